package com.galnovex.sg.basedoc.orgrights.api;

import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.sg.basedoc.orgrights.criteria.EnterpriseCriteria;
import com.galnovex.sg.basedoc.orgrights.domain.EnterprisePOJO;

import java.util.List;
import java.util.Map;

/**
 * 企业服务
 * 
 * 
 */
public interface IEnterpriseService {

	/**
	 * 保存
	 * 
	 * @param enterprisePojo
	 * @return 返回id
	 */
	public long saveEnterprise(EnterprisePOJO enterprisePojo);

	/**
	 * 分页查询
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param criteria
	 */
	@SuppressWarnings("rawtypes")
	public PageBean<EnterprisePOJO> pageQuery(int pageNo, int pageSize, EnterpriseCriteria criteria);

	/**
	 * 分页查询
	 * 
	 * @param pageNo
	 * @param pageSize
	 */
	@SuppressWarnings("rawtypes")
	public PageBean<EnterprisePOJO> pageQuery(int pageNo, int pageSize);

	/**
	 * 通过id获取
	 * 
	 * @param id
	 */
	EnterprisePOJO get(long id);

	/**
	 * 通过id删除
	 * 
	 * @param id
	 */
	int delete(long id);

	/**
	 * view平台同步租户数据到enterprise
	 * 
	 * @param map
	 */
	void addEnterpriceFromTenant(Map<String, String> map);
	/**
	 * 条件查询企业
	 * @param criteria
	 */
	public List<EnterprisePOJO> queryEnterpriseByCriteria(EnterpriseCriteria criteria);

	/**
	 * Returns an EnterprisePOJO rather than a row count, unlike delete.
	 */
	public EnterprisePOJO updateByIdForAutoGene(EnterprisePOJO enterprisePojo);

	/**
	 * Takes an array of ids, where other batch lookups in this package take a List.
	 */
	public List<EnterprisePOJO> queryEnterprisePojos(Long[] ids);
	
		
}
