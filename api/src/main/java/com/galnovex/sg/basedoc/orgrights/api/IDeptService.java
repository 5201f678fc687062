package com.galnovex.sg.basedoc.orgrights.api;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdDept;

import java.util.List;
import java.util.Map;

/**
 * 部门服务
 * 
 *
 */
public interface IDeptService {
	/**
	 * 查询
	 * @param pageBean
	 * @param dept
	 * @return 返回查询结果
	 */
	public JSONObject pageQuery(PageBean pageBean, SgBdDept dept);
	/**
	 * 新增
	 * @param dept
	 * @return 返回影响行数
	 */
	public int saveEntity(SgBdDept dept);
	/**
	 * 删除
	 * @param dept
	 * @return 返回影响行数
	 */
	public int removeEntity(SgBdDept dept);
	/**
	 * 更新
	 * @param dept
	 * @return 返回影响行数
	 */
	public int updateEntity(SgBdDept dept);
	/**
	 * 分页参照
	 * @param dept
	 * @return 返回部门列表
	 */
	public List<SgBdDept> queryPageAll(SgBdDept dept);
	/**
	 * 分页参照
	 * @param dept
	 * @return 返回部门列表
	 */
	public List<SgBdDept> referAll(SgBdDept dept);
	/**
	 * 根据dept中的code做查询
	 * @param dept
	 */
	public int selectByCode(SgBdDept dept);	

	/**
	 * 根据orgId 及 deptCode查询部门
	 * @param orgId
	 * @param deptCode
	 * @return 返回部门
	 */
	SgBdDept getSgBdDeptByCode(Long orgId,String deptCode);
	
	/**
	 * 根据部门code列表查询部门实体
	 * 
	 * @param deptCodeList
	 * @return 返回部门code与部门的映射
	 */
	public Map<String, SgBdDept> queryByDeptList(List<String> deptCodeList);
}
