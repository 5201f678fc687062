/*
 * Builds and parses the 12-byte keep-alive response: three big-endian ints (total length, command
 * id, sequence id) and no body. The constructor fills the header. toBytes writes it using the
 * length from calMessageTotalLength. toMessage reads the same three ints back.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 服务器端到客户端消息 CPIP_ACTIVE_TEST_RESP
 */
public class CPIP_ACTIVE_TEST_RESP extends Message {
	/*
	 * Total_Length = 12; 
	 * Command_Id = 0x80000010; 
	 * Sequence_Id = 开发者自定，建议从1开始
	 * 无消息体
	 */

	public CPIP_ACTIVE_TEST_RESP() {
		setTotal_Length(12);
		setCommand_Id(CommandIdUtils.CPIP_ACTIVE_TEST_RESP);
		setSequence_Id(1);
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		// Resetting Total_Length from calMessageTotalLength keeps the written length equal to the
		// buffer size of 12, even if it was changed after construction.
		int totalLength = this.calMessageTotalLength();
		this.setTotal_Length(totalLength);
		ByteBuffer buf = ByteBuffer.allocate(totalLength);
		
		buf.putInt(this.getTotal_Length());
		buf.putInt(this.getCommand_Id());
		buf.putInt(this.getSequence_Id());
		
		return buf.array();
	}

	@Override
	public void toMessage(byte[] content) throws UnsupportedEncodingException {
		// Input shorter than 12 bytes makes getInt throw BufferUnderflowException; extra trailing
		// bytes are ignored.
		ByteBuffer buf = ByteBuffer.wrap(content);
		this.setTotal_Length(buf.getInt());
		this.setCommand_Id(buf.getInt());
		this.setSequence_Id(buf.getInt());
	}

	@Override
	public int calMessageTotalLength() throws UnsupportedEncodingException {
		return 12;
	}
}
