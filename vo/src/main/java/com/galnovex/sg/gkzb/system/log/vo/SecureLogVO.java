package com.galnovex.sg.gkzb.system.log.vo;

import com.galnovex.sg.gkzb.system.log.po.SgLogFunctionOper;

import java.util.Date;

import org.springframework.beans.BeanUtils;

/**
 * Adds query, paging and display fields to SgLogFunctionOper; only the five string fields are
 * mapped explicitly, to field1 through field5.
 */
public class SecureLogVO extends SgLogFunctionOper {

	private String eventType;
	private String operType;
	private String operMenu;
	private String operResult;
	private String detailInfo;
	private int sortord;
	// 下面两个是查询用的起止时间。
	private Date startTime;
	private Date endTime;
	// 以下两个是用来分页查询的。
	private int pageIndex;
	/**
	 * Both default to 0 when never set; nothing here checks their range.
	 */
	private int pageSize;
	// 是否添满了空白行,针对前台没到10行的。
	private boolean filledTenRow;

	// 将SecureLogVO转换为SgLogFunctionOper，扩展字段写入field1~field5
	public static SgLogFunctionOper getFunctionOperFromSecureVo(SecureLogVO secureLogVO) {
		// The overload is chosen by static type: an argument declared as SecureLogVO lands here,
		// while one declared as SgLogFunctionOper goes to the reverse method. The argument must
		// not be null.
		SgLogFunctionOper sgLogFunctionOper = new SgLogFunctionOper();
		BeanUtils.copyProperties(secureLogVO, sgLogFunctionOper);
		// These run after copyProperties, so they overwrite any field1 to field5 already copied
		// from the source, even with null.
		sgLogFunctionOper.setField1(secureLogVO.getEventType());
		sgLogFunctionOper.setField2(secureLogVO.getOperType());
		sgLogFunctionOper.setField3(secureLogVO.getOperMenu());
		sgLogFunctionOper.setField4(secureLogVO.getOperResult());
		sgLogFunctionOper.setField5(secureLogVO.getDetailInfo());
		return sgLogFunctionOper;
	}

	// 将SgLogFunctionOper转换为SecureLogVO，扩展字段取自field1~field5
	public static SecureLogVO getFunctionOperFromSecureVo(SgLogFunctionOper sgLogFunctionOper) {
		// This overload builds a SecureLogVO from a stored record; the source must not be null.
		SecureLogVO secureLogVO = new SecureLogVO();
		BeanUtils.copyProperties(sgLogFunctionOper, secureLogVO);
		// Set after the bean copy, so field1 to field5 decide the five extension fields.
		secureLogVO.setEventType(sgLogFunctionOper.getField1());
		secureLogVO.setOperType(sgLogFunctionOper.getField2());
		secureLogVO.setOperMenu(sgLogFunctionOper.getField3());
		secureLogVO.setOperResult(sgLogFunctionOper.getField4());
		secureLogVO.setDetailInfo(sgLogFunctionOper.getField5());
		return secureLogVO;
	}

	/**
	 * @return the eventType
	 */
	public String getEventType() {
		return this.eventType;
	}

	/**
	 * @param eventType
	 *            the eventType to set
	 */
	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	/**
	 * @return the operType
	 */
	public String getOperType() {
		return this.operType;
	}

	/**
	 * @param operType
	 *            the operType to set
	 */
	public void setOperType(String operType) {
		this.operType = operType;
	}

	/**
	 * @return the operMenu
	 */
	public String getOperMenu() {
		return this.operMenu;
	}

	/**
	 * @param operMenu
	 *            the operMenu to set
	 */
	public void setOperMenu(String operMenu) {
		this.operMenu = operMenu;
	}

	/**
	 * @return the operResult
	 */
	public String getOperResult() {
		return this.operResult;
	}

	/**
	 * @param operResult
	 *            the operResult to set
	 */
	public void setOperResult(String operResult) {
		this.operResult = operResult;
	}

	/**
	 * @return the detailInfo
	 */
	public String getDetailInfo() {
		return this.detailInfo;
	}

	/**
	 * @param detailInfo
	 *            the detailInfo to set
	 */
	public void setDetailInfo(String detailInfo) {
		this.detailInfo = detailInfo;
	}

	/**
	 * @return the pageIndex
	 */
	public int getPageIndex() {
		return this.pageIndex;
	}

	/**
	 * @param pageIndex
	 *            the pageIndex to set
	 */
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return this.pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @return the startTime
	 */
	public Date getStartTime() {
		return this.startTime;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public Date getEndTime() {
		return this.endTime;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the filledTenRow
	 */
	public boolean isFilledTenRow() {
		return this.filledTenRow;
	}

	/**
	 * @param filledTenRow
	 *            the filledTenRow to set
	 */
	public void setFilledTenRow(boolean filledTenRow) {
		this.filledTenRow = filledTenRow;
	}

	public int getSortord() {
		return this.sortord;
	}

	public void setSortord(int sortord) {
		this.sortord = sortord;
	}

}
