/*
 * Decodes a message pushed by the server. After the 12-byte header, TLV fields fill the access
 * number, user number, content, service id, link id and subscription. A field whose tag never
 * appears keeps its previous value, and unknown tags are skipped once their bytes are consumed.
 * toBytes yields an empty array and calMessageTotalLength returns 0, so this type is only read
 * from bytes. No constructor is declared, so the header fields get values here only when toMessage
 * runs.
 */
package com.galnovex.sg.message.cpip12.domain;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 服务器端到客户端消息 CPIP_DELIVER
 */
public class CPIP_DELIVER extends Message {
	// Total_Length = 消息总长度
	// Sequence_Id = 开发者自定，建议从1开始

	// 消息体：
	// TLV: L = 3 + OctetString长度， T = 3, V=AccessNo
	private String AccessNo;
	// TLV: L = 3 + OctetString长度， T = 4, V=UserNo
	private String UserNo;
	// TLV: L = 3 + OctetString长度， T = 6, V=Content
	private String Content;
	// TLV: L = 3 + OctetString长度， T = 5, V=ServiceID
	private String ServiceID;
	// TLV: L = 3 + OctetString长度， T = 12, V=Subscription
	private byte Subscription;
	// TLV: L = 3 + OctetString长度， T = 7, V=LinkID
	private String LinkID;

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

	public byte getSubscription() {
		return Subscription;
	}

	public void setSubscription(byte subscription) {
		Subscription = subscription;
	}

	public String getLinkID() {
		return LinkID;
	}

	public void setLinkID(String linkID) {
		LinkID = linkID;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		return new byte[0];
	}

	@Override
	public void toMessage(byte[] content) throws UnsupportedEncodingException {
		// Input shorter than the 12-byte header makes getInt throw BufferUnderflowException.
		ByteBuffer buf = ByteBuffer.wrap(content);
		this.setTotal_Length(buf.getInt());
		this.setCommand_Id(buf.getInt());
		this.setSequence_Id(buf.getInt());
		// 以下为消息体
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

			// Content is decoded as GBK, while the other text fields use the platform default
			// charset. For the subscription, only the first value byte is kept, and an empty value
			// is stored as 0xFF (byte -1).
			if (T == TagIdUtils.AccessNo) {
				// AccessNo
				this.setAccessNo(new String(Value));
			} else if (T == TagIdUtils.UserNo) {
				// UserNo
				this.setUserNo(new String(Value));

			} else if (T == TagIdUtils.Content) {
				// Content - MsgContent
				this.setContent(new String(Value, "gbk"));

			} else if (T == TagIdUtils.ServiceID) {
				// ServiceID
				this.setServiceID(new String(Value));
			} else if (T == TagIdUtils.LinkID) {
				// LinkID
				this.setLinkID(new String(Value));
			} else if (T == TagIdUtils.Subscription) {
				// Subscription
				this.setSubscription(dataLength > 0 ? Value[0] : (byte) 0xFF);
			}

		}
	}

	@Override
	public int calMessageTotalLength() throws UnsupportedEncodingException {
		return 0;
	}

}
