/*
 * Quartz job that, on each scheduled run, sends an active test to the message server through the
 * single shared CPIPClient. The client connects first if it has no open connection. The six
 * connection properties are filled through the setters before the job runs and are passed to
 * getInstance.
 */
package com.galnovex.sg.message.cpip12.utils;

import java.io.IOException;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.scheduling.quartz.QuartzJobBean;

/**
 * 保持短信服务器连接活跃的job，定时发送活性拨测
 */
public class MsgActivityTimer extends QuartzJobBean {
	private String host;
	private int port;
	private String CpID;
	private String Password;
	private String AccessNo;
	private String ServiceID;

	@Override
	protected void executeInternal(JobExecutionContext context) throws JobExecutionException {
		// This uses the shared client, so these properties take effect only if this is the first
		// getInstance call; otherwise the existing client's settings apply.
		CPIPClient cpipClient = CPIPClient.getInstance(host, port, CpID, Password, AccessNo, ServiceID);
		try {
			// The returned status is ignored, so a server that never replies does not fail the
			// job; only an IOException does.
			cpipClient.activeTest();
		} catch (IOException e) {
			// Wrapping the IOException lets Quartz record this run as failed.
			throw new JobExecutionException("短信服务器连接检测失败", e);
		}
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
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

	public String getAccessNo() {
		return AccessNo;
	}

	public void setAccessNo(String accessNo) {
		AccessNo = accessNo;
	}

	public String getServiceID() {
		return ServiceID;
	}

	public void setServiceID(String serviceID) {
		ServiceID = serviceID;
	}

}
