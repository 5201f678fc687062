/*
 * Paging bean that reports the inherited page number under a second property, pageIndex.
 */
package com.galnovex.sg.gkzb.system.log.vo;

import com.galnovex.cpu.commons.domain.PageBean;

public class LogPageBean<T> extends PageBean<T> {
    // Log页面以pageIndex取页码，直接返回pageNo
    public int getPageIndex()
    {
    	return this.getPageNo();
    }
}
