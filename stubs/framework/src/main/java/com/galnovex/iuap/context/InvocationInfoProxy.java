// Stand-in for the maker's framework class com.galnovex.iuap.context.InvocationInfoProxy, which no
// registry serves: parameters and the tenant id of the request that the current thread handles.
package com.galnovex.iuap.context;

import java.util.HashMap;
import java.util.Map;

public class InvocationInfoProxy {
	private static final ThreadLocal<Map<String, String>> parameters = new ThreadLocal<Map<String, String>>() {
		@Override
		protected Map<String, String> initialValue() {
			return new HashMap<String, String>();
		}
	};

	public static void setParameter(String name, String value) {
		parameters.get().put(name, value);
	}

	public static String getParameter(String name) {
		return parameters.get().get(name);
	}

	public static void setTenantid(String tenantId) {
		setParameter("tenantid", tenantId);
	}
}
