/*
 * Holds a menu's display name and the resource path it opens as two plain strings, with no
 * validation or normalisation on either.
 */
package com.galnovex.sg.basedoc.orgrights.domain;

/**
 * 菜单
 */
public class SgBdMenu {
	private String menuName;
	// 菜单所打开的资源路径，如 /sg-business-gkzb-bid/
	private String menuUrl;

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuUrl() {
		return menuUrl;
	}

	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}
}
