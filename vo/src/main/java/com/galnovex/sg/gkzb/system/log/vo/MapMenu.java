package com.galnovex.sg.gkzb.system.log.vo;

import com.galnovex.sg.basedoc.orgrights.domain.SgBdMenu;

import java.io.Serializable;
import java.util.Map;

public class MapMenu implements Serializable   {
	 
	 /**
	  * Null until setMapMenu is called; the setter keeps the given map itself rather than a copy.
	  */
	 Map<Long,SgBdMenu> mapMenu;

	/**
	 * @return the mapMenu
	 */
	public Map<Long, SgBdMenu> getMapMenu() {
		return mapMenu;
	}

	/**
	 * @param mapMenu the mapMenu to set
	 */
	public void setMapMenu(Map<Long, SgBdMenu> mapMenu) {
		this.mapMenu = mapMenu;
	}
	 
	 
}
