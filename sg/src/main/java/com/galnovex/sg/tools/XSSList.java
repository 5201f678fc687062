/*
 * Holds a fixed list of five request paths, filled once when the class loads; getXSSList returns
 * that same mutable list, so additions by any caller are seen by all.
 */
package com.galnovex.sg.tools;

import java.util.ArrayList;
import java.util.List;

public class XSSList {
	private static List<String> xssList = new ArrayList<String>();
	
	static{
		xssList.add("/sg-basedoc-basedata/expertsRecord/editExpertInfo");
		xssList.add("/sg-basedoc-basedata/expertsRecord/save");
		xssList.add("/sg-basedoc-basedata/expertsRecord/saveImportExperts");
		xssList.add("/sg-business-gkzb-notice/adminnotice/update");
		xssList.add("/sg-business-gkzb-notice/adminnotice/save");
	}

	public static List<String> getXSSList() {
		return xssList;
	}
}
