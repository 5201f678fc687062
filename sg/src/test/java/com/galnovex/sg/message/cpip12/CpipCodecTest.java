/*
 * Checks the CPIP codec against frames built by hand. Each frame is a 12-byte header of total
 * length, command id and sequence id, followed by TLV fields. Each TLV has a 2-byte length that
 * includes its own 3 header bytes, then a 1-byte tag, then the value. The tests decode DELIVER and
 * REPORT bodies, split and reassemble frames from a stream arriving in pieces, encode a SUBMIT
 * with Chinese content, and look up error-code texts.
 */
package com.galnovex.sg.message.cpip12;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galnovex.sg.message.cpip12.domain.CPIP_ACTIVE_TEST_RESP;
import com.galnovex.sg.message.cpip12.domain.CPIP_DELIVER;
import com.galnovex.sg.message.cpip12.domain.CPIP_REPORT;
import com.galnovex.sg.message.cpip12.domain.CPIP_SUBMIT;
import com.galnovex.sg.message.cpip12.domain.CPIP_SUBMIT_RESP;
import com.galnovex.sg.message.cpip12.domain.ErrorCodeUtils;
import com.galnovex.sg.message.cpip12.domain.Message;
import com.galnovex.sg.message.cpip12.utils.MsgUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CpipCodecTest {

	/**
	 * The length covers the whole TLV: an 11-digit number under tag 0x04 becomes 14 bytes with
	 * length 14.
	 */
	private static byte[] tlv(int tag, byte[] value) {
		return ByteBuffer.allocate(3 + value.length).putShort((short) (3 + value.length)).put((byte) tag).put(value)
				.array();
	}

	/**
	 * The total length counts the header itself: a frame with one 14-byte TLV has total length 26.
	 */
	private static byte[] frame(int commandId, int sequenceId, byte[]... tlvs) {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] t : tlvs) {
			body.write(t, 0, t.length);
		}
		return ByteBuffer.allocate(12 + body.size()).putInt(12 + body.size()).putInt(commandId).putInt(sequenceId)
				.put(body.toByteArray()).array();
	}

	@Test
	public void deliverReadsTagsInAnyOrderAndStopsAtAnOverlongTlv() throws Exception {
		// This TLV declares 40 bytes but holds 5. It starts at offset 57 of a 68-byte frame, and
		// 57 + 40 = 97 would run past the end, so decoding has to stop here.
		byte[] overlong = ByteBuffer.allocate(5).putShort((short) 40).put((byte) 0x07).put("ab".getBytes()).array();
		// The tags arrive out of order, the content is GBK-encoded and must decode to the same
		// text, and the 0x0C TLV has an empty value, after which subscription is expected to read
		// 0xFF.
		byte[] data = frame(4, 7, tlv(0x06, "你好，中标通知".getBytes("GBK")), tlv(0x04, "13800138000".getBytes()),
				tlv(0x0C, new byte[0]), tlv(0x03, "10690001".getBytes()), overlong, tlv(0x05, "SVC".getBytes()));

		CPIP_DELIVER deliver = (CPIP_DELIVER) MsgUtils.toMessage(data);

		assertEquals(7, deliver.getSequence_Id());
		assertEquals("你好，中标通知", deliver.getContent());
		assertEquals("13800138000", deliver.getUserNo());
		assertEquals("10690001", deliver.getAccessNo());
		assertEquals((byte) 0xFF, deliver.getSubscription());
		assertNull(deliver.getLinkID());
		// ServiceID follows the overlong TLV and so is never reached; LinkID is null because no
		// TLV carries it.
		assertNull(deliver.getServiceID());
	}

	@Test
	public void reportDecodesErrorCodesOfEachWidth() throws Exception {
		CPIP_REPORT report = (CPIP_REPORT) MsgUtils.toMessage(frame(5, 9, tlv(0x0B, "DELIVRD".getBytes()),
				tlv(0x0A, new byte[] { 0x01, 0x2C }), tlv(0x09, "SG1000000000000001".getBytes())));
		assertEquals("SG1000000000000001", report.getMsgNumber());
		assertEquals(300, report.getErrorCode());
		assertEquals("DELIVRD", report.getErrorString());

		report = (CPIP_REPORT) MsgUtils.toMessage(frame(5, 9, tlv(0x0A, new byte[] { (byte) 0xFF })));
		assertEquals(-1, report.getErrorCode());
		report = (CPIP_REPORT) MsgUtils.toMessage(frame(5, 9, tlv(0x0A, new byte[] { 0, 0, 0x01, 0x2C })));
		assertEquals(300, report.getErrorCode());
	}

	/** A stream whose bytes arrive in the given pieces: available() tells only the current piece. */
	private static InputStream arriving(byte[]... pieces) {
		List<InputStream> streams = new ArrayList<InputStream>();
		for (byte[] piece : pieces) {
			streams.add(new ByteArrayInputStream(piece));
		}
		// Reads move on to the next piece only once the current one is used up.
		return new SequenceInputStream(Collections.enumeration(streams));
	}

	@Test
	public void receiveMessageListSplitsFramesOfOneReadAndWaitsForTheRestOfOne() throws Exception {
		CPIP_ACTIVE_TEST_RESP activeResp = new CPIP_ACTIVE_TEST_RESP();
		activeResp.setSequence_Id(3);
		// Encoded by the class's own toBytes, while the other two frames are built by hand.
		byte[] first = activeResp.toBytes();
		// The casts below show the decoder turning command id 0x80000003 into CPIP_SUBMIT_RESP.
		byte[] second = frame(0x80000003, 4, tlv(0x0A, new byte[] { 0, 0, 0, 0x65 }));
		byte[] third = frame(0x80000003, 5, tlv(0x0A, new byte[] { 0, 0, 0, 0 }));
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		all.write(first);
		all.write(second);
		all.write(third, 0, 8);

		List<Message> list = MsgUtils.receiveMessageList(
				arriving(all.toByteArray(), Arrays.copyOfRange(third, 8, third.length)));

		assertEquals(3, list.size());
		assertTrue(list.get(0) instanceof CPIP_ACTIVE_TEST_RESP);
		assertEquals(3, list.get(0).getSequence_Id());
		assertEquals(4, list.get(1).getSequence_Id());
		assertEquals(0x65, ((CPIP_SUBMIT_RESP) list.get(1)).getErrorCode());
		assertEquals(5, list.get(2).getSequence_Id());
		assertEquals(0, ((CPIP_SUBMIT_RESP) list.get(2)).getErrorCode());
	}

	@Test
	public void receiveMessageTakesOneWholeFrameAndLeavesTheNext() throws Exception {
		byte[] deliver = frame(4, 6, tlv(0x04, "13800138000".getBytes()));
		byte[] submitResp = frame(0x80000003, 7, tlv(0x0A, new byte[] { 0, 0, 0, 0 }));
		ByteArrayOutputStream rest = new ByteArrayOutputStream();
		rest.write(deliver, 6, deliver.length - 6);
		rest.write(submitResp);
		InputStream is = arriving(Arrays.copyOf(deliver, 6), rest.toByteArray());

		assertEquals(6, MsgUtils.receiveMessage(is).getSequence_Id());
		Message next = MsgUtils.receiveMessage(is);
		assertTrue(next instanceof CPIP_SUBMIT_RESP);
		assertEquals(7, next.getSequence_Id());
	}

	@Test
	public void submitWithChineseContentFillsItsComputedLength() throws Exception {
		CPIP_SUBMIT submit = new CPIP_SUBMIT();
		submit.setSequence_Id(11);
		submit.setUserNo("13800138000");
		submit.setContent("您的投标文件已解密");

		byte[] bytes = submit.toBytes();

		assertEquals(submit.calMessageTotalLength(), bytes.length);
		assertEquals(12 + 30 + 11 + 18 + 3, bytes.length);
		ByteBuffer buf = ByteBuffer.wrap(bytes);
		assertEquals(bytes.length, buf.getInt());
		assertEquals(3, buf.getInt());
		assertEquals(11, buf.getInt());
		byte[] tail = new byte[4];
		System.arraycopy(bytes, bytes.length - 4, tail, 0, 4);
		assertArrayEquals(new byte[] { 0, 4, 0x10, 9 }, tail);
	}

	@Test
	public void errorCodeTexts() {
		assertEquals("非法的手机号", ErrorCodeUtils.getErrorString(0x65));
		assertNull(ErrorCodeUtils.getErrorString(5));
	}
}
