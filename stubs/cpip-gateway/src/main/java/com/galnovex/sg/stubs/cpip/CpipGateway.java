// Stand-in for the CPIP 1.2 SMS gateway, which can't be had here: a small TCP server on this machine
// that answers connect, submit, active test and terminate frames as the client expects of a gateway.
// It sends no SMS; it prints one line for each frame that it handles.
package com.galnovex.sg.stubs.cpip;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CpipGateway implements Runnable {
	private static final int CONNECT = 0x00000001;
	private static final int TERMINATE = 0x00000002;
	private static final int SUBMIT = 0x00000003;
	private static final int ACTIVE_TEST = 0x00000010;
	private static final int RESP = 0x80000000;
	private static final Charset GBK = Charset.forName("GBK");
	private static final Map<Integer, String> ERROR_STRINGS = new HashMap<Integer, String>();
	static {
		ERROR_STRINGS.put(0, "成功");
		ERROR_STRINGS.put(2, "用户密码错误");
		ERROR_STRINGS.put(0x65, "非法的手机号");
		ERROR_STRINGS.put(0x67, "非法的消息内容");
	}

	private final ServerSocket server;
	private final String cpId;
	private final String password;
	private final PrintStream log;

	/** Listens on the loopback address; port 0 takes a free one. */
	public CpipGateway(int port, String cpId, String password, PrintStream log) throws IOException {
		this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		this.cpId = cpId;
		this.password = password;
		this.log = log;
	}

	/** Arguments: port, CpID, password. */
	public static void main(String[] args) throws IOException {
		CpipGateway gateway = new CpipGateway(Integer.parseInt(args[0]), args[1], args[2],
				new PrintStream(System.out, true, "UTF-8"));
		gateway.log.println("CPIP gateway stand-in listening on " + gateway.server.getLocalSocketAddress());
		gateway.run();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** Accepts connections until the server socket closes, serving each on its own thread. */
	@Override
	public void run() {
		while (!server.isClosed()) {
			try {
				final Socket socket = server.accept();
				new Thread(new Runnable() {
					@Override
					public void run() {
						serve(socket);
					}
				}).start();
			} catch (IOException e) {
				log.println("accept failed: " + e.getMessage());
			}
		}
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			InputStream in = s.getInputStream();
			byte[] pending = new byte[0];
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				pending = Arrays.copyOf(pending, pending.length + n);
				System.arraycopy(buffer, 0, pending, pending.length - n, n);
				ByteArrayOutputStream replies = new ByteArrayOutputStream();
				boolean terminate = false;
				int position = 0;
				while (pending.length - position >= 12) {
					int length = ByteBuffer.wrap(pending, position, 4).getInt();
					if (length < 12) {
						return;
					}
					if (length > pending.length - position) {
						break;
					}
					terminate |= handle(ByteBuffer.wrap(pending, position, length).slice(), replies);
					position += length;
				}
				pending = Arrays.copyOfRange(pending, position, pending.length);
				s.getOutputStream().write(replies.toByteArray());
				s.getOutputStream().flush();
				if (terminate) {
					return;
				}
			}
		} catch (IOException e) {
			log.println("connection closed: " + e.getMessage());
		}
	}

	/** Appends the reply to one frame; returns true when the connection is to be closed. */
	private boolean handle(ByteBuffer frame, ByteArrayOutputStream replies) {
		frame.getInt();
		int command = frame.getInt();
		int sequence = frame.getInt();
		// TLV: 2-byte length counting the 3-byte head, 1-byte tag, value
		Map<Integer, byte[]> values = new HashMap<Integer, byte[]>();
		while (frame.remaining() >= 3) {
			int length = frame.getShort() & 0xFFFF;
			int tag = frame.get();
			if (length < 3 || length - 3 > frame.remaining()) {
				break;
			}
			byte[] value = new byte[length - 3];
			frame.get(value);
			values.put(tag, value);
		}
		if (command == CONNECT) {
			boolean valid = cpId.equals(text(values.get(0x01))) && password.equals(text(values.get(0x02)));
			log.println("CPIP_CONNECT seq=" + sequence + " cpId=" + text(values.get(0x01)));
			reply(replies, CONNECT | RESP, sequence, valid ? 0 : 2);
		} else if (command == SUBMIT) {
			String userNo = text(values.get(0x04));
			String content = text(values.get(0x06));
			log.println("CPIP_SUBMIT seq=" + sequence + " userNo=" + userNo + " content=" + content);
			int errorCode = !userNo.matches("1\\d{10}") ? 0x65 : content.isEmpty() ? 0x67 : 0;
			reply(replies, SUBMIT | RESP, sequence, errorCode);
		} else if (command == ACTIVE_TEST) {
			log.println("CPIP_ACTIVE_TEST seq=" + sequence);
			replies.write(ByteBuffer.allocate(12).putInt(12).putInt(ACTIVE_TEST | RESP).putInt(sequence).array(), 0, 12);
		} else if (command == TERMINATE) {
			log.println("CPIP_TERMINATE seq=" + sequence);
			replies.write(ByteBuffer.allocate(12).putInt(12).putInt(TERMINATE | RESP).putInt(sequence).array(), 0, 12);
			return true;
		}
		return false;
	}

	private static String text(byte[] value) {
		return value == null ? "" : new String(value, GBK);
	}

	/** A response with ErrorCode (tag 0x0A, 4 bytes) and ErrorString (tag 0x0B, GBK). */
	private static void reply(ByteArrayOutputStream replies, int command, int sequence, int errorCode) {
		byte[] errorString = ERROR_STRINGS.get(errorCode).getBytes(GBK);
		int length = 12 + 7 + 3 + errorString.length;
		ByteBuffer buf = ByteBuffer.allocate(length).putInt(length).putInt(command).putInt(sequence);
		buf.putShort((short) 7).put((byte) 0x0A).putInt(errorCode);
		buf.putShort((short) (3 + errorString.length)).put((byte) 0x0B).put(errorString);
		replies.write(buf.array(), 0, length);
	}
}
