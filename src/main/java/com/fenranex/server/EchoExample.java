package com.fenranex.server;

import java.net.ServerSocket;
import java.net.Socket;

// Echo server: each client gets back every byte it sends
public class EchoExample
{
	public static void main(String[] args) throws Exception
	{
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]));
		while (true)
		{
			Socket client = server.accept();
			new Thread(new InputStreamToOutputStream("echo", client, client.getInputStream(), client.getOutputStream())).start();
		}
	}
}
