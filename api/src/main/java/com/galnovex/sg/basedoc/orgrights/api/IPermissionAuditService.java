/*
 * Declares a paged Criteria query over permission audits and two list-based decisions on
 * SgBdPermissionAudit rows.
 */
package com.galnovex.sg.basedoc.orgrights.api;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.cpu.commons.domain.criteria.Criteria;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdPermissionAudit;

import java.util.List;

/**
 * 权限审核服务
 * 
 */

public interface IPermissionAuditService {

	public JSONObject pageQuery(Criteria criteria, PageBean pageBean);

	/**
	 * approve and oppose share one signature: a list in, an int out.
	 */
	public int approve(List<SgBdPermissionAudit> pa);

	public int oppose(List<SgBdPermissionAudit> pa);
}
