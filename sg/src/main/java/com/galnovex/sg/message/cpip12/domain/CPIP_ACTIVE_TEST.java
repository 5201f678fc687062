/*
 * Builds and parses the 12-byte keep-alive request: three big-endian ints (total length, command
 * id, sequence id) and no body. The constructor fills the header. toBytes takes the length from
 * calMessageTotalLength and writes the three ints. toMessage reads the same three ints back into
 * the header fields.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 客户端到服务器端消息 CPIP_ACTIVE_TEST
 *
 */
public class CPIP_ACTIVE_TEST extends Message {
	/*
	 * Total_Length = 12; Command_Id = 0x00000010; Sequence_Id = 开发者自定，建议从1开始
	 */

	public CPIP_ACTIVE_TEST() {
		setTotal_Length(12);
		setCommand_Id(CommandIdUtils.CPIP_ACTIVE_TEST);
		setSequence_Id(1);
	}

	/*
	 * CPIP_ACTIVE_TEST消息没有消息体，直接返回命令头
	 */
	public byte[] toBytes() throws UnsupportedEncodingException {
		// The length always comes from calMessageTotalLength, so the 12-byte buffer is filled
		// exactly by the three putInt calls and Total_Length matches what is written.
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
		// Input shorter than 12 bytes makes getInt throw BufferUnderflowException; any bytes after
		// the header are ignored.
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
