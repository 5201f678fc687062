package com.galnovex.sg.basedoc.orgrights.api;

import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.cpu.commons.domain.criteria.Criteria;
import com.galnovex.cpu.commons.domain.response.ServiceResponse;
import com.galnovex.sg.basedoc.orgrights.criteria.UserApproveCriteria;
import com.galnovex.sg.basedoc.orgrights.criteria.UserCriteria;
import com.galnovex.sg.basedoc.orgrights.criteria.UserMonitorCriteria;
import com.galnovex.sg.basedoc.orgrights.domain.GkzbUser;
import com.galnovex.sg.basedoc.orgrights.domain.SgUserAccessIp;

import java.util.List;
import java.util.Map;

/**
 * 用户服务
 * 
 *
 */

public interface IGkzbUserService {
	/**
	 * 根据页面 criteria 查询
	 * 
	 * @param criteria
	 */
	ServiceResponse<PageBean> pageQuery(PageBean pageBean, UserCriteria criteria);
	/**
	 * Pages users for approval. It has the same response shape as pageQuery but is filtered by
	 * UserApproveCriteria.
	 */
	ServiceResponse<PageBean> approveUserlistByPage(PageBean pageBean, UserApproveCriteria criteria);
	/**
	 * Pages users for monitoring with UserMonitorCriteria. PageBean is raw here, so the element
	 * type is not checked at compile time.
	 */
	ServiceResponse<PageBean> monitorUserlistByPage(PageBean pageBean, UserMonitorCriteria criteria);
	
	
	/**
	 * 增加和修改用户
	 * 
	 * @param user
	 */
	ServiceResponse<String> saveGkzbUser(GkzbUser user);

	/**
	 * 批量删除用户
	 * 
	 * @param criteria
	 */
	public ServiceResponse<String> deleteUserBatchrBatch(UserCriteria criteria);

	/**
	 * 修改用户状态
	 * 
	 * @param user
	 */
	ServiceResponse<String> updateStatus(GkzbUser user);

	/**
	 * 根据用户id查询用户
	 * 
	 * @param criteria
	 */
	ServiceResponse<String> getUserById(UserCriteria criteria);

	/**
	 * 保存用户信息到数据表
	 * 
	 * @param gkzbUser
	 */
	int saveUser(GkzbUser gkzbUser);

	
	/**
	 * 保存多个用户信息到数据表
	 * 
	 * @param gkzbUser
	 */
	List<GkzbUser> saveAll(List<GkzbUser> gkzbUser);
	
	/**
	 * 批量更新用户
	 * 
	 * @param gkzbUser
	 */
	int updateAll(List<GkzbUser> gkzbUser);
	
	
	/**
	 * 删除用户信息到数据表
	 * 
	 * @param ids
	 */
	public int deleteUsers(List<Long> ids);

	/**
	 * 查询所有用户
	 */
	List<GkzbUser> queryAllUser();
	/**
	 * 将用户同步到bpm
	 * 	
	* @param enterpriseId 企业Id
	* @param gkzbUserList 所有用户
	* @param isAll 是否全部
	 */
	String synchronizeUserToBpm(Long enterpriseId, List<GkzbUser> gkzbUserList, boolean isAll);
	/*
	 *@param userIds 用户id
	 * 启用用户
	 */
	int enable(List<Long> userIds);
	/*
	 *@param userIds 用户id
	 * 停用用户
	 */
	int disable(List<Long> userIds);
	/*
	 *@param users 用户
	 * 审批用户
	 */
	int approveUsers(List<GkzbUser> users);
	
	/**
	 * Returns a raw List built from a generic Criteria. The element type is not declared, so
	 * callers must cast each entry themselves.
	 */
	List getTotalCountOfExecStatus(Criteria criteria);
	
	/**
	 * 账号解冻
	 * 
	 * @param ids
	 */
	int unfreeze(List<Long> ids);
	
	
	/**
	 * 根据id查询用户
	 * 
	 * @param id
	 */
	GkzbUser findUserById(Long id);

	/**
	 * 根据param获取系统参数
	 * 
	 * @param param
	 */
	public String getSystemParam(String param);


	/**
	 * 启用停用用户
	 * 
	 * @param gkzbUsers
	 * @param enableSt
	 */
	public int modifyEnableStatus(List<Long> gkzbUsers, String enableSt);

	/**
	 * 校验：根据企业code、手机号、用户code
	 * @param gkzbUserList
	 */
	public Map isExistRepetitionData(List<GkzbUser> gkzbUserList);

	/**
	 * 修改 sg_user_checkmode ip
	 * @param createUserId
	 * @param configs
	 */
	String updateConfig(Long createUserId, List<SgUserAccessIp> configs);
	
	/**
	 * 查询所有
	 * @param createUserId
	 */
	List<SgUserAccessIp> queryAll(Long createUserId);
	
	/**
	 * 根据用户id批量查询用户
	 * 
	 * @param ids
	 */
	List<GkzbUser> batchQueryUserByUserId(List<Long> ids);
	
}
