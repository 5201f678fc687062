/*
 * Declares reading and writing of SgSystemParamConfig settings, with lookups by parameter name,
 * org code and user id.
 */
package com.galnovex.sg.basedoc.orgrights.api;

import com.galnovex.sg.basedoc.orgrights.domain.SgSystemParamConfig;

import java.util.List;
import java.util.Map;

public interface ISystemParamConfigService {
	
	/**
	 * Takes two config lists, the second named for admin settings, and returns a String.
	 */
	String updateConfig(List<SgSystemParamConfig> configs, List<SgSystemParamConfig> configsAdmin);
	
	List<SgSystemParamConfig> queryAll();
	
	/**
	 * 根据param获取系统参数
	 * 
	 * @param param
	 */
	public String getSystemParam(String param);

	/**
	 * 当前登录管理员下 获取当前二级系统列表
	 * 
	 * @param orgCode
	 */
	public List<Map<String,Object>> getSystemParamList(String orgCode);
	
	
	/**
	 * 当前登录管理员下 获取当前二级系统列表
	 * 
	 * @param orgCode
	 * @param userId
	 */
	public List<Map<String,Object>> getSystemParamListForIP(String orgCode,Long userId);

}
