/*
 * Extends MsgObject so that each batch result entry carries its phone number beside its own status
 * and message text.
 */
package com.galnovex.sg.message.cpip12.domain;

/**
 * 单条短信的发送结果，状态1为成功，0为失败
 */
public class MsgObjectResp extends MsgObject {
	private int status;
	private String msg;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
