/*
 * Holds fixed tables of request paths in seven static maps: five for admin areas labelled basic
 * settings, audit, data, system and business, one shared by admin pages, and one for supplier
 * pages. A static initializer fills every map once, when the class is initialized, so a reader
 * sees the full tables without calling any setup method. Each entry maps a path to either the same
 * string or an empty string. Nothing in this class reads the values or compares paths; how a key
 * is matched against a request is left to the code that reads these fields. The same path can sit
 * in several maps, and each map is filled independently.
 */
package com.galnovex.sg.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no instance members and no methods, so all state lives in the public static maps below,
 * which other code reads by field name. Within one map, the order of the puts matters only when a
 * key repeats, because the later value replaces the earlier one. HashMap iteration does not follow
 * insertion order.
 */
public class WhiteList {
	/**
	 * Basic-settings paths: method-level queries such as queryPage or query/page for base data,
	 * materials, suppliers and users, followed by shorter paths that end at a controller segment.
	 */
	public static Map<String, String> ADMIN_JCSZ = new HashMap<String, String>();// 基础设置
	/**
	 * Audit paths: the org, person, supplier and expert lookups also found in ADMIN_XT and
	 * ADMIN_YW, plus permission-audit and user-approval paths.
	 */
	public static Map<String, String> ADMIN_SH = new HashMap<String, String>();// 审核
	/**
	 * Gets exactly one entry below, the operation-log controller path.
	 */
	public static Map<String, String> ADMIN_SJ = new HashMap<String, String>();// 数据
	/**
	 * System paths: the same lookups as ADMIN_SH, user maintenance calls listed one by one, and
	 * controller-level keys for role, menu, system configuration and exception messages.
	 */
	public static Map<String, String> ADMIN_XT = new HashMap<String, String>();// 系统
	/**
	 * Business paths: repeats most base-data query paths from ADMIN_JCSZ and adds the bidding
	 * workflow, covering batches, bid opening, pre-award, award, scoring, expert drawing and
	 * release documents.
	 */
	public static Map<String, String> ADMIN_YW = new HashMap<String, String>();// 业务
	/**
	 * Paths grouped under login page, frame page, printing, password handling, supplier
	 * registration and home-page data; none of them is tied to one admin area.
	 */
	public static Map<String, String> ADMIN_COMMON = new HashMap<String, String>();
	/**
	 * Supplier-side paths: supplier and supplier-class queries, certificate maintenance, supplier
	 * bidding pages, printing and award-letter lookups.
	 */
	public static Map<String, String> SUPPLIER_COMMON = new HashMap<String, String>();

	static {
		//登录页
		ADMIN_COMMON.put("/sg-basedoc-orgrights/sglogin/getVerify", "/sg-basedoc-orgrights/sglogin/getVerify");
		// Login paths are listed one method at a time, with no shorter
		// /sg-basedoc-orgrights/sglogin key, so an exact-key lookup on this map matches only these
		// named endpoints.
		ADMIN_COMMON.put("/sg-basedoc-orgrights/sglogin/getPublicKey", "/sg-basedoc-orgrights/sglogin/getPublicKey");
		ADMIN_COMMON.put("/sg-basedoc-orgrights/sglogin/login", "/sg-basedoc-orgrights/sglogin/login");
		ADMIN_COMMON.put("/sg-basedoc-orgrights/sglogin/forceLogin", "/sg-basedoc-orgrights/sglogin/forceLogin");
		ADMIN_COMMON.put("/sg-basedoc-orgrights/userLogout/logout", "/sg-basedoc-orgrights/userLogout/logout");
		// An empty value still counts as an entry: containsKey is true for this path while get
		// returns the empty string. A caller that tests the value would treat it differently from
		// the entries above, whose value equals the key.
		ADMIN_COMMON.put("/sg-basedoc-orgrights/sglogin/LoginModifyPSWsubmit", "");

		//框架页
		ADMIN_COMMON.put("/sg-basedoc-orgrights/user/getCurrentUser", "/sg-basedoc-orgrights/user/getCurrentUser");
		// Current user, current org and the two menu-function calls are exact method paths.
		// ADMIN_XT holds getCurrentUser as well, under the same key.
		ADMIN_COMMON.put("/sg-basedoc-orgrights/org/getCurrentOrg", "/sg-basedoc-orgrights/org/getCurrentOrg");
		ADMIN_COMMON.put("/sg-basedoc-orgrights/menu/getFunByMenuName", "/sg-basedoc-orgrights/menu/getFunByMenuName");
		ADMIN_COMMON.put("/sg-basedoc-orgrights/menu/getUserAllFun", "/sg-basedoc-orgrights/menu/getUserAllFun");
		// The log insert is a longer path than the /sg-system-log/funcoper key in ADMIN_SJ. The
		// two are separate keys in separate maps, so removing one leaves the other in place.
		ADMIN_COMMON.put("/sg-system-log/funcoper/insertFuncOper", "/sg-system-log/funcoper/insertFuncOper");//插入操作日志

		// ADMIN_XT holds the shorter /sg-system-message/systemExceptionMessage controller path,
		// which is a different key from this insert path.
		ADMIN_COMMON.put("/sg-system-message/systemExceptionMessage/insertSysExpMsg", "/sg-system-message/systemExceptionMessage/insertSysExpMsg");//插入异常日志

		//打印
		ADMIN_COMMON.put("/sg-basedoc-orgrights/print", "");
		//登录认证相关
		ADMIN_COMMON.put("/sg-basedoc-orgrights/userPasswordLog/getPersonInfo", "");
		// These userPasswordLog entries are separate from the LoginModifyPSWsubmit path under
		// sglogin above; changing one does not touch the other.
		ADMIN_COMMON.put("/sg-basedoc-orgrights/userPasswordLog/checkOldPassWd", "");
		ADMIN_COMMON.put("/sg-basedoc-orgrights/userPasswordLog/submit", "");

		//供应商注册相关
		ADMIN_COMMON.put("/sg-basedoc-supplier/supplierRegistration", "");

		//登录之后跳转页面
		ADMIN_COMMON.put("/sg-basedoc-orgrights/homePage", "");
		// Home-page data comes from the tender, batch, winbid and releasebid modules, each listed
		// as an exact method path. ADMIN_YW holds the shorter controller paths for some of these
		// modules, such as sgquerybatch and batch.
		ADMIN_COMMON.put("/sg-business-gkzb-tender/sgquerybatch/abortBidRate", "");
		ADMIN_COMMON.put("/sg-business-gkzb-tender/sgquerybatch/winBidRate", "");
		// Four batch-statistics calls for the home page. ADMIN_XT has a getTotalCountOfExecStatus
		// too, but under the user controller, so it is a different key.
		ADMIN_COMMON.put("/sg-business-gkzb-batch/batch/selectBatchForIndex", "");
		ADMIN_COMMON.put("/sg-business-gkzb-batch/batch/selectFirstBatchForYear", "");
		ADMIN_COMMON.put("/sg-business-gkzb-batch/batch/selectCompleteBatchForYear", "");
		ADMIN_COMMON.put("/sg-business-gkzb-batch/batch/getTotalCountOfExecStatus", "");
		ADMIN_COMMON.put("/sg-business-gkzb-winbid/winbidletter/querySupplierRank", "");
		// Two queryNoticeById paths from different controllers, clarificationQA and
		// projectaddendum, give two distinct keys even though the method names match.
		ADMIN_COMMON.put("/sg-business-gkzb-releasebid/clarificationQA/queryNoticeById", "");
		ADMIN_COMMON.put("/sg-business-gkzb-releasebid/projectaddendum/queryNoticeById", "");

		//------------------------------------------------------------------------------------------------------------
		//基础设置
		ADMIN_JCSZ.put("/sg-basedoc-orgrights/dept/queryPageAll", "");
		//详细评审模板
    	ADMIN_JCSZ.put("/sg-basedoc-basedata/detailetemplatemanage/qryinfo", "");
    	//动态分包模板
    	ADMIN_JCSZ.put("/sg-basedoc-basedata/dividetemplatemanage/qryinfo", "");


		//学历
		ADMIN_JCSZ.put("/sg-basedoc-basedata/education/queryPage", "");
		//专家信息
    	ADMIN_JCSZ.put("/sg-basedoc-basedata/expertsRecord/query/page", "");

		//专家类别
    	ADMIN_JCSZ.put("/sg-basedoc-basedata/expertsCategory/query/page", "");

		//专家级别
    	ADMIN_JCSZ.put("/sg-basedoc-basedata/expertsLevel/query/page", "");

		//初评模板
    	ADMIN_JCSZ.put("/sg-basedoc-basedata/initcommenttemplatemanage/qryinfo", "");

		//岗位
    	ADMIN_JCSZ.put("/sg-basedoc-basedata/post/queryAll", "");

		//岗位分类
    	ADMIN_JCSZ.put("/sg-basedoc-basedata/postClassify/queryPage", "");

		//岗位序列
    	ADMIN_JCSZ.put("/sg-basedoc-basedata/postseries/queryAll", "");

		//物料
    	ADMIN_JCSZ.put("/sg-basedoc-material/material/query/page", "");

		//物料基本分类
    	ADMIN_JCSZ.put("/sg-basedoc-material/marbasclass/query/page", "");

		//物料开票税率
    	ADMIN_JCSZ.put("/sg-basedoc-material/mattaxes/query/page", "");

		//物料计量单位
	    ADMIN_JCSZ.put("/sg-basedoc-material/measdoc/query/page", "");
		//菜单权限分配
		ADMIN_JCSZ.put("/sg-basedoc-orgrights/menu/getAllFunExceptBtn", "");

		//查询当前用户所属组织节点
		ADMIN_JCSZ.put("/sg-basedoc-orgrights/org/queryByUser", "");
		//人员类别
	    ADMIN_JCSZ.put("/sg-basedoc-basedata/psncl/queryPage", "");
	    //人员档案
	    ADMIN_JCSZ.put("/sg-basedoc-basedata/psndoc/queryPage", "");
	    //根据组织查询人员
	    ADMIN_JCSZ.put("/sg-basedoc-basedata/psndoc/queryPsnByOrg", "");

	    //价格模板
	    ADMIN_JCSZ.put("/sg-basedoc-basedata/priceTemplateManage/qryinfo", "");

		//专家专业
	    ADMIN_JCSZ.put("/sg-basedoc-basedata/major/selectAll", "");

		//职称级别
	    ADMIN_JCSZ.put("/sg-basedoc-basedata/professionalLevel/query/page", "");

		//职称映射
	    ADMIN_JCSZ.put("/sg-basedoc-basedata/professionalMapping/query/page", "");

		//职称序列
	    ADMIN_JCSZ.put("/sg-basedoc-basedata/professionalSeries/query/page", "");

		//行政区域
	    ADMIN_JCSZ.put("/sg-basedoc-basedata/area/queryPage", "");

		//查询角色数据
	    ADMIN_JCSZ.put("/sg-basedoc-orgrights/role/queryPage", "");

		//查询供应商表
	    ADMIN_JCSZ.put("/sg-basedoc-supplier/supplier/query/page", "");

	    //供应商分类表
	    ADMIN_JCSZ.put("/sg-basedoc-supplier/supplierclass/query/page", "");

		//查询用户表
	    ADMIN_JCSZ.put("/sg-basedoc-orgrights/user/userlist", "");

		// From here on, the keys end at a controller segment such as /post, while the earlier ones
		// end at a method such as /post/queryAll. Both forms stay in the map as separate keys.
		ADMIN_JCSZ.put("/sg-basedoc-basedata/post", "");//岗位

		ADMIN_JCSZ.put("/sg-basedoc-basedata/postseries", "");//岗位序列

		ADMIN_JCSZ.put("/sg-basedoc-basedata/postClassify", "");//岗位分类

		ADMIN_JCSZ.put("/sg-basedoc-basedata/detailetemplatemanage", "");//详细评审模板维护

		// The same print path is put into ADMIN_COMMON and SUPPLIER_COMMON as well, each time with
		// an empty value.
		ADMIN_JCSZ.put("/sg-basedoc-orgrights/print", "");//打印

		ADMIN_JCSZ.put("/sg-basedoc-orgrights/menu/getFunForPrint", "");//已分配功能子节点

		// From this entry to the end of the block, the value repeats the key, while the entries
		// just above store empty strings.
		ADMIN_JCSZ.put("/sg-basedoc-basedata/professionalMapping", "/sg-basedoc-basedata/professionalMapping");//职称映射

		ADMIN_JCSZ.put("/sg-basedoc-basedata/professionalLevel", "/sg-basedoc-basedata/professionalLevel");//职称级别

		ADMIN_JCSZ.put("/sg-basedoc-basedata/professionalSeries", "/sg-basedoc-basedata/professionalSeries");//职称序列

		ADMIN_JCSZ.put("/sg-basedoc-supplier/supplierclass", "/sg-basedoc-supplier/supplierclass");//供应商分类

		ADMIN_JCSZ.put("/sg-basedoc-supplier/supplier", "/sg-basedoc-supplier/supplier");//供应商

		// Controller-level keys for org and dept. The /dept/queryPageAll and /org/queryByUser
		// entries earlier in this map stay as separate, longer keys.
		ADMIN_JCSZ.put("/sg-basedoc-orgrights/org", "/sg-basedoc-orgrights/org");//组织

		ADMIN_JCSZ.put("/sg-basedoc-orgrights/dept", "/sg-basedoc-orgrights/dept");//部门

		ADMIN_JCSZ.put("/sg-basedoc-basedata/education", "/sg-basedoc-basedata/education");//学历

		ADMIN_JCSZ.put("/sg-basedoc-basedata/area", "/sg-basedoc-basedata/area");//行政区域

		ADMIN_JCSZ.put("/sg-basedoc-material/material", "/sg-basedoc-material/material");//物料

		ADMIN_JCSZ.put("/sg-basedoc-material/marbasclass", "/sg-basedoc-material/marbasclass");//物料基本分类维护

		ADMIN_JCSZ.put("/sg-basedoc-material/mattaxes", "/sg-basedoc-material/mattaxes");//物料开票税率维护

		ADMIN_JCSZ.put("/sg-basedoc-material/measdoc", "/sg-basedoc-material/measdoc");//计量单位维护

		ADMIN_JCSZ.put("/sg-basedoc-basedata/psndoc", "/sg-basedoc-basedata/psndoc");//人员档案

		ADMIN_JCSZ.put("/sg-basedoc-basedata/psncl", "/sg-basedoc-basedata/psncl");//人员类别

		ADMIN_JCSZ.put("/sg-basedoc-basedata/expertsRecord", "/sg-basedoc-basedata/expertsRecord");//专家信息维护

		ADMIN_JCSZ.put("/sg-basedoc-basedata/major", "/sg-basedoc-basedata/major");//专家专业维护

		ADMIN_JCSZ.put("/sg-basedoc-basedata/expertsCategory", "/sg-basedoc-basedata/expertsCategory");//专家类别维护

		ADMIN_JCSZ.put("/sg-basedoc-basedata/expertsLevel", "/sg-basedoc-basedata/expertsLevel");//专家级别维护

		ADMIN_JCSZ.put("/sg-basedoc-basedata/initcommenttemplatemanage", "/sg-basedoc-basedata/initcommenttemplatemanage");//初评评审模板维护


		// The award-letter template has only a controller-level key in this map, with no
		// method-level query entry beside it.
		ADMIN_JCSZ.put("/sg-basedoc-basedata/winbidlettertemplate", "/sg-basedoc-basedata/winbidlettertemplate");//中标通知书模板维护

		ADMIN_JCSZ.put("/sg-basedoc-basedata/priceTemplateManage", "/sg-basedoc-basedata/priceTemplateManage");//价格模板

		// The approve controller key and the getFunForApprove menu path are two independent
		// entries under the same orgrights module.
		ADMIN_JCSZ.put("/sg-basedoc-orgrights/approve", "/sg-basedoc-orgrights/approve");//审批

		ADMIN_JCSZ.put("/sg-basedoc-orgrights/menu/getFunForApprove", "/sg-basedoc-orgrights/menu/getFunForApprove");//审批页面初始化加载所有权限节点

		ADMIN_JCSZ.put("/sg-basedoc-basedata/dividetemplatemanage", "/sg-basedoc-basedata/dividetemplatemanage");//动态分包模板

		// The expert org, unit and import entries have only controller-level keys here. ADMIN_YW
		// lists /expertsUnit/query/page, a longer key.
		ADMIN_JCSZ.put("/sg-basedoc-basedata/expertsOrg", "/sg-basedoc-basedata/expertsOrg");//专家组织


		ADMIN_JCSZ.put("/sg-basedoc-basedata/expertsUnit", "/sg-basedoc-basedata/expertsUnit");//专家单位


		ADMIN_JCSZ.put("/sg-basedoc-basedata/expertsImport", "/sg-basedoc-basedata/expertsImport");//专家信息导入

		//------------------------------------------------------------------------------------------------------------
		//审核
		ADMIN_SH.put("/sg-basedoc-orgrights/org/queryByUser", "");

		// The first four entries of this map repeat, key for key, lookups that ADMIN_XT and
		// ADMIN_YW also hold, each with an empty value.
		ADMIN_SH.put("/sg-basedoc-basedata/psndoc/queryPage", "");

		//查询供应商表
	    ADMIN_SH.put("/sg-basedoc-supplier/supplier/query/page", "");

	  //查询专家信息表
		ADMIN_SH.put("/sg-basedoc-basedata/expertsRecord/query/page", "");

		// Permission audit is kept as a controller-level key, while the role and menu calls below
		// are method paths.
		ADMIN_SH.put("/sg-basedoc-orgrights/permissionAudit", "/sg-basedoc-orgrights/permissionAudit");//权限审核

		ADMIN_SH.put("/sg-basedoc-orgrights/role/getUserRoleList", "/sg-basedoc-orgrights/role/getUserRoleList");//获取用户角色列表

		// Empty value, while its neighbours store the key; a check on the value would single this
		// entry out.
		ADMIN_SH.put("/sg-basedoc-orgrights/role/pageQueryRoleFunAll", "");//带分页初始化获取所有角色功能树list

		ADMIN_SH.put("/sg-basedoc-orgrights/menu/getUserFunList", "/sg-basedoc-orgrights/menu/getUserFunList");//getUserFunList

		// Puts the same key and value as the previous line. HashMap.put on an existing key
		// replaces the value, so the map still holds one getUserFunList entry.
		ADMIN_SH.put("/sg-basedoc-orgrights/menu/getUserFunList", "/sg-basedoc-orgrights/menu/getUserFunList");

		// Paged listing and batch approval of users are the two user-controller calls in the audit
		// map.
		ADMIN_SH.put("/sg-basedoc-orgrights/user/approveUserlistByPage", "/sg-basedoc-orgrights/user/approveUserlistByPage");//带分页获取所有用户

		ADMIN_SH.put("/sg-basedoc-orgrights/user/approveUsers", "/sg-basedoc-orgrights/user/approveUsers");//审核用户
		//------------------------------------------------------------------------------------------------------------
		//数据
		//查询系统操作数据
		ADMIN_SJ.put("/sg-system-log/funcoper", "");
		//------------------------------------------------------------------------------------------------------------
		//系统
		ADMIN_XT.put("/sg-basedoc-orgrights/org/queryByUser", "");

		// Same lookup paths as the start of ADMIN_SH, plus queryPsnByOrg, which ADMIN_SH does not
		// have.
		ADMIN_XT.put("/sg-basedoc-basedata/psndoc/queryPage", "");

		//查询供应商表
	    ADMIN_XT.put("/sg-basedoc-supplier/supplier/query/page", "");

	    //查询专家信息表
	    ADMIN_XT.put("/sg-basedoc-basedata/expertsRecord/query/page", "");

	    //根据组织查询人员
	    ADMIN_XT.put("/sg-basedoc-basedata/psndoc/queryPsnByOrg", "");

		// Paged user monitoring list; the audit map uses approveUserlistByPage instead, a
		// different key.
		ADMIN_XT.put("/sg-basedoc-orgrights/user/monitorUserlistByPage", "/sg-basedoc-orgrights/user/monitorUserlistByPage");//带分页获取所有用户

		// Here userlist stores the key as its value, while ADMIN_JCSZ, ADMIN_YW and
		// SUPPLIER_COMMON store the same key with an empty value.
		ADMIN_XT.put("/sg-basedoc-orgrights/user/userlist", "/sg-basedoc-orgrights/user/userlist");//用户列表页面查询

		// Each user write operation (save, delete, status change, password) is its own method
		// path. There is no shorter /sg-basedoc-orgrights/user key in this map.
		ADMIN_XT.put("/sg-basedoc-orgrights/user/saveUser", "/sg-basedoc-orgrights/user/saveUser");//用户保存

		ADMIN_XT.put("/sg-basedoc-orgrights/user/deleteuser", "/sg-basedoc-orgrights/user/deleteuser");//删除用户

		ADMIN_XT.put("/sg-basedoc-orgrights/user/updateStatus", "/sg-basedoc-orgrights/user/updateStatus");//更新用户状态

		ADMIN_XT.put("/sg-basedoc-orgrights/user/getUserById", "/sg-basedoc-orgrights/user/getUserById");

		ADMIN_XT.put("/sg-basedoc-orgrights/user/saveAll", "/sg-basedoc-orgrights/user/saveAll");

		ADMIN_XT.put("/sg-basedoc-orgrights/user/updateAll", "/sg-basedoc-orgrights/user/updateAll");

		ADMIN_XT.put("/sg-basedoc-orgrights/user/deleteUsers", "/sg-basedoc-orgrights/user/deleteUsers");

		ADMIN_XT.put("/sg-basedoc-orgrights/user/getCurrentUser", "/sg-basedoc-orgrights/user/getCurrentUser");//getCurrentUser

		ADMIN_XT.put("/sg-basedoc-orgrights/user/enable", "/sg-basedoc-orgrights/user/enable");//启用

		ADMIN_XT.put("/sg-basedoc-orgrights/user/disable", "/sg-basedoc-orgrights/user/disable");//禁用

		ADMIN_XT.put("/sg-basedoc-orgrights/user/modifyEnableStatus", "/sg-basedoc-orgrights/user/modifyEnableStatus");//批量

		ADMIN_XT.put("/sg-basedoc-orgrights/user/resetPassword", "/sg-basedoc-orgrights/user/resetPassword");//重置密码

		ADMIN_XT.put("/sg-basedoc-orgrights/user/modifyPassword", "/sg-basedoc-orgrights/user/modifyPassword");//用户修改密码

		// This is the user-controller variant; ADMIN_COMMON's getTotalCountOfExecStatus sits under
		// the batch controller.
		ADMIN_XT.put("/sg-basedoc-orgrights/user/getTotalCountOfExecStatus", "/sg-basedoc-orgrights/user/getTotalCountOfExecStatus");//getTotalCountOfExecStatus

		ADMIN_XT.put("/sg-basedoc-orgrights/user/saveorupdate", "/sg-basedoc-orgrights/user/saveorupdate");

		ADMIN_XT.put("/sg-basedoc-orgrights/user/queryIpConfig", "/sg-basedoc-orgrights/user/queryIpConfig");

		// The role controller key coexists with the longer role/getRoleFunAll entry further down,
		// which has an empty value.
		ADMIN_XT.put("/sg-basedoc-orgrights/role", "/sg-basedoc-orgrights/role");//角色查询

		ADMIN_XT.put("/sg-basedoc-orgrights/org/queryPage", "/sg-basedoc-orgrights/org/queryPage");//查询组织数据

		// Controller-level menu key. ADMIN_JCSZ lists menu/getAllFunExceptBtn and
		// menu/getFunForApprove separately as method paths.
		ADMIN_XT.put("/sg-basedoc-orgrights/menu", "/sg-basedoc-orgrights/menu");//菜单分配

		ADMIN_XT.put("/sg-basedoc-orgrights/role/getRoleFunAll", "");//获取所有角色功能树list

		ADMIN_XT.put("/sg-basedoc-orgrights/systemconfig", "/sg-basedoc-orgrights/systemconfig");//系统参数配置

		// Controller-level key for exception messages; ADMIN_COMMON holds only the longer
		// insertSysExpMsg path under it.
		ADMIN_XT.put("/sg-system-message/systemExceptionMessage", "/sg-system-message/systemExceptionMessage");//系统异常消息

		//------------------------------------------------------------------------------------------------------------
		//业务
		//详细评审模板
    	ADMIN_YW.put("/sg-basedoc-basedata/detailetemplatemanage/qryinfo", "");

    	//部门查询
    	ADMIN_YW.put("/sg-basedoc-orgrights/dept/queryPageAll", "");
    	// referAll for departments appears only in this map, next to the queryPageAll path that
    	// ADMIN_JCSZ shares.
    	ADMIN_YW.put("/sg-basedoc-orgrights/dept/referAll", "");
    	//动态分包模板
    	ADMIN_YW.put("/sg-basedoc-basedata/dividetemplatemanage/qryinfo", "");


		//学历
		ADMIN_YW.put("/sg-basedoc-basedata/education/queryPage", "");

		//专家信息
		ADMIN_YW.put("/sg-basedoc-basedata/expertsRecord/query/page", "");

		//专家类别
		ADMIN_YW.put("/sg-basedoc-basedata/expertsCategory/query/page", "");

		//专家级别
		ADMIN_YW.put("/sg-basedoc-basedata/expertsLevel/query/page", "");

		//专家单位
		ADMIN_YW.put("/sg-basedoc-basedata/expertsUnit/query/page", "");

		//初评模板
		ADMIN_YW.put("/sg-basedoc-basedata/initcommenttemplatemanage/qryinfo", "");
		//QryInfoForScore  给评分查模板
		ADMIN_YW.put("/sg-basedoc-basedata/initcommenttemplatemanage/qryinfoForScore", "");
		//岗位
		ADMIN_YW.put("/sg-basedoc-basedata/post/queryAll", "");

		//岗位分类
		ADMIN_YW.put("/sg-basedoc-basedata/postClassify/queryPage", "");

		//岗位序列
		ADMIN_YW.put("/sg-basedoc-basedata/postseries/queryAll", "");
		//物料
		ADMIN_YW.put("/sg-basedoc-material/material/query/page", "");

		//物料基本分类
		ADMIN_YW.put("/sg-basedoc-material/marbasclass/query/page", "");

		//物料开票税率
		ADMIN_YW.put("/sg-basedoc-material/mattaxes/query/page", "");

		//物料计量单位
	    ADMIN_YW.put("/sg-basedoc-material/measdoc/query/page", "");
		//菜单权限分配
		ADMIN_YW.put("/sg-basedoc-orgrights/menu/getAllFunExceptBtn", "");

		//查询当前用户所属组织节点
		ADMIN_YW.put("/sg-basedoc-orgrights/org/queryByUser", "");
		//人员类别
	    ADMIN_YW.put("/sg-basedoc-basedata/psncl/queryPage", "");
	    //人员档案
	    ADMIN_YW.put("/sg-basedoc-basedata/psndoc/queryPage", "");
	    //根据组织查询人员
	    ADMIN_YW.put("/sg-basedoc-basedata/psndoc/queryPsnByOrg", "");

	    //价格模板
	    ADMIN_YW.put("/sg-basedoc-basedata/priceTemplateManage/qryinfo", "");


		//专家专业
	    ADMIN_YW.put("/sg-basedoc-basedata/major/selectAll", "");

		//职称级别
	    ADMIN_YW.put("/sg-basedoc-basedata/professionalLevel/query/page", "");

		//职称映射
	    ADMIN_YW.put("/sg-basedoc-basedata/professionalMapping/query/page", "");

		//职称序列
	    ADMIN_YW.put("/sg-basedoc-basedata/professionalSeries/query/page", "");

		//行政区域
	    ADMIN_YW.put("/sg-basedoc-basedata/area/queryPage", "");

		//查询角色数据
	    ADMIN_YW.put("/sg-basedoc-orgrights/role/queryPage", "");

		//查询供应商表
	    ADMIN_YW.put("/sg-basedoc-supplier/supplier/query/page", "");

	    //供应商分类表
	    ADMIN_YW.put("/sg-basedoc-supplier/supplierclass/query/page", "");

		//查询用户表
	    ADMIN_YW.put("/sg-basedoc-orgrights/user/userlist", "");
	    //供货支付上传页面
	    ADMIN_YW.put("/sg-business-gkzb-supplybid/supplypay", "");
	    //开标
	    ADMIN_YW.put("/sg-business-gkzb-bidopen/bidopen", "/sg-business-gkzb-bidopen/bidopen");

	    // printBidopen and QryBatch are sibling segments of /bidopen, not paths under it, so each
	    // gets its own key.
	    ADMIN_YW.put("/sg-business-gkzb-bidopen/printBidopen", "/sg-business-gkzb-bidopen/printBidopen");//开标情况打印

	    ADMIN_YW.put("/sg-business-gkzb-bidopen/QryBatch", "/sg-business-gkzb-bidopen/QryBatch");//QryBatch

	    // Pre-award, award rule and failed-bid paths all sit under the prewinbid module as
	    // separate controller keys.
	    ADMIN_YW.put("/sg-business-gkzb-prewinbid/prewinbid", "/sg-business-gkzb-prewinbid/prewinbid");//预中标

	    ADMIN_YW.put("/sg-business-gkzb-prewinbid/winbidrule", "/sg-business-gkzb-prewinbid/winbidrule");//中标确定规则

	    ADMIN_YW.put("/sg-business-gkzb-prewinbid/failbid", "/sg-business-gkzb-prewinbid/failbid");//流标

	    // Controller keys for the award module. ADMIN_COMMON and SUPPLIER_COMMON list only
	    // specific method paths under winbidletter.
	    ADMIN_YW.put("/sg-business-gkzb-winbid/winbidpublic", "/sg-business-gkzb-winbid/winbidpublic");//中标公告

	    ADMIN_YW.put("/sg-business-gkzb-winbid/winbidnotice", "/sg-business-gkzb-winbid/winbidnotice");//中标通知书

	    ADMIN_YW.put("/sg-business-gkzb-winbid/winbidletter", "/sg-business-gkzb-winbid/winbidletter");//中标函

	    ADMIN_YW.put("/sg-business-gkzb-tender/sgsubpackage", "/sg-business-gkzb-tender/sgsubpackage");//采购分包【招标】

	    // The sgquerybatch controller key and the two longer method keys below are kept side by
	    // side in the same map.
	    ADMIN_YW.put("/sg-business-gkzb-tender/sgquerybatch", "/sg-business-gkzb-tender/sgquerybatch");//批次查询

	    ADMIN_YW.put("/sg-business-gkzb-tender/sgquerybatch/select2Tenderbatchs", "/sg-business-gkzb-tender/sgquerybatch/select2Tenderbatchs");

	    ADMIN_YW.put("/sg-business-gkzb-tender/sgquerybatch/selectbatchs", "/sg-business-gkzb-tender/sgquerybatch/selectbatchs");

	    ADMIN_YW.put("/sg-business-gkzb-tender/sgtenderright", "/sg-business-gkzb-tender/sgtenderright");//采购权限【招标】

	    // Material demand entry, its approval and its import are three controller keys in one
	    // module.
	    ADMIN_YW.put("/sg-business-gkzb-materialdemand/materialdemand", "/sg-business-gkzb-materialdemand/materialdemand");//定向物料需求

	    ADMIN_YW.put("/sg-business-gkzb-materialdemand/materialdemandApproval", "/sg-business-gkzb-materialdemand/materialdemandApproval");//定向物料需求审批

	    ADMIN_YW.put("/sg-business-gkzb-materialdemand/materialdemandImport", "/sg-business-gkzb-materialdemand/materialdemandImport");//定向物料需求导入

	    // A method-level material path that stores the key as value, unlike the empty-valued
	    // /material/query/page entry above.
	    ADMIN_YW.put("/sg-basedoc-material/material/queryByMaterialId", "/sg-basedoc-material/material/queryByMaterialId");//根据物料id查询物料

	    ADMIN_YW.put("/sg-business-gkzb-materialdemand/materTechSpec", "/sg-business-gkzb-materialdemand/materTechSpec");//物料技术信息维护查询

	    // Release-bid paths: notice, tender files, addenda and clarification Q&A, each with an
	    // approval controller listed right after it.
	    ADMIN_YW.put("/sg-business-gkzb-releasebid/noticeRelease", "/sg-business-gkzb-releasebid/noticeRelease");//招请书/公告维护

	    ADMIN_YW.put("/sg-business-gkzb-releasebid/tenderFileUpload", "/sg-business-gkzb-releasebid/tenderFileUpload");//招标文件/正式文件

	    ADMIN_YW.put("/sg-business-gkzb-releasebid/tenderFileUploadApproval", "/sg-business-gkzb-releasebid/tenderFileUploadApproval");//招标文件/正式文件审批

	    ADMIN_YW.put("/sg-business-gkzb-releasebid/projectaddendum", "/sg-business-gkzb-releasebid/projectaddendum");//项目澄清/补遗

	    ADMIN_YW.put("/sg-business-gkzb-releasebid/projectaddendumApproval", "/sg-business-gkzb-releasebid/projectaddendumApproval");//项目澄清/补遗审批

	    ADMIN_YW.put("/sg-business-gkzb-releasebid/clarificationQA", "/sg-business-gkzb-releasebid/clarificationQA");//发标-第一轮投标商-答疑澄清

	    ADMIN_YW.put("/sg-business-gkzb-releasebid/clarificationApproval", "/sg-business-gkzb-releasebid/clarificationApproval");//发标-第一轮投标商-答疑澄清审批

	    // Batch maintenance and, further down, batch import are separate controller keys under the
	    // batch module.
	    ADMIN_YW.put("/sg-business-gkzb-batch/batch", "/sg-business-gkzb-batch/batch");//批次维护

	    // Orgrights lookups for purchase agents and role users are put into the business map, not
	    // into ADMIN_XT.
	    ADMIN_YW.put("/sg-basedoc-orgrights/org/getPurchaseAgents", "/sg-basedoc-orgrights/org/getPurchaseAgents");//查询采购代理

	    ADMIN_YW.put("/sg-basedoc-orgrights/role/getRoleUsers", "/sg-basedoc-orgrights/role/getRoleUsers");//查询角色下人员

	    ADMIN_YW.put("/sg-basedoc-orgrights/role/getRoleUserByOrg", "/sg-basedoc-orgrights/role/getRoleUserByOrg");//按组织查询角色下人员

	    ADMIN_YW.put("/sg-business-gkzb-batch/batchImport", "/sg-business-gkzb-batch/batchImport");//批次导入

	    // Initial-evaluation feedback, its approval and the rejection notice all sit under the
	    // initscore module.
	    ADMIN_YW.put("/sg-business-gkzb-initscore/tenderevaluation", "/sg-business-gkzb-initscore/tenderevaluation");//初评反馈

	    ADMIN_YW.put("/sg-business-gkzb-initscore/tenderevaluationApproval", "/sg-business-gkzb-initscore/tenderevaluationApproval");//初评反馈审批

	    ADMIN_YW.put("/sg-business-gkzb-initscore/rejectnotice", "/sg-business-gkzb-initscore/rejectnotice");//发标-第二轮投标商-拒绝通知

	    // Technical and commercial detail scoring share the score module; price scoring has its
	    // own module below.
	    ADMIN_YW.put("/sg-business-gkzb-score/techDetailScore", "/sg-business-gkzb-score/techDetailScore");//技术详细评分查询

	    ADMIN_YW.put("/sg-business-gkzb-score/busDetailScore", "/sg-business-gkzb-score/busDetailScore");//商务详细评分查询

	    ADMIN_YW.put("/sg-business-gkzb-pricescore/priceScore", "/sg-business-gkzb-pricescore/priceScore");//价格评分

	    // Expert drawing scheme, scheme approval and task notice are three controller keys under
	    // expertmanager.
	    ADMIN_YW.put("/sg-business-gkzb-expertmanager/schememanage", "/sg-business-gkzb-expertmanager/schememanage");//专家抽取方案管理

	    ADMIN_YW.put("/sg-business-gkzb-expertmanager/expertschemeapproval", "/sg-business-gkzb-expertmanager/expertschemeapproval");//专家抽取方案审批

	    ADMIN_YW.put("/sg-business-gkzb-expertmanager/noticemanage", "/sg-business-gkzb-expertmanager/noticemanage");//专家任务通知及管理


		// Score-rule maintenance and its template, expert and price-model links are four
		// controller keys in one module.
		ADMIN_YW.put("/sg-business-gkzb-scorerule/scorerulekeep","/sg-business-gkzb-scorerule/scorerulekeep");//评分规则维护


		ADMIN_YW.put("/sg-business-gkzb-scorerule/templateCorrelation","/sg-business-gkzb-scorerule/templateCorrelation");//评分规则模板关联

		ADMIN_YW.put("/sg-business-gkzb-scorerule/scoreExpertAndTemplate","/sg-business-gkzb-scorerule/scoreExpertAndTemplate");//评分规则专家关联

		ADMIN_YW.put("/sg-business-gkzb-scorerule/priceModelParamSet","/sg-business-gkzb-scorerule/priceModelParamSet");//评分规则价格模板参数

		// Approval-centre function lookup is a method path under orgrights held in the business
		// map.
		ADMIN_YW.put("/sg-basedoc-orgrights/approvecenter/getFunForApproveCenter","/sg-basedoc-orgrights/approvecenter/getFunForApproveCenter");//业务审批中心

		ADMIN_YW.put("/sg-business-gkzb-notice/publishToPortal/selectAllDisBatch","/sg-business-gkzb-notice/publishToPortal/selectAllDisBatch");//招标公告信息导入门户

		ADMIN_YW.put("/sg-business-gkzb-initscore/notEnterDetailScore","/sg-business-gkzb-initscore/notEnterDetailScore");//评分节点录入看板

		ADMIN_YW.put("/sg-business-gkzb-prewinbid/calibrationResultExport","/sg-business-gkzb-prewinbid/calibrationResultExport/");//评委打分标定确认，导出打分情况

		// The legal-document filing path under releasebid is kept apart from the notice and
		// tender-file keys above.
		ADMIN_YW.put("/sg-business-gkzb-releasebid/record","/sg-business-gkzb-releasebid/record");//招标法律文件备案

		// Export of scoring results, next to the notEnterDetailScore key above; the two are
		// distinct keys.
		ADMIN_YW.put("/sg-business-gkzb-initscore/notEnterDetailScoreExport","/sg-business-gkzb-initscore/notEnterDetailScoreExport");//评审结果/打分情况导出
		//------------------------------------------------------------------------------------------------------------
		//供应商
		//供应商表查询
		SUPPLIER_COMMON.put("/sg-basedoc-supplier/supplier/query/page", "");

	    //供应商分类表查询
		SUPPLIER_COMMON.put("/sg-basedoc-supplier/supplierclass/query/page", "");

		// 分包外部树信息
		SUPPLIER_COMMON.put("/sg-business-gkzb-tender/sgsubpackage/getexternaltreeinfo", "");
		// 证照信息维护
		SUPPLIER_COMMON.put("/sg-basedoc-orgrights/certifimgt", "/sg-basedoc-orgrights/certifimgt");// 证照信息维护
		// 供应商页
		SUPPLIER_COMMON.put("/sg-business-gkzb-supplybid/supplybid", "");
		// Supplier bidding pages are listed as single controller segments under supplybid, each
		// with an empty value.
		SUPPLIER_COMMON.put("/sg-business-gkzb-supplybid/downloadtenderdoc", "");
		// The same supplypay path is put into ADMIN_YW, so it appears in both an admin map and the
		// supplier map.
		SUPPLIER_COMMON.put("/sg-business-gkzb-supplybid/supplypay", "");
		SUPPLIER_COMMON.put("/sg-business-gkzb-supplybid/uploadbiddoc", "");
		SUPPLIER_COMMON.put("/sg-business-gkzb-supplybid/supplierhome", "");
		// supplierUser is listed under two modules, supplybid and basedoc-supplier, giving two
		// distinct keys.
		SUPPLIER_COMMON.put("/sg-business-gkzb-supplybid/supplierUser", "");
		SUPPLIER_COMMON.put("/sg-basedoc-supplier/supplierUser", "");
		//打印
		SUPPLIER_COMMON.put("/sg-basedoc-orgrights/print", "");
		// Award-letter file info and paged search are the only winbidletter methods in this map.
		SUPPLIER_COMMON.put("/sg-business-gkzb-winbid/winbidletter/getFileInfo", "");
		SUPPLIER_COMMON.put("/sg-business-gkzb-winbid/winbidletter/querySearchByPage", "");
		// Requirement-material lookup under sgquerybatch; the supplier map has no shorter
		// sgquerybatch key.
		SUPPLIER_COMMON.put("/sg-business-gkzb-tender/sgquerybatch/selectreqmaterialbymbtpids", "");
		//查询用户表
		SUPPLIER_COMMON.put("/sg-basedoc-orgrights/user/userlist", "");

	}
}
