/*
 * Declares operations for SgUserCertificatemgt records: a Criteria-driven paged query, a lookup
 * for one GkzbUser, and an insert and an update that each return an int.
 */
package com.galnovex.sg.basedoc.orgrights.api;

import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.cpu.commons.domain.criteria.Criteria;
import com.galnovex.cpu.commons.domain.response.ServiceResponse;
import com.galnovex.sg.basedoc.orgrights.domain.GkzbUser;
import com.galnovex.sg.basedoc.orgrights.domain.SgUserCertificatemgt;

/**
 * queryCertifiMgtByUserId is the only method here declared to throw a checked Exception, so
 * callers must handle or rethrow it.
 */
public interface ICertificateMgtService {
	
	/**
	 * 根据页面 criteria 查询
	 * 
	 * @param criteria
	 * @param pageBean
	 */
	public ServiceResponse<PageBean<SgUserCertificatemgt>> queryCertifiMgt(Criteria criteria,
			PageBean<SgUserCertificatemgt> pageBean);

	/**
	 * 根据用户查询
	 * 
	 * @param user
	 */
	public SgUserCertificatemgt queryCertifiMgtByUserId(GkzbUser user) throws Exception;

	/**
	 * 增加
	 * 
	 * @param sgBdUserCertificatemgt
	 */
	public int insert(SgUserCertificatemgt sgBdUserCertificatemgt);

	/**
	 * 修改
	 * 
	 * @param sgBdUserCertificatemgt
	 */
	public int update(SgUserCertificatemgt sgBdUserCertificatemgt);

}
