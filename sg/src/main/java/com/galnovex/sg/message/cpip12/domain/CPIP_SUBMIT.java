/*
 * Encodes the client's submit request: the 12-byte header, then ten TLV fields in fixed order.
 * These are the message number, access number, user number, content, service id, link id, org
 * number, and the one-byte need-report, long-message and priority values. calMessageTotalLength
 * sums the value sizes plus fixed overhead, and toBytes fills a buffer of exactly that size. Both
 * must therefore encode each string the same way. Text fields are written even when null, as empty
 * TLVs.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 客户端到服务器端消息 CPIP_SUBMIT
 */
public class CPIP_SUBMIT extends Message {
	// Total_Length = 消息总长度
	// Command_Id = 0x00000003;
	// Sequence_Id = 开发者自定，建议从1开始

	// 以下为消息体：
	// msgnumber:TLV: L = 3 + OctetString长度， T = 0x09
	private String MsgNumber;
	// accessno : TLV: L = 3 + OctetString长度， T = 0x03
	private String AccessNo;
	// userno : TLV: L = 3 + OctetString长度， T = 0x04
	private String UserNo;
	// content : TLV: L = 3 + OctetString长度， T = 0x06
	private String Content;
	// ServiceID: TLV: L = 3 + OctetString长度， T = 0x05
	private String ServiceID;
	// LinkID : TLV: L = 3 + OctetString长度， T = 0x07
	private String LinkID;
	// OrgNo : TLV: L = 3 + OctetString长度， T = 0x0F
	private String OrgNo;
	// NeedReport : TLV: L = 3 + 1, T = 0x0D
	private byte NeedReport;
	// LongMsg : TLV: L = 3 + 1, T = 0x0E
	private byte LongMsg;
	// Priority : TLV: L = 3 + 1, T = 0x10, default is 9
	private byte Priority;

	public CPIP_SUBMIT() {
		// Defaults are a report requested (1), not a long message (0) and priority 9. Sequence_Id
		// stays 1 unless set, and Total_Length is only computed in toBytes.
		this.setCommand_Id(CommandIdUtils.CPIP_SUBMIT);
		this.setSequence_Id(1);
		setNeedReport((byte) 0x01);
		setLongMsg((byte) 0x00);
		setPriority((byte) 9);
	}

	public String getMsgNumber() {
		return MsgNumber;
	}

	public void setMsgNumber(String msgNumber) {
		MsgNumber = msgNumber;
	}

	public String getAccessNo() {
		return AccessNo;
	}

	public void setAccessNo(String accessNo) {
		AccessNo = accessNo;
	}

	public String getUserNo() {
		return UserNo;
	}

	public void setUserNo(String userNo) {
		UserNo = userNo;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getServiceID() {
		return ServiceID;
	}

	public void setServiceID(String serviceID) {
		ServiceID = serviceID;
	}

	public String getLinkID() {
		return LinkID;
	}

	public void setLinkID(String linkID) {
		LinkID = linkID;
	}

	public String getOrgNo() {
		return OrgNo;
	}

	public void setOrgNo(String orgNo) {
		OrgNo = orgNo;
	}

	public byte getNeedReport() {
		return NeedReport;
	}

	public void setNeedReport(byte needReport) {
		NeedReport = needReport;
	}

	public byte getLongMsg() {
		return LongMsg;
	}

	public void setLongMsg(byte longMsg) {
		LongMsg = longMsg;
	}

	public byte getPriority() {
		return Priority;
	}

	public void setPriority(byte priority) {
		Priority = priority;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		// Sizing first also fixes Total_Length, so the first int written is the real size of the
		// array returned.
		int totalLength = this.calMessageTotalLength();
		this.setTotal_Length(totalLength);
		ByteBuffer buf = ByteBuffer.allocate(totalLength);

		buf.putInt(this.getTotal_Length());
		buf.putInt(this.getCommand_Id());
		buf.putInt(this.getSequence_Id());

		// Each length goes out as a signed 2-byte short that includes the 3 bytes of length and
		// tag, so a value of up to 32764 bytes fits the field.
		int L = getMsgNumber() == null ? 0 : getMsgNumber().getBytes().length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.MsgNumber);
		if (getMsgNumber() != null) {
			buf.put(getMsgNumber().getBytes());
		}

		L = getAccessNo() == null ? 0 : getAccessNo().getBytes().length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.AccessNo);
		if (getAccessNo() != null) {
			buf.put(getAccessNo().getBytes());
		}

		L = getUserNo() == null ? 0 : getUserNo().getBytes().length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.UserNo);
		if (getUserNo() != null) {
			buf.put(getUserNo().getBytes());
		}

		// Only Content is encoded as GBK, both here and in calMessageTotalLength, so its byte
		// count can exceed its character count; for example, two Chinese characters take 4 bytes.
		L = getContent() == null ? 0 : getContent().getBytes("gbk").length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.Content);
		if (getContent() != null) {
			buf.put(getContent().getBytes("gbk"));
		}

		L = getServiceID() == null ? 0 : getServiceID().getBytes().length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.ServiceID);
		if (getServiceID() != null) {
			buf.put(getServiceID().getBytes());
		}

		L = getLinkID() == null ? 0 : getLinkID().getBytes().length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.LinkID);
		if (getLinkID() != null) {
			buf.put(getLinkID().getBytes());
		}

		L = getOrgNo() == null ? 0 : getOrgNo().getBytes().length;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.OrgNo);
		if (getOrgNo() != null) {
			buf.put(getOrgNo().getBytes());
		}

		// Each of the three flag fields always carries one value byte, so it takes 4 bytes on the
		// wire with a length field of 4.
		L = 1;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.NeedReport);
		buf.put(getNeedReport());

		L = 1;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.LongMsg);
		buf.put(getLongMsg());

		L = 1;
		buf.putShort((short) (L + 3));
		buf.put(TagIdUtils.Priority);
		buf.put(getPriority());

		return buf.array();
	}

	@Override
	public void toMessage(byte[] content) {

	}

	@Override
	public int calMessageTotalLength() throws UnsupportedEncodingException {
		// The text lengths must use the same charsets as toBytes: GBK for content and the default
		// elsewhere. Otherwise the buffer is too small, and a put throws BufferOverflowException,
		// or it ends in unwritten zero bytes.
		int L1 = getMsgNumber() == null ? 0 : getMsgNumber().getBytes().length;
		int L2 = getAccessNo() == null ? 0 : getAccessNo().getBytes().length;
		int L3 = getUserNo() == null ? 0 : getUserNo().getBytes().length;
		int L4 = getContent() == null ? 0 : getContent().getBytes("gbk").length;
		int L5 = getServiceID() == null ? 0 : getServiceID().getBytes().length;
		int L6 = getLinkID() == null ? 0 : getLinkID().getBytes().length;
		int L7 = getOrgNo() == null ? 0 : getOrgNo().getBytes().length;
		int L8 = 1;
		int L9 = 1;
		int L10 = 1;
		// The 30 is the 3-byte length-and-tag overhead of the ten TLVs. For example, a 2-byte
		// message number and 2-byte content with the other strings null give 12 + 2 + 2 + 3 + 30 =
		// 49.
		return 12 + L1 + L2 + L3 + L4 + L5 + L6 + L7 + L8 + L9 + L10 + 30;
	}
}
