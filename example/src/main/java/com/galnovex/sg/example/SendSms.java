/*
 * Sends one SMS from the command line: the first six arguments build a CPIPClient, the client
 * connects, and the message is sent only when the connection result has status 1. Every result is
 * printed as its status followed by its message text.
 */
package com.galnovex.sg.example;

import com.galnovex.cpu.commons.domain.reslutVo.ResultObjectVo;
import com.galnovex.sg.message.cpip12.domain.MsgObject;
import com.galnovex.sg.message.cpip12.utils.CPIPClient;

import java.io.PrintStream;

/**
 * 发送一条短信：参数为短信服务器地址、端口、CpID、口令、接入号、业务代码、手机号码、短信内容
 */
public class SendSms {

	public static void main(String[] args) throws Exception {
		// Autoflush is on so each line appears at once, and UTF-8 keeps Chinese result messages
		// readable.
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		CPIPClient client = CPIPClient.getInstance(args[0], Integer.parseInt(args[1]), args[2], args[3], args[4],
				args[5]);
		ResultObjectVo result = client.connection();
		out.println("connection: " + result.getStatus() + " " + result.getMsg());
		// When the connection fails, the send is skipped and so is closeConnection.
		if (result.getStatus() == 1) {
			MsgObject msgObject = new MsgObject();
			msgObject.setPhoneNumber(args[6]);
			msgObject.setContent(args[7]);
			result = client.sendMsg(msgObject);
			out.println("sendMsg: " + result.getStatus() + " " + result.getMsg());
			client.closeConnection();
		}
	}
}
