/*
 * Holds the int command IDs written into each header's Command_Id field; each response ID is its
 * request ID with the top bit set, e.g. 0x00000002 becomes 0x80000002.
 */
package com.galnovex.sg.message.cpip12.domain;

/**
 * As Java ints the response IDs are negative, e.g. 0x80000002 is -2147483646, so match them with
 * == and never by sign.
 */
public class CommandIdUtils {

	//cpip连接指令
	public static final int CPIP_CONNECT=0x00000001;
	//cpip连接返回指令
	public static final int CPIP_CONNECT_RESP = 0x80000001;
	//网关通知短信中心断开连接
	public static final int CPIP_TERMINATE=0x00000002;
	//短信中心回复网管通知断开连接
	public static final int CPIP_TERMINATE_RESP = 0x80000002;
	//应用程序通过该命令向CPIP发送下行的短信消息，此消息分以下几种类型：最终用户对MO消息的回复\短信公告\PUSH类通知短信\PULL类短信等
	public static final int CPIP_SUBMIT=0x00000003;
	//CPIP对收到的MT消息的回应
	public static final int CPIP_SUBMIT_RESP = 0x80000003;
	//CPIP向应用程序发送上行短信消息，目前包括普通的上行短信和业务短信
	public static final int CPIP_DELIVER=0x00000004;
	//应用程序接收到CPIP发送的上行短信消息后，回复确认信息
	public static final int CPIP_DELIVER_RESP = 0x80000004;
	//CPIP向应用程序发送短信状态报告信息
	public static final int CPIP_REPORT=0x00000005;
	//接收方收到状态报告后，给状态报告发送者返回的应答信息
	public static final int CPIP_REPORT_RESP = 0x80000005;
	//CPIP服务端或者客户端发送的保持连接状态的消息
	public static final int CPIP_ACTIVE_TEST=0x00000010;
	//对上述CPIP_ACTIVE_TEST命令的回复消息
	public static final int CPIP_ACTIVE_TEST_RESP = 0x80000010;
}
