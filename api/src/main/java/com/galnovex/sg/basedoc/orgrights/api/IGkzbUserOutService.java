package com.galnovex.sg.basedoc.orgrights.api;

import com.galnovex.sg.basedoc.orgrights.domain.GkzbUser;

import java.util.List;

/**
 * 提供租户系统
 * 
 *
 */
public interface IGkzbUserOutService {

	//根据bpm发起的name查询用户
	List<GkzbUser> getUsersByCodes(String[] userNameArray);
	
	//跨模块调用插入GkzbUser数据
	long insertGkzbUser(GkzbUser gkzbUser);
	
	//跨模块调用批量插入GkzbUser数据
	int batchInsertGkzbUser(List<GkzbUser> gkzbUserList);

	
}
