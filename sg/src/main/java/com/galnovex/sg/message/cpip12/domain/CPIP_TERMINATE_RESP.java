/*
 * Builds and parses the terminate response, a header-only message of three big-endian ints (total
 * length, command ID, sequence ID), 12 bytes in all.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.nio.ByteBuffer;

public class CPIP_TERMINATE_RESP extends Message{

	public CPIP_TERMINATE_RESP(){
		this.setTotal_Length(12);
		this.setCommand_Id(CommandIdUtils.CPIP_TERMINATE_RESP);
		this.setSequence_Id(1);
	}
	
	@Override
	public byte[] toBytes() {
		int length = calMessageTotalLength();
		this.setTotal_Length(length);
		ByteBuffer buf = ByteBuffer.allocate(length);
		buf.putInt(this.getTotal_Length());
		buf.putInt(this.getCommand_Id());
		buf.putInt(this.getSequence_Id());
		return buf.array();
	}

	@Override
	public void toMessage(byte[] b) {
		// The input needs at least 12 bytes, or getInt throws BufferUnderflowException; any bytes
		// past 12 are ignored.
		ByteBuffer buf = ByteBuffer.wrap(b);
		this.setTotal_Length(buf.getInt());
		this.setCommand_Id(buf.getInt());
		this.setSequence_Id(buf.getInt());
	}

	@Override
	public int calMessageTotalLength() {
		return 12;
	}

}
