/*
 * Carries one outgoing SMS as a phone number and a content string. CPIPClient.sendMsg accepts it
 * either alone or in a list.
 */
package com.galnovex.sg.message.cpip12.domain;

/**
 * 待发送的短信
 */
public class MsgObject {
	// 手机号码
	private String phoneNumber;
	// 短信内容
	private String content;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
