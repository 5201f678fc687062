/*
 * Declares lookup, paging, saving, updating and deletion of PrintTemplateManage records.
 */
package com.galnovex.sg.basedoc.orgrights.api;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.sg.basedoc.orgrights.domain.PrintTemplateManage;

import java.util.List;

/**
 * Saving and updating take a list and return an int, while deletion works on a single id.
 */
public interface IPrintTemplateService {

	/**
	 * 根据 菜单ID 查询打印模板
	 */
	List<PrintTemplateManage> getPrintTemplateByMenu(Long mId);

	/**
	 * 分页组合 查询打印模板
	 */
	public JSONObject pageQuery(PageBean pageBean, PrintTemplateManage pt);

	/**
	 * 保存价格模板信息
	 */
	public int savePriceTemlate(List<PrintTemplateManage> list);

	/**
	 * 更新价格模板信息
	 */
	public int updatePriceTemlate(List<PrintTemplateManage> list);
	
	/**
	 * 逻辑 删除选中的数据
	 */
	public int deleteById(Long id);

}
