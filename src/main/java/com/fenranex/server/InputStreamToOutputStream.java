package com.fenranex.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

// Pumps data from an input stream to an output stream; closes the input socket on failure
class InputStreamToOutputStream implements Runnable
{
	InputStream   is = null;
	OutputStream os	 = null;
	String      id 	 = null;
	Socket inputSocket = null;
	
	public InputStreamToOutputStream(String _id, Socket _inputSocket, InputStream _inputStream, OutputStream _outputStream)
	{
		is = _inputStream;
		os = _outputStream;
		inputSocket = _inputSocket;
		id = _id;
	}

	@Override
	public void run() {
		try {
			byte[] buffer = new byte[10240];
			int lenRead = 0;
			// Stops at end of stream (-1) without closing anything; only an IOException closes the
			// input socket.
			while((lenRead = is.read(buffer, 0, buffer.length)) > 0 )
			{
				os.write(buffer, 0, lenRead);
				// Flush each chunk so data goes out before the next read blocks.
				os.flush();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			try {
				inputSocket.close();
			} catch (Exception exSocket) {
				// ignored: the socket is being abandoned anyway
			}
		}
	}
	
}
