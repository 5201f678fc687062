/*
 * Keeps one shared connection to the message server and runs each protocol exchange on it,
 * returning a ResultObjectVo whose status is 1 on success and 0 on failure. connection() opens the
 * socket through CPIPConnection and sends a connect frame built from CpID and Password. It stores
 * the streams in os and is only when the reply's error code is 0. The two sendMsg methods,
 * activeTest() and closeConnection() share those streams and the same retry shape: send a frame,
 * then wait for a reply of the expected type, up to N times. The first three call connection()
 * first whenever a stream is null, and closeConnection() nulls both streams so that the next
 * exchange reconnects.
 */
package com.galnovex.sg.message.cpip12.utils;

import com.galnovex.cpu.commons.domain.reslutVo.ResultObjectVo;
import com.galnovex.sg.message.cpip12.domain.CPIP_ACTIVE_TEST;
import com.galnovex.sg.message.cpip12.domain.CPIP_ACTIVE_TEST_RESP;
import com.galnovex.sg.message.cpip12.domain.CPIP_CONNECT;
import com.galnovex.sg.message.cpip12.domain.CPIP_CONNECT_RESP;
import com.galnovex.sg.message.cpip12.domain.CPIP_SUBMIT;
import com.galnovex.sg.message.cpip12.domain.CPIP_SUBMIT_RESP;
import com.galnovex.sg.message.cpip12.domain.CPIP_TERMINATE;
import com.galnovex.sg.message.cpip12.domain.CPIP_TERMINATE_RESP;
import com.galnovex.sg.message.cpip12.domain.ErrorCodeUtils;
import com.galnovex.sg.message.cpip12.domain.Message;
import com.galnovex.sg.message.cpip12.domain.MsgObject;
import com.galnovex.sg.message.cpip12.domain.MsgObjectResp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * CPIP协议版本1.2 短信访问服务器客户端
 */
public class CPIPClient {
	// 发送次数
	public static final int N = 3;
	// 短信服务器地址ip或域名
	private String host;
	// 短信服务器端口号
	private int port;
	// 客户端ID
	private String CpID;
	// 口令
	private String Password;
	// 接入号
	private String AccessNo;
	// 业务代码
	private String ServiceID;

	/**
	 * Replaced by a new CPIPConnection on every connection() call.
	 */
	private CPIPConnection cpipConnection;
	/**
	 * Set only after an accepted connect reply and nulled by closeConnection(); a null here is
	 * what makes the other exchanges connect first.
	 */
	private OutputStream os;
	private InputStream is;

	/**
	 * Single shared client that holds the one open server connection used by every caller in the
	 * JVM; its exchanges with the server are synchronized, so one request and its reply are done
	 * before the next starts.
	 */
	private static CPIPClient cpipClient;

	/**
	 * Only the first call uses its arguments; later calls return the existing instance with its
	 * first settings whatever they pass. The static synchronized lock stops two first callers from
	 * creating two instances.
	 */
	public synchronized static CPIPClient getInstance(String host, int port, String CpID, String Password,
			String AccessNo, String ServiceID) {
		if (cpipClient == null) {
			cpipClient = new CPIPClient(host, port, CpID, Password, AccessNo, ServiceID);
		}
		return cpipClient;
	}

	private CPIPClient() {
	}

	private CPIPClient(String host, int port) {
		this.host = host;
		this.port = port;
	}

	private CPIPClient(String host, int port, String CpID, String Password, String AccessNo, String ServiceID) {
		this.host = host;
		this.port = port;
		this.CpID = CpID;
		this.Password = Password;
		this.AccessNo = AccessNo;
		this.ServiceID = ServiceID;
	}

	/**
	 * Host and port changes take effect at the next connection() call; AccessNo and ServiceID
	 * changes take effect at the next submit frame built.
	 */
	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setCpID(String CpID) {
		this.CpID = CpID;
	}

	public void setPassword(String Password) {
		this.Password = Password;
	}

	public void setAccessNo(String AccessNo) {
		this.AccessNo = AccessNo;
	}

	public void setServiceID(String ServiceID) {
		this.ServiceID = ServiceID;
	}

	/**
	 * 与短信服务器建立连接
	 * 
	 * @Return 返回提示信息，若连接失败则状态为0，提示信息为返回码描述或错误信息
	 * @throws IOException
	 *             IO异常
	 */
	public synchronized ResultObjectVo connection() throws IOException {
		// Status starts at 1 and is lowered to 0 only on the failure branches below.
		ResultObjectVo resultObjectVo = new ResultObjectVo(1);
		// 建立短信服务器连接
		cpipConnection = new CPIPConnection(host, port);
		cpipConnection.openConnection();

		// The streams stay local until the reply is accepted, so a refused or unanswered attempt
		// leaves the fields as they were.
		OutputStream os = cpipConnection.getOutputStream();
		InputStream is = cpipConnection.getInputStream();

		// 发送短信连接帧，该帧由CPIPClient提供的CpID,Password构成
		Message cpip_connect = new CPIP_CONNECT(CpID, Password);
		// The sequence id is set once, so every retry resends the identical frame.
		cpip_connect.setSequence_Id(MsgUtils.geneSequence_Id());

		// 尝试发送N次，若短信服务器有返回有效信息，则跳出循环
		CPIP_CONNECT_RESP resp = null;
		// Each try waits about MsgUtils.T (9000 ms) when nothing arrives, so a silent server costs
		// roughly 3 × 9 s = 27 s. A reply of another type, such as a deliver frame, also counts as
		// a failed try and causes a resend.
		for (int time = 0; time < N; time++) {
			MsgUtils.sendMessage(os, cpip_connect);
			Message message = MsgUtils.receiveMessage(is);
			if (message != null && message instanceof CPIP_CONNECT_RESP) {
				resp = (CPIP_CONNECT_RESP) message;
				break;
			}
		}

		if (resp != null) {
			if (resp.getErrorCode() == 0) {
				this.os = os;
				this.is = is;
			} else {
				// 若返回码非00，则认为连接失败
				resultObjectVo.setStatus(0);
				cpipConnection.closeConnection();
			}
			// The message text comes from the error code on both accepted and refused replies.
			resultObjectVo.setMsg(ErrorCodeUtils.getErrorString(resp.getErrorCode()));
		} else {
			// 若尝试发送N次，短信服务器没有任何返回，则认为连接失败
			resultObjectVo.setStatus(0);
			resultObjectVo.setMsg("连接失败，短信服务器无响应");
			cpipConnection.closeConnection();
		}

		return resultObjectVo;
	}

	/**
	 * 单条发送短信
	 * 
	 * @throws IOException
	 */
	public synchronized ResultObjectVo sendMsg(MsgObject msgObject) throws IOException {
		ResultObjectVo resultObjectVo = new ResultObjectVo(1);
		// A null stream means there is no open connection (connection() has not yet succeeded, or
		// closeConnection() ended it), so one connect attempt is made here first.
		if (cpipConnection == null || os == null || is == null) {
			// This is a single lazy connect attempt; if it fails, no submit is sent.
			ResultObjectVo objectVo = this.connection();
			if (objectVo.getStatus() == 0) {
				resultObjectVo.setStatus(0);
				resultObjectVo.setMsg("连接失败，未能与短信服务器成功建立连接");
				return resultObjectVo;
			}
		}

		// The sequence id and message number are generated once here, so retries resend the same
		// frame.
		CPIP_SUBMIT cpip_submit = getCPIP_SUBMIT(msgObject);

		// 尝试发送N次，若短信服务器有返回有效信息，则跳出循环
		CPIP_SUBMIT_RESP resp = null;
		for (int time = 0; time < N; time++) {
			MsgUtils.sendMessage(os, cpip_submit);
			Message message = MsgUtils.receiveMessage(is);
			if (message != null && message instanceof CPIP_SUBMIT_RESP) {
				resp = (CPIP_SUBMIT_RESP) message;
				break;
			}
		}

		if (resp != null) {
			// A reply with a nonzero code lowers the status, but the text still describes that
			// code.
			if (resp.getErrorCode() != 0) {
				// 若返回码非00，则认为发送失败
				resultObjectVo.setStatus(0);
			}
			resultObjectVo.setMsg(ErrorCodeUtils.getErrorString(resp.getErrorCode()));
		} else {
			// 若尝试发送N次，短信服务器没有任何返回，则认为发送失败
			resultObjectVo.setStatus(0);
			resultObjectVo.setMsg("发送失败，短信服务器无响应");
		}

		return resultObjectVo;
	}

	/**
	 * 生成符合CPIP协议的CPIP_SUBMIT类
	 */
	private CPIP_SUBMIT getCPIP_SUBMIT(MsgObject msgObject) {
		CPIP_SUBMIT cpip_submit = new CPIP_SUBMIT();
		cpip_submit.setSequence_Id(MsgUtils.geneSequence_Id());
		cpip_submit.setMsgNumber(MsgUtils.geneMsgNumber());
		cpip_submit.setAccessNo(AccessNo);
		cpip_submit.setServiceID(ServiceID);
		cpip_submit.setUserNo(msgObject.getPhoneNumber());
		cpip_submit.setContent(msgObject.getContent());
		return cpip_submit;
	}

	/**
	 * 群发消息
	 * 
	 * @throws IOException
	 */
	public synchronized ResultObjectVo<List<MsgObjectResp>> sendMsg(List<MsgObject> msgObjectList) throws IOException {
		ResultObjectVo<List<MsgObjectResp>> resultObjectVo = new ResultObjectVo<>(1);
		// This is the same lazy connect as in the single-message send.
		if (cpipConnection == null || os == null || is == null) {
			ResultObjectVo objectVo = this.connection();
			if (objectVo.getStatus() == 0) {
				resultObjectVo.setStatus(0);
				resultObjectVo.setMsg("连接失败，未能与短信服务器成功建立连接");
				return resultObjectVo;
			}
		}

		// 把所要发送的短信列表转换成符合CPIP协议的CPIP_SUBMIT消息列表
		List<Message> cpip_submitList = getCPIP_SUBMIT(msgObjectList);

		// 尝试发送N次，若短信服务器有返回有效信息，则跳出循环
		List<Message> respList = null;
		// The whole batch is written and flushed at once, then whatever frames arrive are parsed.
		// Any non-empty reply list ends the retries, even one with fewer replies than submits. A
		// retry resends the full batch with the same sequence ids. With an empty input list
		// nothing is written, each receive times out, and the call reports no response after N
		// tries.
		for (int time = 0; time < N; time++) {
			MsgUtils.sendMessageList(os, cpip_submitList);
			List<Message> messageList = MsgUtils.receiveMessageList(is);
			if (messageList != null && messageList.size() > 0) {
				respList = messageList;
				break;
			}
		}

		if (respList != null) {
			// 根据cpip_submitList与respList的对应关系得到MsgObjectRespList
			List<MsgObjectResp> msgObjectRespList = getMsgObjectRespList(cpip_submitList, respList);

			// 如果有记录发送失败则需要返回msgObjectRespList
			boolean hasError = hasError(msgObjectRespList);
			// Data is attached only when at least one item failed. When everything succeeds, the
			// caller gets status 1 and no per-item list.
			if (hasError) {
				resultObjectVo.setStatus(0);
				resultObjectVo.setMsg("存在发送失败的短信");
				resultObjectVo.setData(msgObjectRespList);
			}
		} else {
			resultObjectVo.setStatus(0);
			resultObjectVo.setMsg("发送失败，短信服务器无响应");
		}

		return resultObjectVo;
	}

	/**
	 * 根据请求短信信息列表和短信服务器返回消息列表，获取返回的短信请求列表
	 * 
	 * @param submitList 请求短信列表
	 * @param respList   短信服务器返回消息列表
	 */
	private List<MsgObjectResp> getMsgObjectRespList(List<Message> submitList, List<Message> respList) {
		// Only CPIP_SUBMIT_RESP replies are considered, and an item with no matching reply gets
		// status 0. For example, with submits 5, 6 and 7 and replies 5 and 7 both carrying code 0,
		// items one and three get status 1 and item two gets status 0 with the no-response text.
		List<MsgObjectResp> list = new ArrayList<>();
		// 根据submitList与respList的对应关系得到MsgObjectRespList
		for (Message submit : submitList) {
			CPIP_SUBMIT_RESP submit_resp = null;
			for (Message resp : respList) {
				if (resp instanceof CPIP_SUBMIT_RESP) {
					// A null entry in respList, produced for an unknown command id, fails the
					// instanceof check and is skipped.
					if (submit.getSequence_Id() == resp.getSequence_Id()) {
						submit_resp = (CPIP_SUBMIT_RESP) resp;
						break;
					}
				}
			}

			MsgObjectResp msgObjectResp = new MsgObjectResp();
			// This cast holds because the list comes from getCPIP_SUBMIT(List), which adds only
			// CPIP_SUBMIT objects.
			msgObjectResp.setPhoneNumber(((CPIP_SUBMIT) submit).getUserNo());
			msgObjectResp.setContent(((CPIP_SUBMIT) submit).getContent());
			// Status starts as failed and is raised only on a matching reply with code 0.
			msgObjectResp.setStatus(0);
			if (submit_resp != null) {
				if (submit_resp.getErrorCode() == 0) {
					msgObjectResp.setStatus(1);
				}
				msgObjectResp.setMsg(ErrorCodeUtils.getErrorString(submit_resp.getErrorCode()));
			} else {
				msgObjectResp.setMsg("发送失败，短信服务器无响应");
			}
			list.add(msgObjectResp);
		}
		return list;
	}

	/**
	 * 分析list中是否有发送失败的MsgObjectResp
	 */
	private boolean hasError(List<MsgObjectResp> list) {
		// A null or empty list reports no error.
		boolean hasError = false;
		if (list != null) {
			for (MsgObjectResp temp : list) {
				if (temp.getStatus() == 0) {
					hasError = true;
					break;
				}
			}
		}
		return hasError;
	}

	/**
	 * 生成符合CPIP协议的CPIP_SUBMIT类列表
	 */
	private List<Message> getCPIP_SUBMIT(List<MsgObject> msgObjectList) {
		// A null input gives an empty list. Each item gets its own freshly generated sequence id,
		// which the reply matching relies on.
		List<Message> list = new ArrayList<>();
		if (msgObjectList != null) {
			for (int i = 0; i < msgObjectList.size(); i++) {
				MsgObject msgObject = msgObjectList.get(i);

				CPIP_SUBMIT cpip_submit = new CPIP_SUBMIT();
				cpip_submit.setSequence_Id(MsgUtils.geneSequence_Id());
				cpip_submit.setMsgNumber(MsgUtils.geneMsgNumber());
				cpip_submit.setAccessNo(AccessNo);
				cpip_submit.setServiceID(ServiceID);
				cpip_submit.setUserNo(msgObject.getPhoneNumber());
				cpip_submit.setContent(msgObject.getContent());

				list.add(cpip_submit);
			}
		}
		return list;
	}

	/**
	 * 检测与短信服务器是否连接
	 * 
	 * @Return 返回提示信息，若连接失败或中断则状态为0并返回错误信息
	 * @throws IOException
	 */
	public synchronized ResultObjectVo activeTest() throws IOException {
		// This health check opens a connection itself when none is open.
		ResultObjectVo resultObjectVo = new ResultObjectVo(1);
		if (cpipConnection == null || os == null || is == null) {
			ResultObjectVo objectVo = this.connection();
			if (objectVo.getStatus() == 0) {
				resultObjectVo.setStatus(0);
				resultObjectVo.setMsg("连接失败，未能与短信服务器成功建立连接");
				return resultObjectVo;
			}
		}

		// 尝试发送N次，若短信服务器有返回有效信息，则跳出循环
		CPIP_ACTIVE_TEST cpip_active_test = new CPIP_ACTIVE_TEST();
		cpip_active_test.setSequence_Id(MsgUtils.geneSequence_Id());
		CPIP_ACTIVE_TEST_RESP resp = null;
		for (int time = 0; time < N; time++) {
			MsgUtils.sendMessage(os, cpip_active_test);
			Message message = MsgUtils.receiveMessage(is);
			if (message != null && message instanceof CPIP_ACTIVE_TEST_RESP) {
				resp = (CPIP_ACTIVE_TEST_RESP) message;
				break;
			}
		}

		// Only the reply type is checked; the reply's error code is not examined.
		if (resp == null) {
			// 若尝试发送N次，短信服务器没有任何返回，则认为连接失败
			resultObjectVo.setStatus(0);
			resultObjectVo.setMsg("链接检测失败，短信服务器无响应");
		}

		return resultObjectVo;
	}

	/**
	 * 断开与短信服务器的连接，退出程序之前执行该方法
	 * 
	 * @throws IOException IO异常
	 */
	public synchronized ResultObjectVo closeConnection() throws IOException {
		ResultObjectVo resultObjectVo = new ResultObjectVo(1);
		// With no open connection, this returns status 1 without sending anything.
		if (cpipConnection == null || os == null || is == null) {
			return resultObjectVo;
		}

		// 尝试发送N次，若短信服务器有返回有效信息，则跳出循环
		CPIP_TERMINATE cpip_terminate = new CPIP_TERMINATE();
		cpip_terminate.setSequence_Id(MsgUtils.geneSequence_Id());
		CPIP_TERMINATE_RESP resp = null;
		for (int time = 0; time < N; time++) {
			MsgUtils.sendMessage(os, cpip_terminate);
			Message message = MsgUtils.receiveMessage(is);
			if (message != null && message instanceof CPIP_TERMINATE_RESP) {
				resp = (CPIP_TERMINATE_RESP) message;
				break;
			}
		}

		// A status of 0 here reports only the missing reply; the socket is still closed below.
		if (resp == null) {
			// 若尝试发送N次，短信服务器没有任何返回，则认为断开链接失败
			resultObjectVo.setStatus(0);
			resultObjectVo.setMsg("断开链接失败，短信服务器无响应");
		}

		// 断开短信服务器连接，下次发送时重新连接
		cpipConnection.closeConnection();
		// cpipConnection is left set, but nulling the streams is enough for the next exchange to
		// reconnect.
		this.os = null;
		this.is = null;

		return resultObjectVo;
	}

}
