package com.galnovex.sg.basedoc.orgrights.api;

import com.galnovex.sg.basedoc.orgrights.domain.GkzbUser;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdUserPasswordLog;

import java.util.List;
import java.util.Map;

/**
 * 用户密码日志服务
 * 
 */
public interface IUserPasswordLogService {
	/**
	 * 密码修改保存
	 * @param userPasswordLog
	 * @return 返回影响行数
	 */
	public Integer save(SgBdUserPasswordLog userPasswordLog);

	/**
	 * 仅保存密码修改数据
	 *
	 * @param userPasswordLog
	 */
	public Integer saveOne(SgBdUserPasswordLog userPasswordLog);

	/**
	 * 用户登录时修改密码
	 *
	 * @param userPasswordLog
	 */
	public Integer LoginModifyPSWsave(SgBdUserPasswordLog userPasswordLog);

	/**
	 * 查询人员信息
	 * @param uCode 用户code
	 * @return 返回列表
	 */
	public List<Map<String, String>> getPersonInfo(String uCode);

	/**
	 * Batch form of save. It returns a primitive int, while the single-record saves return
	 * Integer, which can hold null.
	 */
	int saveAll(List<SgBdUserPasswordLog> pwds);
	
	/**
	 * 登录密码错误处理并锁定用户次数
	 * @param gkzbUser
	 */
	public GkzbUser loginPasswwdErrorHandle(GkzbUser gkzbUser) throws Exception;
	
	/**
	 * 锁住账户并更新最后登录时间
	 * @param gkzbUser
	 * @throws Exception
	 */
	public void userLock(GkzbUser gkzbUser) throws Exception;
	
	/**
	 * Takes only a user id, unlike the lock and error handlers, which take a whole GkzbUser and
	 * declare Exception.
	 */
	public void refreshLoginErrorNum(Long userId);

}
