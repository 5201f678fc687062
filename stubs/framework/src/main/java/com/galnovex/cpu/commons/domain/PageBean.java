// Stand-in for the maker's framework class com.galnovex.cpu.commons.domain.PageBean, which no registry
// serves: only the page number that the project reads.
package com.galnovex.cpu.commons.domain;

public class PageBean<T> {
	private int pageNo;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
}
