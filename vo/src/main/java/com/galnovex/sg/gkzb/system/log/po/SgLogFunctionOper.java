/*
 * Holds five string fields with getters and setters. SecureLogVO.getFunctionOperFromSecureVo fills
 * field1 to field4 from the event type, the operation type, the menu and the result, as the test
 * in this document checks.
 */
package com.galnovex.sg.gkzb.system.log.po;

/**
 * 功能操作日志，field1~field5为扩展字段
 */
public class SgLogFunctionOper {
	private String field1;
	private String field2;
	private String field3;
	private String field4;
	private String field5;

	public String getField1() {
		return field1;
	}

	public void setField1(String field1) {
		this.field1 = field1;
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String field2) {
		this.field2 = field2;
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String field3) {
		this.field3 = field3;
	}

	public String getField4() {
		return field4;
	}

	public void setField4(String field4) {
		this.field4 = field4;
	}

	public String getField5() {
		return field5;
	}

	public void setField5(String field5) {
		this.field5 = field5;
	}
}
