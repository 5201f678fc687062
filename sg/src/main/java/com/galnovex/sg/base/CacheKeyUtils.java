/*
 * Builds cache keys by joining a fixed namespace prefix, a colon and an id; for example
 * getUserCacheKey("42") gives "com.galnovex.sg.gkzb.user:42", and a null id gives "...:null"
 * through string concatenation. The system config key has no id part. Code that writes an entry
 * and code that reads it must use the same method so that the keys match.
 */
package com.galnovex.sg.base;

public class CacheKeyUtils {
	public static final String EnterpriseKey = "com.galnovex.sg.gkzb.enterprise";
    public static final String UserKey = "com.galnovex.sg.gkzb.user";
    public static final String SessionKey = "com.galnovex.sg.gkzb.session";
    public static final String UserSessionKey = "com.galnovex.sg.gkzb.userSession";
    public static final String SysApplicationKey = "com.galnovex.sg.gkzb.sys.config";
    public static final String UserTokenKey = "com.galnovex.sg.gkzb.user.token";
    

    public static String getEnterpriseCacheKey(String enterpriseId) {
        return EnterpriseKey + ":" + enterpriseId;
    }

    public static String getUserCacheKey(String userId) {
        return UserKey + ":" + userId;
    }
    public static String getSessionCacheKey(String sessionId){
        return SessionKey+":"+sessionId;
    }
    
    public static  String getSysApplicationCacheKey(){
        return SysApplicationKey;
    }
    
    public static String getUserSessionCacheKey(String userId) {
        return UserSessionKey + ":" + userId;
    }
    
    /**
     * SgGkzbRequestFilter.getUserToken reads and re-expires the entry under this key for each
     * request that has a userCode.
     */
    public static String getUserTokenKey(String userId){
    	return UserTokenKey + ":" + userId;
    }
}
