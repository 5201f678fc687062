// Stand-in for the org-rights service, which can't be had here. It answers the two calls that the
// request filters make: a user's menus with their paths, from the menus it is configured with, and the
// change of users' enable status, which it records and logs. Every other member throws
// UnsupportedOperationException.
package com.galnovex.sg.stubs.orgrights;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.cpu.commons.domain.PageBean;
import com.galnovex.cpu.commons.domain.criteria.Criteria;
import com.galnovex.cpu.commons.domain.response.ServiceResponse;
import com.galnovex.sg.basedoc.orgrights.api.IGkzbUserService;
import com.galnovex.sg.basedoc.orgrights.api.IMenuService;
import com.galnovex.sg.basedoc.orgrights.criteria.UserApproveCriteria;
import com.galnovex.sg.basedoc.orgrights.criteria.UserCriteria;
import com.galnovex.sg.basedoc.orgrights.criteria.UserMonitorCriteria;
import com.galnovex.sg.basedoc.orgrights.domain.GkzbUser;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdMenu;
import com.galnovex.sg.basedoc.orgrights.domain.SgUserAccessIp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps its menu and enable-status data in memory: getFunByUserCode looks the "userCode" entry of
 * its params up in the configured menus, giving an empty list for an unknown user and a null path
 * for a menu name missing from menuUrls, while modifyEnableStatus counts only the ids whose stored
 * status actually changes, so an id listed twice counts once and repeating a call with the same
 * status returns 0.
 */
public class OrgRightsService implements IMenuService, IGkzbUserService {
	private static final Logger logger = LoggerFactory.getLogger(OrgRightsService.class);

	// user code -> names of the menus that the user may use
	private Map<String, List<String>> menus = new HashMap<String, List<String>>();
	// menu name -> path of the resources that the menu opens
	private Map<String, String> menuUrls = new HashMap<String, String>();
	// user id -> enable status
	private final Map<Long, String> enableStatus = new ConcurrentHashMap<Long, String>();

	public void setMenus(Map<String, List<String>> menus) {
		this.menus = menus;
	}

	public void setMenuUrls(Map<String, String> menuUrls) {
		this.menuUrls = menuUrls;
	}

	public String getEnableStatus(Long userId) {
		return enableStatus.get(userId);
	}

	@Override
	public List<SgBdMenu> getFunByUserCode(Map<String, Object> params) {
		List<SgBdMenu> list = new ArrayList<SgBdMenu>();
		List<String> names = menus.get(params.get("userCode"));
		for (String name : names == null ? Collections.<String>emptyList() : names) {
			SgBdMenu menu = new SgBdMenu();
			menu.setMenuName(name);
			menu.setMenuUrl(menuUrls.get(name));
			list.add(menu);
		}
		return list;
	}

	@Override
	public int modifyEnableStatus(List<Long> gkzbUsers, String enableSt) {
		int changed = 0;
		for (Long id : gkzbUsers) {
			if (!enableSt.equals(enableStatus.put(id, enableSt))) {
				changed++;
			}
			logger.info("user {} enable status set to {}", id, enableSt);
		}
		return changed;
	}

	private static UnsupportedOperationException unsupported() {
		return new UnsupportedOperationException("not provided by the org-rights stand-in");
	}

	public JSONObject pageQuery(PageBean pageBean, SgBdMenu sgBdMenu) { throw unsupported(); }
	public int saveEntity(SgBdMenu sgBdMenu) { throw unsupported(); }
	public List<SgBdMenu> getAllFun() { throw unsupported(); }
	public List<SgBdMenu> getAllFunExceptBtn() { throw unsupported(); }
	public List<SgBdMenu> getUserAllFun(Long orgId) { throw unsupported(); }
	public List<SgBdMenu> getFunForPrint() { throw unsupported(); }
	public List<SgBdMenu> getFunForApprove() { throw unsupported(); }
	public List<SgBdMenu> getFunByType(Map<String, Object> params) { throw unsupported(); }
	public List<SgBdMenu> getFunByMenuName(Map<String, Object> params) { throw unsupported(); }
	public int enableMenu(SgBdMenu sgBdMenu) { throw unsupported(); }
	public Map getFunByMenuCode(SgBdMenu sgBdMenu) { throw unsupported(); }
	public Map getFunByMenuId(SgBdMenu sgMenu) { throw unsupported(); }
	public ServiceResponse<PageBean<SgBdMenu>> getUserFunByPage(Criteria criteria, PageBean pageBean) { throw unsupported(); }
	public ServiceResponse<PageBean<SgBdMenu>> getMenuPageListBymenuName(Criteria criteria, PageBean pageBean) { throw unsupported(); }
	public ServiceResponse<PageBean> pageQuery(PageBean pageBean, UserCriteria criteria) { throw unsupported(); }
	public ServiceResponse<PageBean> approveUserlistByPage(PageBean pageBean, UserApproveCriteria criteria) { throw unsupported(); }
	public ServiceResponse<PageBean> monitorUserlistByPage(PageBean pageBean, UserMonitorCriteria criteria) { throw unsupported(); }
	public ServiceResponse<String> saveGkzbUser(GkzbUser user) { throw unsupported(); }
	public ServiceResponse<String> deleteUserBatchrBatch(UserCriteria criteria) { throw unsupported(); }
	public ServiceResponse<String> updateStatus(GkzbUser user) { throw unsupported(); }
	public ServiceResponse<String> getUserById(UserCriteria criteria) { throw unsupported(); }
	public int saveUser(GkzbUser gkzbUser) { throw unsupported(); }
	public List<GkzbUser> saveAll(List<GkzbUser> gkzbUser) { throw unsupported(); }
	public int updateAll(List<GkzbUser> gkzbUser) { throw unsupported(); }
	public int deleteUsers(List<Long> ids) { throw unsupported(); }
	public List<GkzbUser> queryAllUser() { throw unsupported(); }
	public String synchronizeUserToBpm(Long enterpriseId, List<GkzbUser> gkzbUserList, boolean isAll) { throw unsupported(); }
	public int enable(List<Long> userIds) { throw unsupported(); }
	public int disable(List<Long> userIds) { throw unsupported(); }
	public int approveUsers(List<GkzbUser> users) { throw unsupported(); }
	public List getTotalCountOfExecStatus(Criteria criteria) { throw unsupported(); }
	public int unfreeze(List<Long> ids) { throw unsupported(); }
	public GkzbUser findUserById(Long id) { throw unsupported(); }
	public String getSystemParam(String param) { throw unsupported(); }
	public Map isExistRepetitionData(List<GkzbUser> gkzbUserList) { throw unsupported(); }
	public String updateConfig(Long createUserId, List<SgUserAccessIp> configs) { throw unsupported(); }
	public List<SgUserAccessIp> queryAll(Long createUserId) { throw unsupported(); }
	public List<GkzbUser> batchQueryUserByUserId(List<Long> ids) { throw unsupported(); }
}
