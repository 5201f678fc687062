/*
 * Checks that SecureLogVO and SgLogFunctionOper convert in both directions, field by field. Also
 * checks that the page index of a LogPageBean equals its page number.
 */
package com.galnovex.sg.gkzb.system.log.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galnovex.sg.gkzb.system.log.po.SgLogFunctionOper;

import org.junit.Test;

public class SecureLogVOTest {

	@Test
	public void extensionFieldsMapOntoField1ToField5() {
		SecureLogVO vo = new SecureLogVO();
		vo.setEventType("login");
		vo.setOperType("query");
		vo.setOperMenu("bid");
		vo.setOperResult("ok");
		// The field5 set on the VO does not carry over, and the converted record's field5 stays
		// null.
		vo.setField5("overwritten");

		SgLogFunctionOper oper = SecureLogVO.getFunctionOperFromSecureVo(vo);
		assertEquals("login", oper.getField1());
		assertEquals("query", oper.getField2());
		assertEquals("bid", oper.getField3());
		assertEquals("ok", oper.getField4());
		assertNull(oper.getField5());

		// On the way back, field5 fills both detailInfo and field5 of the new VO.
		oper.setField5("detail");
		SecureLogVO back = SecureLogVO.getFunctionOperFromSecureVo(oper);
		assertEquals("login", back.getEventType());
		assertEquals("ok", back.getOperResult());
		assertEquals("detail", back.getDetailInfo());
		assertEquals("detail", back.getField5());
	}

	@Test
	public void pageIndexIsThePageNumber() {
		LogPageBean<SecureLogVO> page = new LogPageBean<SecureLogVO>();
		// The page index read back is 4, the page number itself, with no zero-based shift.
		page.setPageNo(4);
		assertEquals(4, page.getPageIndex());
	}
}
