/*
 * Owns one TCP socket to the SMS server. openConnection creates the socket, sets its read timeout
 * and wraps its output in a buffer. Callers write frames to getOutputStream and must flush them,
 * while replies are read straight from the socket's unbuffered input stream.
 */
package com.galnovex.sg.message.cpip12.utils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * 与短信服务器的TCP连接；输出流带缓冲，消息在flush时一并发出
 */
public class CPIPConnection {
	private String host;
	private int port;
	private Socket socket;
	private OutputStream os;

	public CPIPConnection(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public void openConnection() throws IOException {
		socket = new Socket(host, port);
		// 读取一帧的其余字节最多等待T毫秒
		socket.setSoTimeout(MsgUtils.T);
		os = new BufferedOutputStream(socket.getOutputStream(), MsgUtils.BUFFER_SIZE);
	}

	public OutputStream getOutputStream() {
		// Returns null until openConnection has run.
		return os;
	}

	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}

	/**
	 * Does nothing if openConnection never ran. Closing the socket directly does not flush the
	 * buffered stream, so bytes still in the buffer are not sent.
	 */
	public void closeConnection() throws IOException {
		if (socket != null) {
			socket.close();
		}
	}
}
