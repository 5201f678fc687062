/*
 * Adds a search start and end time to the inherited function-operation log fields, stored as set
 * with no checks.
 */
package com.galnovex.sg.gkzb.system.log.vo;

import com.galnovex.sg.gkzb.system.log.po.SgLogFunctionOper;

import java.util.Date;

public class SgLogFunctionOperVO extends SgLogFunctionOper {

	// 下面两个是查询用的起止时间。
	private Date searchStartTime;
	private Date seachEndTime;

	public Date getSearchStartTime() {
		return this.searchStartTime;
	}

	public void setSearchStartTime(Date searchStartTime) {
		this.searchStartTime = searchStartTime;
	}

	/**
	 * The bean property name comes from this accessor, so binding must use seachEndTime as
	 * spelled.
	 */
	public Date getSeachEndTime() {
		return this.seachEndTime;
	}

	public void setSeachEndTime(Date seachEndTime) {
		this.seachEndTime = seachEndTime;
	}

}
