/*
 * Carries a validation outcome as an error flag and a set of messages. The two are set
 * independently, so nothing keeps the flag consistent with the set.
 */
package com.galnovex.sg.valiation;

import java.util.Set;

/**
 * 校验结果
 */
public class ValidationResult {
	// 是否有错误
	private boolean hasErrors;
	// 错误信息
	private Set<String> errorMsg;

	public boolean isHasErrors() {
		return hasErrors;
	}

	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}

	public Set<String> getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(Set<String> errorMsg) {
		this.errorMsg = errorMsg;
	}
}
