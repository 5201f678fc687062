/*
 * Declares the approval-process operations: SgApproveProcessManage records are looked up by menu
 * id, paged, saved, updated and deleted, and SgGkzbApproveUser records are listed, linked and
 * removed for a process.
 */
package com.galnovex.sg.basedoc.orgrights.api;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.cpu.commons.domain.criteria.Criteria;
import com.galnovex.cpu.commons.domain.response.ServiceResponse;
import com.galnovex.sg.basedoc.orgrights.domain.SgApproveProcessManage;
import com.galnovex.sg.basedoc.orgrights.domain.SgGkzbApproveUser;

import java.util.List;
import java.util.Map;

public interface IApproveProcessService {

	/**
	 * 根据 菜单ID 查询审批流程
	 */
	List<SgApproveProcessManage> getProcessByMenu(Long mId);

	/**
	 * 分页组合 查询待审批数据
	 */
	public JSONObject pageQuery(PageBean pageBean, SgApproveProcessManage pm);

	/**
	 * 保存审批流程信息
	 */
	public int saveProcess(List<SgApproveProcessManage> list);

	/**
	 * 更新审批流程信息
	 */
	public int updatePriceTemlate(List<SgApproveProcessManage> list);
	
	/**
	 * 逻辑 删除选中的数据
	 */
	public int deleteById(Long id);
	
	
	/**
	 * 验证生效日期 是否重复
	 * 
	 * 
	 */
	public Map checkEnableDate(SgApproveProcessManage proc);
	
	/**
	 * 根据 菜单ID 查询 生效日期最大的有效的审批流程
	 */
	public Map queryLastApproveProcess(SgApproveProcessManage proc);

	/**
	 * Unlike deleteById, this takes a raw parameter Map and returns a String instead of a row
	 * count.
	 */
	public String deleteProcess(Map params);

	/**
	 * Both paged user queries take the caller's PageBean and a Criteria and return the page
	 * wrapped in a ServiceResponse.
	 */
	public ServiceResponse<PageBean> getUsersByProceeId(PageBean pageBean, Criteria criteria);

	public ServiceResponse<PageBean> getUnConUsersByProceeId(PageBean pageBean, Criteria criteria);

	/**
	 * conUser and delUser act on a whole list in one call and return an int count.
	 */
	public int conUser(List<SgGkzbApproveUser> list);

	public int delUser(List<SgGkzbApproveUser> list);

	/**
	 * These two lookups return untyped Maps built from an SgGkzbApproveUser argument.
	 */
	public Map queryLastApproveProcessByUser(SgGkzbApproveUser proc);

	public Map queryConnectUserByUserId(SgGkzbApproveUser proc);

}
