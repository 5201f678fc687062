/*
 * Drives CPIPClient against a gateway thread started once for the whole class, checking
 * connecting, a refused login, single and batch sends, concurrent senders, the active test and
 * termination. All tests share the static client and one gateway log buffer. That is why a test
 * restores what it changes and why log checks use contains rather than exact text.
 */
package com.galnovex.sg.message.cpip12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galnovex.cpu.commons.domain.reslutVo.ResultObjectVo;
import com.galnovex.sg.message.cpip12.domain.MsgObject;
import com.galnovex.sg.message.cpip12.domain.MsgObjectResp;
import com.galnovex.sg.message.cpip12.utils.CPIPClient;
import com.galnovex.sg.stubs.cpip.CpipGateway;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

public class CPIPClientTest {
	/**
	 * Static so the gateway keeps appending to one buffer across all tests; assertions search it
	 * because lines from other tests are in it too.
	 */
	private static final ByteArrayOutputStream gatewayLog = new ByteArrayOutputStream();
	private static CPIPClient client;

	/** Starts a gateway stand-in for CpID sg01, password pw01 on a free port, logging into the given buffer. */
	static CpipGateway startGateway(ByteArrayOutputStream log) throws Exception {
		// Port 0 lets the gateway pick a free port, which getPort reads back. The tests use sg01
		// with pw01 as the credentials it accepts.
		CpipGateway gateway = new CpipGateway(0, "sg01", "pw01", new PrintStream(log, true, "UTF-8"));
		Thread thread = new Thread(gateway);
		// A daemon thread does not keep the JVM alive once the tests finish.
		thread.setDaemon(true);
		thread.start();
		return gateway;
	}

	@BeforeClass
	public static void connectClient() throws Exception {
		CpipGateway gateway = startGateway(gatewayLog);
		// This one client object, kept in a static field, serves every test in the class.
		client = CPIPClient.getInstance("localhost", gateway.getPort(), "sg01", "pw01", "10690001", "SGTZ");
	}

	static MsgObject msg(String phoneNumber, String content) {
		MsgObject msgObject = new MsgObject();
		msgObject.setPhoneNumber(phoneNumber);
		msgObject.setContent(content);
		return msgObject;
	}

	static String log() throws Exception {
		return gatewayLog.toString("UTF-8");
	}

	@Test
	public void connects() throws Exception {
		ResultObjectVo result = client.connection();
		assertEquals(1, result.getStatus());
		assertEquals("成功", result.getMsg());
	}

	@Test
	public void aWrongPasswordIsRefused() throws Exception {
		// The password is restored in finally so that a failed assertion cannot leave later tests
		// logging in with the wrong one.
		client.setPassword("wrong");
		try {
			ResultObjectVo result = client.connection();
			assertEquals(0, result.getStatus());
			assertEquals("用户密码错误", result.getMsg());
		} finally {
			client.setPassword("pw01");
		}
	}

	@Test
	public void sendsOneSms() throws Exception {
		// A valid send must succeed both in the result and in the gateway log, which shows the
		// number and the content as received. Empty content then returns status 0 with the
		// gateway's error text.
		ResultObjectVo result = client.sendMsg(msg("13800138000", "您的投标文件已解密"));
		assertEquals(1, result.getStatus());
		assertEquals("成功", result.getMsg());
		assertTrue(log().contains("userNo=13800138000 content=您的投标文件已解密"));

		result = client.sendMsg(msg("13800138000", ""));
		assertEquals(0, result.getStatus());
		assertEquals("非法的消息内容", result.getMsg());
	}

	@Test
	public void sendsABatch() throws Exception {
		// A fully successful batch reports status 1 and carries no per-message data.
		ResultObjectVo<List<MsgObjectResp>> result = client
				.sendMsg(Arrays.asList(msg("13800138001", "开标通知"), msg("13800138002", "中标通知")));
		assertEquals(1, result.getStatus());
		assertNull(result.getData());
	}

	@Test
	public void aBatchWithABadNumberReportsIt() throws Exception {
		// The middle number is refused, so the batch status becomes 0. data lists all three
		// messages in their original order, with only the middle one failed and carrying the error
		// text.
		ResultObjectVo<List<MsgObjectResp>> result = client.sendMsg(Arrays.asList(msg("13800138001", "一"),
				msg("2380013800", "二"), msg("13800138003", "三")));

		assertEquals(0, result.getStatus());
		assertEquals("存在发送失败的短信", result.getMsg());
		List<MsgObjectResp> data = result.getData();
		assertEquals(3, data.size());
		assertEquals("2380013800", data.get(1).getPhoneNumber());
		assertEquals(0, data.get(1).getStatus());
		assertEquals("非法的手机号", data.get(1).getMsg());
		assertEquals(1, data.get(0).getStatus());
		assertEquals(1, data.get(2).getStatus());
	}

	@Test
	public void threadsSharingTheClientEachGetTheirOwnReply() throws Exception {
		// CopyOnWriteArrayList because several threads may add failures at the same moment.
		final List<String> wrong = new CopyOnWriteArrayList<String>();
		List<Thread> threads = new ArrayList<Thread>();
		for (int t = 0; t < 6; t++) {
			final String phoneNumber = t % 2 == 0 ? "1380013800" + t : "238001380" + t;
			final int status = t % 2 == 0 ? 1 : 0;
			threads.add(new Thread(new Runnable() {
				@Override
				public void run() {
					for (int i = 0; i < 4; i++) {
						try {
							ResultObjectVo result = client.sendMsg(msg(phoneNumber, "通知" + i));
							if (result.getStatus() != status) {
								wrong.add(phoneNumber + ": " + result.getMsg());
							}
						} catch (Exception e) {
							wrong.add(phoneNumber + ": " + e);
						}
					}
				}
			}));
		}
		for (Thread thread : threads) {
			thread.start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		// Comparing with an empty list prints every mismatch in the failure message.
		assertEquals(Collections.emptyList(), wrong);
	}

	@Test
	public void activeTestIsAnswered() throws Exception {
		// The log entry shows the active-test frame really reached the gateway, not just that a
		// status came back.
		assertEquals(1, client.activeTest().getStatus());
		assertTrue(log().contains("CPIP_ACTIVE_TEST"));
	}

	@Test
	public void closeConnectionTerminates() throws Exception {
		client.connection();
		ResultObjectVo result = client.closeConnection();
		assertEquals(1, result.getStatus());
		assertTrue(log().contains("CPIP_TERMINATE"));
		// Reconnecting leaves the shared client connected for whichever tests run later, since
		// JUnit 4 does not promise an order.
		client.connection();
	}
}
