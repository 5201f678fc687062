/*
 * Encodes the connect request: the 12-byte header followed by two TLV fields, CpID then Password.
 * Each field is a 2-byte length that counts itself and the tag, a 1-byte tag, then the value
 * bytes. calMessageTotalLength sizes the buffer, and toBytes fills it in that order.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.nio.ByteBuffer;

/**
 * 客户端到服务器端消息 CPIP_CONNECT
 */
public class CPIP_CONNECT extends Message {
	// Total_Length = 消息总长度
	// Command_Id = 0x00000001;
	// Sequence_Id = 开发者自定，建议从1开始
	// 第一字段：
	// TLV: L = 3 + OctetString长度， T = 1, V=CpId

	private String CpID;
	private String Password;

	public CPIP_CONNECT() {
		this.setCommand_Id(CommandIdUtils.CPIP_CONNECT);
		this.setSequence_Id(1);
	}

	public CPIP_CONNECT(String cpID, String password) {
		// Chaining to the no-argument constructor sets the command id and the sequence id of 1
		// before the two strings are stored.
		this();
		this.CpID = cpID;
		this.Password = password;
	}

	public String getCpID() {
		return CpID;
	}

	public void setCpID(String cpID) {
		CpID = cpID;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	@Override
	public byte[] toBytes() {
		// Total_Length is only set here, not in the constructors; for example a 4-byte CpID and a
		// 6-byte password give 12 + 4 + 6 + 3 + 3 = 28.
		int totalLength = this.calMessageTotalLength();
		this.setTotal_Length(totalLength);
		ByteBuffer buf = ByteBuffer.allocate(totalLength);

		buf.putInt(this.getTotal_Length());
		buf.putInt(this.getCommand_Id());
		buf.putInt(this.getSequence_Id());

		// A null CpID still writes the field, with length 3 and no value bytes. The text is
		// encoded with the platform default charset, the same getBytes() used in
		// calMessageTotalLength.
		int L = getCpID() == null ? 0 : getCpID().getBytes().length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.CpID);
		if (getCpID() != null) {
			buf.put(getCpID().getBytes());
		}

		L = getPassword() == null ? 0 : getPassword().getBytes().length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.Password);
		if (getPassword() != null) {
			buf.put(getPassword().getBytes());
		}

		return buf.array();
	}

	@Override
	public void toMessage(byte[] content) {

	}

	@Override
	public int calMessageTotalLength() {
		int L = getCpID() == null ? 0 : getCpID().getBytes().length;
		int L2 = getPassword() == null ? 0 : getPassword().getBytes().length;
		// Each 3 is one TLV's length-plus-tag overhead; the byte counts must come from the same
		// getBytes() calls as toBytes so the buffer is filled exactly.
		return 12 + L + L2 + 3 + 3;
	}
}
