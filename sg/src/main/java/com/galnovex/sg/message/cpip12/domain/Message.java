/*
 * Base type for CPIP frames. It stores the three header integers, and each subclass supplies
 * toBytes to encode itself, toMessage to fill itself from received bytes, and
 * calMessageTotalLength to compute its encoded size. The codec test requires the toBytes output to
 * be exactly calMessageTotalLength bytes long and the first header integer to hold that same
 * length.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.io.UnsupportedEncodingException;

/**
 * CPIP消息，消息头为Total_Length、Command_Id、Sequence_Id三个4字节整数
 */
public abstract class Message {
	private int Total_Length;
	private int Command_Id;
	private int Sequence_Id;

	public int getTotal_Length() {
		return Total_Length;
	}

	public void setTotal_Length(int total_Length) {
		Total_Length = total_Length;
	}

	public int getCommand_Id() {
		return Command_Id;
	}

	public void setCommand_Id(int command_Id) {
		Command_Id = command_Id;
	}

	public int getSequence_Id() {
		return Sequence_Id;
	}

	public void setSequence_Id(int sequence_Id) {
		Sequence_Id = sequence_Id;
	}

	public abstract byte[] toBytes() throws UnsupportedEncodingException;

	public abstract void toMessage(byte[] b) throws UnsupportedEncodingException;

	public abstract int calMessageTotalLength() throws UnsupportedEncodingException;
}
