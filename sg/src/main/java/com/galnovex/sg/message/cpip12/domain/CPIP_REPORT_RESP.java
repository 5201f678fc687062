/*
 * Encodes the client's acknowledgement of a status report: the 12-byte header, an error code TLV
 * whose value is always a 4-byte big-endian int, then an error string TLV. calMessageTotalLength
 * sizes the buffer, and toBytes writes the fields in that order.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 客户端到服务器端消息 CPIP_REPORT_RESP
 */
public class CPIP_REPORT_RESP extends Message {
	// Total_Length = 消息总长度
	// Command_Id = 0x80000005;
	// Sequence_Id = 开发者自定，建议从1开始

	// 必选字段：
	// errorcode : TLV: L = 3 + 4, T = 0x0A
	private int ErrorCode;
	private String ErrorString;

	public CPIP_REPORT_RESP() {
		this.setCommand_Id(CommandIdUtils.CPIP_REPORT_RESP);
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
	public byte[] toBytes() throws UnsupportedEncodingException {
		// Total_Length is computed here from the current error string; a null string gives 12 + 4
		// + 0 + 3 + 3 = 22.
		int totalLength = this.calMessageTotalLength();
		this.setTotal_Length(totalLength);
		ByteBuffer buf = ByteBuffer.allocate(totalLength);

		buf.putInt(this.getTotal_Length());
		buf.putInt(this.getCommand_Id());
		buf.putInt(this.getSequence_Id());

		int L = 4;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.ErrorCode);
		buf.putInt(getErrorCode());

		// A null error string is written as an empty TLV of length 3. The default-charset byte
		// count must match calMessageTotalLength, or the buffer will not fit exactly.
		L = getErrorString() == null ? 0 : getErrorString().getBytes().length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.ErrorString);
		if (getErrorString() != null) {
			buf.put(getErrorString().getBytes());
		}

		return buf.array();
	}

	@Override
	public void toMessage(byte[] content) throws UnsupportedEncodingException {

	}

	@Override
	public int calMessageTotalLength() throws UnsupportedEncodingException {
		int L = 4;
		int L2 = getErrorString() == null ? 0 : getErrorString().getBytes().length;
		return 12 + L + L2 + 3 + 3;
	}
}
