/*
 * Holds one user as plain properties: its numeric id, user code, enterprise id, and the client IP
 * and MAC address recorded at login. Each getter returns its field as stored, with no checks or
 * defaults. The filter tests write user JSON to Redis with exactly these five property names.
 */
package com.galnovex.sg.basedoc.orgrights.domain;

/**
 * 用户
 */
public class GkzbUser {
	private Long id;
	private String userCode;
	private Long enterpriseId;
	// 登录时客户端的IP地址与MAC地址
	private String ipAddr;
	private String macAddr;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public Long getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(Long enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}

	public String getMacAddr() {
		return macAddr;
	}

	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}
}
