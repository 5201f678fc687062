/*
 * Adds a search start and end time to the inherited system-login log fields; neither value is
 * validated or ordered here.
 */
package com.galnovex.sg.gkzb.system.log.vo;

import com.galnovex.sg.gkzb.system.log.po.SgLogSystemLogin;

import java.util.Date;

public class SgLogSystemLoginVO extends SgLogSystemLogin {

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
	 * This getter fixes the bean property name as seachEndTime, which any binding or copy must
	 * match.
	 */
	public Date getSeachEndTime() {
		return this.seachEndTime;
	}

	public void setSeachEndTime(Date seachEndTime) {
		this.seachEndTime = seachEndTime;
	}

}
