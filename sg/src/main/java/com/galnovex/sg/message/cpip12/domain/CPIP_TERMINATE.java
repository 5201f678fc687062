/*
 * Builds and parses the 12-byte disconnect request: three big-endian ints (length, command id,
 * sequence id) and no body. toBytes sizes its buffer from calMessageTotalLength, and toMessage
 * reads the same three ints back.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.nio.ByteBuffer;

/**
 * 客户端到服务器端消息 CPIP_TERMINATE
 *
 */
public class CPIP_TERMINATE extends Message {
	/*
	 * Total_Length = 12; Command_Id = 0x00000002; Sequence_Id = 开发者自定，建议从1开始
	 */

	public CPIP_TERMINATE() {
		setTotal_Length(12);
		setCommand_Id(CommandIdUtils.CPIP_TERMINATE);
		setSequence_Id(1);
	}

	/*
	 * CPIP_TERMINATE消息没有消息体，直接返回命令头
	 */
	public byte[] toBytes() {
		int totalLength = this.calMessageTotalLength();
		this.setTotal_Length(totalLength);
		ByteBuffer buf = ByteBuffer.allocate(totalLength);

		buf.putInt(this.getTotal_Length());
		buf.putInt(this.getCommand_Id());
		buf.putInt(this.getSequence_Id());

		return buf.array();
	}

	@Override
	public void toMessage(byte[] content) {
		// Reads exactly 12 bytes; shorter input makes getInt throw BufferUnderflowException, and
		// any later bytes are ignored.
		ByteBuffer buf = ByteBuffer.wrap(content);
		this.setTotal_Length(buf.getInt());
		this.setCommand_Id(buf.getInt());
		this.setSequence_Id(buf.getInt());

	}

	@Override
	public int calMessageTotalLength() {

		return 12;
	}
}
