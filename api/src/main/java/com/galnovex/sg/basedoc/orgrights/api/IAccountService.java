package com.galnovex.sg.basedoc.orgrights.api;

import com.galnovex.sg.basedoc.orgrights.domain.GkzbUser;

import java.util.List;

import org.springframework.data.domain.Page;

/**
 * 用户管理服务
 * 
 */

public interface IAccountService {


	/**
	 * 查询所有用户账号
	 */
	public List<GkzbUser> getAllUser();
	
    /**
	 * 根据用户id账号
	 * @param id
	 */
    public GkzbUser getUser(Long id);

	/**
	 * 根据用户登录名（手机号）查询用户信息 限于登陆使用
	 * @param loginName
	 */
	public GkzbUser findUserByLoginName(String loginName);
	
	
	/**
	 * 根据企业代码查询管理员
	 * @param ecCode
	 */
	public GkzbUser findAdminByEcCode(String ecCode);


	/**
	 * 根据企业代码、用户代码查询用户信息
	 * @param ecCode
	 * @param uCode
	 */
	public GkzbUser findUserByEcCodeAndNcUname(String ecCode,String uCode);


	/**
	 * 注册用户
	 * 
	 * 
	 */
	public void registerUser(GkzbUser user);
	
	/**
	 * 自定义新增用户
	 */
	public boolean registerCustomUser(GkzbUser user);
	
	

	/**
	 * 修改用户
	 */
	public void updateUser(GkzbUser user);

	/**
	 * 删除用户
	 */
	public void deleteUser(Long userId);


	/**
	 * Returns a Spring Data Page of users but takes no page number, size or filter. The
	 * implementation alone decides which slice comes back, and callers cannot ask for another page
	 * through this method.
	 */
	public Page<GkzbUser> getAccountPage();
	
	/**
	 * 保存用户（新增/修改用户）
	 * @param user
	 */
	public GkzbUser saveEntity(GkzbUser user) throws Exception;


	/**
	 * 根据手机号获取阿里云id
	 * @param user
	 */
	public String getAliId(GkzbUser user);

	
	/**
	 * 绑定铠甲账号
	 * @param user
	 */
	public boolean bindCN(GkzbUser user);

	/**
	 * 获取系统参数
	 * @param param
	 */
	public String getSystemParam(String param);

	/**
	 * 根据用户账号更新用户在线/离线状态
	 * @param userId
	 * @param isOnline
	 */
	public void updateIsOnline(Long userId, Integer isOnline);


	/**
	 * 用户表跨库更新数据
	 */
	public void dataUpate();


}
