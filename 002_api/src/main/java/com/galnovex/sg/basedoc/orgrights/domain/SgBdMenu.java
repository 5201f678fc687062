package com.galnovex.sg.basedoc.orgrights.domain;

/**
 * 菜单
 */
public class SgBdMenu {
	private String menuName;

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}
}
