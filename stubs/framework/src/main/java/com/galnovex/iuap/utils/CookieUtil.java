// Stand-in for the maker's framework class com.galnovex.iuap.utils.CookieUtil, which no registry
// serves: looks a cookie's value up by name.
package com.galnovex.iuap.utils;

import javax.servlet.http.Cookie;

public class CookieUtil {
	public static String findCookieValue(Cookie[] cookies, String name) {
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				if (cookie.getName().equals(name)) {
					return cookie.getValue();
				}
			}
		}
		return null;
	}
}
