/*
 * Runs InputStreamToOutputStream on the test thread over in-memory streams and an unconnected
 * Socket, then checks the copied bytes and whether the socket was closed.
 */
package com.fenranex.server;

import static org.junit.Assert.*;

import java.io.*;
import java.net.Socket;
import java.util.Random;
import org.junit.Test;

// Tests the pump and the close on failure
public class InputStreamToOutputStreamTest
{
	@Test
	public void pumpsAllBytesInOrderAndClosesNothing()
	{
		byte[] data = new byte[25000];
		// Random content makes any dropped, repeated or reordered byte fail the array comparison.
		new Random().nextBytes(data);
		Socket socket = new Socket();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Calling run() directly means the copy has finished before the asserts.
		new InputStreamToOutputStream("t", socket, new ByteArrayInputStream(data), out).run();
		assertArrayEquals(data, out.toByteArray());
		assertFalse(socket.isClosed());
	}

	@Test
	public void closesInputSocketWhenReadFails()
	{
		Socket socket = new Socket();
		// Every read throws, so the first read takes the failure path.
		InputStream failing = new InputStream()
		{
			public int read() throws IOException
			{
				throw new IOException("read failed");
			}
		};
		new InputStreamToOutputStream("t", socket, failing, new ByteArrayOutputStream()).run();
		assertTrue(socket.isClosed());
	}
}
