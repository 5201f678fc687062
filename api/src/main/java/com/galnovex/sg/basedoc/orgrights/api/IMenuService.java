package com.galnovex.sg.basedoc.orgrights.api;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.cpu.commons.domain.criteria.Criteria;
import com.galnovex.cpu.commons.domain.response.ServiceResponse;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdMenu;

import java.util.List;
import java.util.Map;

/**
 * Service for menus: paging, saving, enabling or disabling, and listing the functions available by
 * type, name, user code or org. Lookups by code or id return a raw Map, not an SgBdMenu.
 * getUserFunByPage and getMenuPageListBymenuName take a raw PageBean but return a typed one.
 */
public interface IMenuService {
	
	/**
	 * 分页查询菜单
	 * 
	 * @param pageBean, sgBdMenu
	 * @return JSONObject
	 */
	public JSONObject pageQuery(PageBean pageBean, SgBdMenu sgBdMenu);

	/**
	 * 保存菜单
	 * 
	 * @param sgBdMenu
	 * @return 大于0为成功
	 */
	public int saveEntity(SgBdMenu sgBdMenu);
	
	/**
	 * 获取所有的授权功能清单
	 * 
	 * @return list
	 */
	public List<SgBdMenu> getAllFun();

	/**
	 * 【角色授权模块】 获取除去按钮之外 所有功能 清单
	 */
	public List<SgBdMenu> getAllFunExceptBtn();

	/**
	 * 获取用户 能 访问的功能清单
	 * 
	 * @param orgId
	 * @return list
	 */
	public List<SgBdMenu> getUserAllFun(Long orgId);

	/**
	 * 【二级菜单 打印功能】 组装打印功能 菜单，
	 */
	public List<SgBdMenu> getFunForPrint();
	
	/**
	 * 【三级菜单 审核功能】 组装审核功能 菜单，
	 */
	public List<SgBdMenu> getFunForApprove();

	
	/**
	 * 根据 类型和授权标识 来查询 菜单列表
	 * 
	 * @param params
	 * @return list
	 */
	public List<SgBdMenu> getFunByType(Map<String, Object> params);

	/**
	 * 根据 类型和菜单名称 来查询 菜单列表
	 * 
	 * @param params
	 * @return list
	 */
	public List<SgBdMenu> getFunByMenuName(Map<String, Object> params);
	
	/**
	 * 启用/停用 菜单
	 * 
	 * @param sgBdMenu
	 * @return  大于0为成功
	 */
	public int enableMenu(SgBdMenu sgBdMenu);

	/**
	 * 根据 菜单代码 查询 菜单
	 * 
	 * @param sgBdMenu
	 */
	public Map getFunByMenuCode(SgBdMenu sgBdMenu);

	/**
	 * 根据 菜单ID 查询 菜单
	 * 
	 * @param sgMenu
	 */
	public Map getFunByMenuId(SgBdMenu sgMenu);
	
	/**
	 * 根据 页面 条件 查询 符合条件的用户功能分页列表
	 * 
	 * @param criteria, pageBean
	 * @return ServiceResponse<PageBean>
	 */
	public ServiceResponse<PageBean<SgBdMenu>> getUserFunByPage(Criteria criteria, PageBean pageBean);

	/**
	 * 根据 用户代码查询 符合条件的 功能 列表
	 * 
	 * @param params
	 * @return list
	 */
	public List<SgBdMenu> getFunByUserCode(Map<String, Object> params);
	
	/**
	 * 查询 功能模块 菜单 列表
	 * 
	 * @param criteria, pageBean
	 */
	public ServiceResponse<PageBean<SgBdMenu>> getMenuPageListBymenuName(Criteria criteria, PageBean pageBean);
}
