/*
 * Decodes a status report from the server. After the 12-byte header, TLV fields set the message
 * number, error code and error string, and other tags are consumed and skipped. The error code is
 * read from values of 1 to 4 bytes. toBytes yields an empty array and calMessageTotalLength
 * returns 0, and the header fields are filled only by toMessage.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 服务器端到客户端消息 CPIP_REPORT
 */
public class CPIP_REPORT extends Message {
	// Total_Length = 消息总长度
	// Sequence_Id = 开发者自定，建议从1开始

	// 以下为消息体：
	// msgnumber:TLV: L = 3 + OctetString长度， T = 0x09
	private String MsgNumber;
	// errorcode : TLV: L = 3 + 值长度, T = 0x0A
	private int ErrorCode;
	private String ErrorString;

	public String getMsgNumber() {
		return MsgNumber;
	}

	public void setMsgNumber(String msgNumber) {
		MsgNumber = msgNumber;
	}

	public int getErrorCode() {
		return ErrorCode;
	}

	public void setErrorCode(int errorCode) {
		ErrorCode = errorCode;
	}

	public String getErrorString() {
		return ErrorString;
	}

	public void setErrorString(String errorString) {
		ErrorString = errorString;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		return new byte[0];
	}

	@Override
	public void toMessage(byte[] content) throws UnsupportedEncodingException {

		ByteBuffer buf = ByteBuffer.wrap(content);
		this.setTotal_Length(buf.getInt());
		this.setCommand_Id(buf.getInt());
		this.setSequence_Id(buf.getInt());

		// A length under 3 or past the end of the buffer stops the loop and keeps fields already
		// read. A repeated tag overwrites the earlier value. Because L is a signed short, lengths
		// above 32767 read as negative and stop the loop.
		while (buf.remaining() >= 3) {
			short L = buf.getShort(); // Value的长度 = L - 3;
			byte T = buf.get(); // Tag
			int dataLength = L - 3;
			if (dataLength < 0 || dataLength > buf.remaining()) {
				break;
			}
			byte[] Value = new byte[dataLength];
			for (int x = 0; x < dataLength; x++) {
				Value[x] = buf.get();
			}

			// The message number and error string are decoded with the platform default charset.
			if (T == TagIdUtils.MsgNumber) {
				// MsgNumber
				this.setMsgNumber(new String(Value));
			} else if (T == TagIdUtils.ErrorCode) {
				// Errorcode
				int errorCode = -1;
				// Big-endian with a sign-extended first byte: the single byte 0x05 gives 5, and
				// 0x00 0x00 0x01 0x00 gives 256. Lengths of 0 or above 4 leave -1.
				if (dataLength == 1) {
					errorCode = Value[0];
				} else if (dataLength == 2) {

					errorCode = Value[0] << 8 | (Value[1] & 0xFF);
				} else if (dataLength == 3) {

					errorCode = Value[0] << 16 | (Value[1] & 0xFF) << 8 | (Value[2] & 0xFF);

				} else if (dataLength == 4) {
					errorCode = Value[0] << 24 | (Value[1] & 0xFF) << 16 | (Value[2] & 0xFF) << 8 | (Value[3] & 0xFF);
				}

				this.setErrorCode(errorCode);
			} else if (T == TagIdUtils.ErrorString) {
				// ERRORSTRING
				this.setErrorString(new String(Value));
			}
		}
	}

	@Override
	public int calMessageTotalLength() throws UnsupportedEncodingException {
		return 0;
	}

}
