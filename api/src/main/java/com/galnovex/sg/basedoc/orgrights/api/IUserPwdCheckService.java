/*
 * Declares batch insert and update of SgBdUserPwdCheck records, plus a lookup and an update by
 * user id.
 */
package com.galnovex.sg.basedoc.orgrights.api;

import com.galnovex.sg.basedoc.orgrights.domain.SgBdUserPwdCheck;

import java.util.List;

public interface IUserPwdCheckService {
	
	/**
	 * Batch methods return a list of the same type.
	 */
	public List<SgBdUserPwdCheck> insertAll(List<SgBdUserPwdCheck> userPwdChecks);

	public List<SgBdUserPwdCheck> updateAll(List<SgBdUserPwdCheck> userPwdChecks);

	public SgBdUserPwdCheck queryUserPwdByUserId(Long userId);
	
	public SgBdUserPwdCheck updateUserPwdByUserId(Long userId,String password);
	
}
