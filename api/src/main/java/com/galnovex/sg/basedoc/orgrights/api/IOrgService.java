package com.galnovex.sg.basedoc.orgrights.api;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.cpu.commons.domain.criteria.Criteria;
import com.galnovex.cpu.commons.domain.response.ServiceResponse;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdOrg;

import java.util.List;
import java.util.Map;

/**
 * 机构服务
 * 
 * 1、提供新增，修改，启用，停用，删除机构，上下级关联的接口 2、提供分页查询
 */
public interface IOrgService {

	/**
	 * 封装分页查询的组件
	 * 
	 * @param pageBean, org
	 * @return JSONObject
	 */
	public JSONObject pageQuery(PageBean pageBean, SgBdOrg org);

	/**
	 * 新增机构，修改机构
	 * 
	 * @param org
	 * @return SgBdOrg
	 */
	public SgBdOrg saveEntity(SgBdOrg org);

	
	/**
	 * 修改机构
	 * 
	 * @param org
	 * @return int
	 */
	public int updateEntity(SgBdOrg org);

	/**
	 * 启用机构
	 * 
	 * @param org
	 * @return int
	 */
	public int enableEntity(SgBdOrg org);

	/**
	 * 停用机构
	 * 
	 * @param org
	 * @return int
	 */
	public int disableEntity(SgBdOrg org);
	
	/**
	 * 删除机构
	 * 
	 * @param org
	 * @return int
	 */
	public int removeEntity(SgBdOrg org);

	/**
	 * 组装返回 机构树
	 * 
	 * @param org
	 * @return List
	 */
	public List<SgBdOrg> queryPageAll(SgBdOrg org);

	/**
	 * 根据 全公司id 查询所有的 子公司 信息
	 * 
	 * @param id
	 * @return List
	 */
	public List<SgBdOrg> queryByUser(Long id);

	/**
	 * 根据 条件 criteria 查询符合条件的记录数
	 * 
	 * @param criteria
	 * @return long
	 */
	public long countByPid(Criteria criteria);

	/**
	 * 根据 id主键 查询 SgBdOrg
	 * 
	 * @param id
	 * @return SgBdOrg
	 */
	public SgBdOrg queryById(Long id);

	/**
	 * 组装返回 供应商列表
	 * 
	 * @return List
	 */
	public List<SgBdOrg> getSupplierList();

	/**
	 * 根据orgCode 查询供应商
	 * 
	 * @param org
	 * @return SgBdOrg
	 */
	public SgBdOrg selectByCode(SgBdOrg org);

	/**
	 * 根据 条件 criteria 查询 符合条件的 供应商 分页列表
	 * 
	 * @param criteria, pageBean
	 * @return ServiceResponse<PageBean<SgBdOrg>>
	 */
	public ServiceResponse<PageBean<SgBdOrg>> getSupplierList(Criteria criteria, PageBean<SgBdOrg> pageBean);

	/**
	 * 将org信息同步到bpm
	 * 
	 * @param orgList
	 */
	public String synchronizeOrgToBpm(Long currentOrgId, List<SgBdOrg> orgList, Boolean addAll);

	/**
	 * 根据orgCode 查询SgBdOrg
	 * 
	 * @param orgCode
	 * @return SgBdOrg
	 */
	public SgBdOrg getSgBdOrgByCode(String orgCode);
	
	/**
	 * 将org根据Code批量查询SgBdOrg
	 * 
	 * @param orgCodes
	 * @return Map
	 */
	public Map<String, SgBdOrg> queryByOrgCodeList(List<String> orgCodes);
	
}
