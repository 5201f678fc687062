/*
 * Holds a total length, command id and sequence id through setters inherited from Message, and
 * reports a fixed total length while writing no bytes and reading none.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.io.UnsupportedEncodingException;

public class MessageHeader extends Message { 

	public MessageHeader() {
	}
	
	public MessageHeader(int totalLength, int commandId, int sequenceId) {
		this.setTotal_Length(totalLength);
		this.setCommand_Id(commandId);
		this.setSequence_Id(sequenceId);
	}
	
	public String toString() {
		// String.valueOf makes the + chain concatenate rather than add, joining with no separator,
		// so 5, 2, 7 gives "527".
		return String.valueOf(this.getTotal_Length()) + 
			   this.getCommand_Id() + 
			   this.getSequence_Id();
	}

	public byte[] toBytes() throws UnsupportedEncodingException {
		return new byte[0];
	}

	public void toMessage(byte[] b) throws UnsupportedEncodingException {
		
	}
	
	public int calMessageTotalLength()  throws UnsupportedEncodingException {
		return 12;
	}
}
