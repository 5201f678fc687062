/*
 * Frames CPIP messages on raw streams and creates their sequence ids and message numbers. The
 * sending methods write the bytes of Message.toBytes() and flush. readStream polls available() for
 * up to T ms, then reads exactly one length-prefixed frame. receiveMessage and receiveMessageList
 * pass the frame bytes to toMessage, which reads the 12-byte header with getHead and picks a
 * Message subclass by command id. Sequence_Id is a static counter shared by every caller of
 * geneSequence_Id().
 */
package com.galnovex.sg.message.cpip12.utils;

import com.galnovex.sg.message.cpip12.domain.CPIP_ACTIVE_TEST;
import com.galnovex.sg.message.cpip12.domain.CPIP_ACTIVE_TEST_RESP;
import com.galnovex.sg.message.cpip12.domain.CPIP_CONNECT_RESP;
import com.galnovex.sg.message.cpip12.domain.CPIP_DELIVER;
import com.galnovex.sg.message.cpip12.domain.CPIP_REPORT;
import com.galnovex.sg.message.cpip12.domain.CPIP_SUBMIT_RESP;
import com.galnovex.sg.message.cpip12.domain.CPIP_TERMINATE;
import com.galnovex.sg.message.cpip12.domain.CPIP_TERMINATE_RESP;
import com.galnovex.sg.message.cpip12.domain.CommandIdUtils;
import com.galnovex.sg.message.cpip12.domain.Message;
import com.galnovex.sg.message.cpip12.domain.MessageHeader;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * 
 * 短信工具类
 * 
 */
public class MsgUtils {
	// 针对每个协议数据单元，SP发送的通信过程都是由一个“请求"，及其对应的一个响应消息来组合，称作一循环。如果“请求"在规定的时间内没有收到其对应的“响应”，则发出该“请求”的一方在等待T毫秒超时后撤销该循环。
	public static final int T = 9000;

	public static final int BUFFER_SIZE = 3000;

	/**
	 * 消息流水号顺序累加,流水号，对每一个全新的消息以1为起始值，增加消息流水号
	 * 循环累加，保证在实际作用范围内流水号不重复。
	 */
	private static int Sequence_Id = 0;

	/**
	 * Flushing after each frame pushes it out before the caller starts waiting for the reply.
	 */
	public static void sendMessage(OutputStream os, Message message) throws IOException {
		os.write(message.toBytes());
		os.flush();
	}

	/**
	 * All frames are written before one flush; a null or empty list writes nothing.
	 */
	public static void sendMessageList(OutputStream os, List<Message> list) throws IOException {
		if (list != null && list.size() > 0) {
			for (Message message : list) {
				os.write(message.toBytes());
			}
			os.flush();
		}
	}
	
	/**
	 * Returns null when nothing arrives within T, and also when the command id is not one
	 * toMessage handles.
	 */
	public static Message receiveMessage(InputStream is) throws IOException {
		byte[] data = readStream(is);
		if (data == null) {
			return null;
		}
		return toMessage(data);
	}

	/**
	 * Only the first frame is waited for. After it, only the frames already available() are added,
	 * so replies arriving later are not part of this list.
	 */
	public static List<Message> receiveMessageList(InputStream is) throws IOException {
		byte[] data = readStream(is);
		if (data == null) {
			return null;
		}
		// 同时已到达的其余帧一并读取
		ByteArrayOutputStream frames = new ByteArrayOutputStream();
		frames.write(data);
		while (is.available() > 0) {
			frames.write(readStream(is));
		}
		data = frames.toByteArray();
		int count = data.length;
		List<Message> list = new ArrayList<>();

		// The loop needs at least the 4 length bytes to remain. For example, with frames of 20 and
		// 16 bytes (count 36), it slices at position 0 and then at 20, and stops at 36.
		for (int position = 0; position + 4 <= count;) {
			//获取消息整体长度
			int size = ((data[position + 0] & 0xFF) << 24) 
					| ((data[position + 1] & 0xFF) << 16) 
					| ((data[position + 2] & 0xFF) << 8) 
					| (data[position + 3] & 0xFF);

			// 消息长度至少包含消息头（12字节），且不能超出已读取的数据
			if (size < 12 || size > count - position) {
				break;
			}
			
			byte[] bytes = new byte[size];
			for (int i = 0; i < size; i++) {
				bytes[i] = data[position + i];
			}

			// An unknown command id adds a null entry to the list.
			Message message = toMessage(bytes);
			list.add(message);
			
			position=position+size;
		}

		return list;
	}
	
	/**
	 * Polls every 50 ms, so a silent stream returns null after 180 sleeps (9000 ms). An interrupt
	 * also returns null.
	 */
	public static byte[] readStream(InputStream is) throws IOException {
		int count = 0;
		int awaitTime = 0;
		while (count == 0) {
			count = is.available();
			if (count == 0) {
				try {
					if (awaitTime < T) {
						Thread.sleep(50);
						awaitTime = awaitTime + 50;
					} else {
						return null;
					}
				} catch (InterruptedException e) {
					// 保留中断标志，按未收到数据返回
					Thread.currentThread().interrupt();
					return null;
				}
			}
		}
		// Exactly one whole frame is read: its 4-byte total length, then the rest of it, waiting
		// for bytes not yet arrived. Frames that arrived with it stay in the stream.
		DataInputStream dis = new DataInputStream(is);
		// readInt and readFully block until their bytes arrive, and a frame shorter than its
		// header is rejected.
		int size = dis.readInt();
		if (size < 12) {
			throw new IOException("消息长度错误：" + size);
		}
		byte[] data = new byte[size];
		// The consumed length is written back so that data holds the whole frame as it was sent,
		// which getHead reads from offset 0.
		ByteBuffer.wrap(data).putInt(size);
		dis.readFully(data, 4, size - 4);
		return data;
	}

	/**
	 * Reads three big-endian ints: the total length, the command id and the sequence id. The array
	 * must hold at least 12 bytes.
	 */
	public static MessageHeader getHead(byte[] data) {
		MessageHeader messageHeader = new MessageHeader();

		ByteBuffer buf = ByteBuffer.wrap(data);
		messageHeader.setTotal_Length(buf.getInt());
		messageHeader.setCommand_Id(buf.getInt());
		messageHeader.setSequence_Id(buf.getInt());

		return messageHeader;
	}

	/**
	 * Command ids not listed here, including the connect and submit requests, give null, and
	 * nothing is parsed for them.
	 */
	public static Message toMessage(byte[] data) throws UnsupportedEncodingException {
		Message message = null;
		MessageHeader header = getHead(data);
		if (CommandIdUtils.CPIP_CONNECT_RESP == header.getCommand_Id()) {
			message = new CPIP_CONNECT_RESP();
		} else if (CommandIdUtils.CPIP_ACTIVE_TEST == header.getCommand_Id()) {
			message = new CPIP_ACTIVE_TEST();
		} else if (CommandIdUtils.CPIP_ACTIVE_TEST_RESP == header.getCommand_Id()) {
			message = new CPIP_ACTIVE_TEST_RESP();
		} else if (CommandIdUtils.CPIP_DELIVER == header.getCommand_Id()) {
			message = new CPIP_DELIVER();
		} else if (CommandIdUtils.CPIP_REPORT == header.getCommand_Id()) {
			message = new CPIP_REPORT();
		} else if (CommandIdUtils.CPIP_SUBMIT_RESP == header.getCommand_Id()) {
			message = new CPIP_SUBMIT_RESP();
		} else if (CommandIdUtils.CPIP_TERMINATE == header.getCommand_Id()) {
			message = new CPIP_TERMINATE();
		} else if (CommandIdUtils.CPIP_TERMINATE_RESP == header.getCommand_Id()) {
			message = new CPIP_TERMINATE_RESP();
		}
		if (message != null) {
			message.toMessage(data);
		}
		return message;
	}

	/**
	 * 生成商户短消息id，共18位字符串，生成规则如下： 第1到第2位，为“SG”
	 * 第3位，为1到9的随机数字 第4到第18位，共15位，为随机uuid的哈希值（不足补零）
	 */
	public static String geneMsgNumber() {
		// Gives a leading digit from 1 to 9, using a Random seeded with the current millisecond
		// time.
		int first = new Random(new Date().getTime()).nextInt(9) + 1;
		int hashCodeV = UUID.randomUUID().toString().hashCode();
		if (hashCodeV < 0) {
			hashCodeV = -hashCodeV;
		}
		// %015d left-pads with zeros. For example, a first digit of 7 and a hash of 123456789 give
		// "SG7000000123456789", which is 18 characters.
		return "SG" + first + String.format("%015d", hashCodeV);
	}

	/**
	 * 产生消息流水号
	 */
	public static int geneSequence_Id() {
		// Counting starts at 1. Reaching Integer.MAX_VALUE resets the counter to 0 and returns 0,
		// so the values run from 0 to Integer.MAX_VALUE − 1.
		Sequence_Id++;
		if (Sequence_Id == Integer.MAX_VALUE) {
			Sequence_Id = 0;
		}
		return Sequence_Id;
	}

}
