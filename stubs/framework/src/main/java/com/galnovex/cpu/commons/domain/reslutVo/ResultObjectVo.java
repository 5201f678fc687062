// Stand-in for the maker's framework class com.galnovex.cpu.commons.domain.reslutVo.ResultObjectVo,
// which no registry serves: a result with a status, a message and data.
package com.galnovex.cpu.commons.domain.reslutVo;

public class ResultObjectVo<T> {
	private int status;
	private String msg;
	private T data;

	public ResultObjectVo(int status) {
		this.status = status;
	}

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

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
