/*
 * Decodes the connect response. After the 12-byte header, TLV fields are read in a loop: the error
 * code and error string tags set the matching fields, and other tags are consumed and skipped.
 * toBytes yields an empty array and calMessageTotalLength returns 0.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.nio.ByteBuffer;

/**
 * 服务器端到客户端消息 CPIP_CONNECT_RESP
 */
public class CPIP_CONNECT_RESP extends Message {
	// Total_Length = 消息总长度
	// Command_Id = 0x80000001;
	// Sequence_Id = 开发者自定，建议从1开始

	// 必选字段：
	// errorcode : TLV: L = 3 + 值长度, T = 0x0A
	private int ErrorCode;
	private String ErrorString;

	public CPIP_CONNECT_RESP() {
		this.setCommand_Id(CommandIdUtils.CPIP_CONNECT_RESP);
		this.setSequence_Id(1);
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
	public byte[] toBytes() {
		return new byte[0];
	}

	@Override
	public void toMessage(byte[] content) {
		ByteBuffer buf = ByteBuffer.wrap(content);
		this.setTotal_Length(buf.getInt());
		this.setCommand_Id(buf.getInt());
		this.setSequence_Id(buf.getInt());

		// Each pass needs the 3 bytes of length and tag. A length under 3, or one claiming more
		// bytes than remain, ends the loop and keeps the fields already read. Since L is a signed
		// short, a length above 32767 reads as negative and also stops it. A repeated tag
		// overwrites the earlier value.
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

			if (T == TagIdUtils.ErrorCode) {
				// Errorcode
				int errorCode = -1;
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
	public int calMessageTotalLength() {
		return 0;
	}
}
