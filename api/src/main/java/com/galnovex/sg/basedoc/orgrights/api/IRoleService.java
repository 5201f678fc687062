package com.galnovex.sg.basedoc.orgrights.api;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.cpu.commons.domain.criteria.Criteria;
import com.galnovex.cpu.commons.domain.response.ServiceResponse;
import com.galnovex.sg.basedoc.orgrights.domain.GkzbUser;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdMenu;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdOrg;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdPermissionAudit;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdRole;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdRoleFunction;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdRoleOrg;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdRoleUser;

import java.util.List;
import java.util.Map;

/**
 * Service for roles and their links to users, functions and orgs. Each link type has a connect
 * method and an unlink method that take a list of link rows and return an int. Users can also be
 * linked through roleConUserToAudit, which takes SgBdPermissionAudit rows instead. Most queries
 * take an untyped Map of parameters, so only the implementation fixes which keys are read.
 * getOtherOrgAll takes a raw Map.
 */
public interface IRoleService {
	/**
	 * 查询组合
	 */
	public JSONObject pageQuery(PageBean pageBean, SgBdRole job);

	/**
	 * 保存角色
	 */
	public int saveEntity(SgBdRole role);

	/**
	 * 更新角色
	 */
	public int updateEntity(SgBdRole job);

	/**
	 * 删除角色
	 */
	public int delRoles(List<SgBdRole> list);

	/**
	 * 角色下用户查询
	 */
	public List<GkzbUser> getRoleUsers(Map<String, Object> params);
	
	/**
	 * 角色是否有用户-接口
	 */
	public ServiceResponse<PageBean> getRoleUsersByOrg(PageBean pageBean, Criteria criteria);

	/**
	 * 角色下用户 不存在的用户查询
	 */
	public JSONObject getOtherUser(Map<String, Object> params, PageBean pageBean);

	/**
	 * 角色 关联 多个用户
	 */
	public int roleConUser(List<SgBdRoleUser> listParam);

	/**
	 * 角色 关联 多个用户 关联到待审核界面
	 */
	public int roleConUserToAudit(List<SgBdPermissionAudit> listParam);

	/**
	 * 角色 解绑 多个用户
	 */
	public int delRoleUser(List<SgBdRoleUser> listParam);

	/**
	 * 角色下功能查询
	 */
	public List<SgBdMenu> getRoleFunAll(Map<String, Object> params);

	/**
	 * 角色功能权限 分页查询
	 */
	public PageBean<SgBdMenu> pageQueryRoleFunAll(Map<String, Object> params);

	/**
	 * 角色下功能不存在的功能查询
	 */
	public List<SgBdMenu> getOtherFun(Map<String, Object> params);

	/**
	 * 角色 解绑 多个功能
	 */
	public int delRoleFun(List<SgBdRoleFunction> listParam);

	/**
	 * 角色 关联 多个功能
	 */
	public int roleConFun(List<SgBdRoleFunction> listParam);

	/**
	 * 角色 关联 多个机构 sgBdRoleOrg
	 */
	public int roleConOrg(List<SgBdRoleOrg> listParam);
	 
	/**
	 * 角色下机构查询
	 */
	public List<SgBdOrg> getRoleOrgs(Map<String, Object> params);

	/**
	 * 角色下 不存在的机构查询
	 */
	public List<SgBdOrg> getOtherOrg(Map<String, Object> params);

	/**
	 * 角色 解绑 多个机构
	 */
	public int delRoleOrg(List<SgBdRoleOrg> listParam);

	/**
	 * 角色参照 获取当前账号下所有用户
	 */
	public List<GkzbUser> getUsersByRoleCode(Map<String, Object> param);

	/**
	 * 角色状态 停用/启用
	 */
	public int enableRoles(Map<String, Object> params);

	/**
	 * 【角色授权】 根据页面 条件 查询 符合条件的角色列表：用户（或者所属到机构）
	 * 
	 * @param criteria, pageBean
	 * @return ServiceResponse<PageBean<SgBdRole>>
	 */
	public ServiceResponse<PageBean<SgBdRole>> getUserRoleByPage(Criteria criteria, PageBean pageBean);

	/**
	 * 查询 机构角色 页面 条件 查询 符合条件的角色列表
	 * 
	 * @param criteria, pageBean
	 * @return ServiceResponse<PageBean<SgBdRole>>
	 */
	public ServiceResponse<PageBean<SgBdRole>> getRolePageListByName(Criteria criteria, PageBean pageBean);

	/**
	 * 查询 用户所属的 角色信息
	 * 
	 * @param userId
	 * @return List<SgBdRole>
	 */
	public List<SgBdRole> getRoleListByUserId(Long userId);

	/**
	 * 根据 角色ID 查询 不存在的 机构 列表
	 * 
	 * @param params
	 * @return List<SgBdOrg>
	 */
	List<SgBdOrg> getOtherOrgAll(Map params);
}
