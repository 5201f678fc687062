/*
 * Declares home-page statistics: counts for an org id, a HomepageCount update and billboard data.
 */
package com.galnovex.sg.basedoc.orgrights.api;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.sg.basedoc.orgrights.domain.HomepageCount;

import java.util.Map;

public interface IHomePageService {

	/**
	 * The result maps String keys to Integer counts.
	 */
	Map<String, Integer> homePageCount(Long orgId);
	
	public int updateBusinessCount(HomepageCount hpc);

	/**
	 * 按批查询流标率 
	 * 
	 * @param orgId
	 */
	public Map<String, Object> abortBidRateByBatch(Long orgId);

	
	/**
	 * @param type
	 */
	public JSONObject generateBillboardData(String type);

}
