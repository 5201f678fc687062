/*
 * Servlet filter that decides whether a request URI needs a logged-in user and, if it does, lets
 * the request through in two cases: an internal file-service cookie carries the fixed value, or
 * the user passes token, IP and MAC checks. The user code, tenant and recorded IP/MAC come from
 * session attributes, or from the cached user found by the "token" cookie when the session has no
 * user code. These values are published to InvocationInfoProxy before any decision is made.
 * isNeedLoginURL combines substring matches against loginUrlList with exempt paths through
 * isExemptPath and stripPathParameters, and getUserToken supplies the stored token from Redis. A
 * rejected request gets either a redirect or a 403 with a SESSIONSTATUS header.
 */
package com.galnovex.sg.basedoc.orgrights.auth.filter;

import com.galnovex.cpu.cache.redis.SessionCacheManager;
import com.galnovex.iuap.context.InvocationInfoProxy;
import com.galnovex.iuap.utils.CookieUtil;
import com.galnovex.sg.base.CacheKeyUtils;
import com.galnovex.sg.basedoc.orgrights.domain.GkzbUser;
import com.galnovex.sg.tools.IPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import redis.clients.jedis.Jedis;
import redis.clients.util.Pool;

/**
 * sg_gkzb，登录请求拦截Filter
 */
public class SgGkzbRequestFilter  implements Filter {
	/**
	 * @return the redirectUrl
	 */
	public String getRedirectUrl() {
		return redirectUrl;
	}

	/**
	 * @param redirectUrl
	 *            the redirectUrl to set
	 */
	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	/**
	 * Used only to map the "token" cookie to a cached GkzbUser. The separate sessionCacheManager
	 * below supplies the Jedis pool for getUserToken.
	 */
	@Autowired
	public SessionCacheManager baseSessionCacheManager;
    //内部文件默认用户key
    private static final String FILE_SYSTEM_USER_VALUE = "<FILE_SYSTEM_USER_SECRET>";
    // 内部文件服务器用户key
    private static final String FILE_SYSTEM_USER_KEY = "sys_file_user";

	/**
	 * Value in seconds passed to Redis EXPIRE: 1800 means the token key lives 30 minutes after the
	 * last request that read it. A value of zero or less skips the refresh.
	 */
	private int SESSION_TIMEOUT = 1800;
	private String redirectUrl;
	private static final Logger logger = LoggerFactory
			.getLogger(SgGkzbRequestFilter.class);
	/**
	 * Entries are matched as substrings anywhere in the URI, so "/sg-basedoc-orgrights/user" also
	 * covers "/sg-basedoc-orgrights/userLogout" and any context path in front of it. The list is
	 * static, filled once and shared by every filter instance.
	 */
	private static List<String> loginUrlList=new ArrayList<String>();//需要登录验证才能访问的url合集
	static{
		loginUrlList.add("/sg-business-gkzb-bid");
		loginUrlList.add("/sg-business-gkzb-supplybid");
		loginUrlList.add("/sg-basedoc-material");
		loginUrlList.add("/sg-basedoc-supplier");
		loginUrlList.add("/sg-basedoc-basedata");
		loginUrlList.add("/sg-business-gkzb-materialdemand");
		loginUrlList.add("/sg-basedoc-orgrights/user");
		loginUrlList.add("/sg-system-file");
		loginUrlList.add("/filesystemsource");
		loginUrlList.add("/sg-business-gkzb-batch");
		loginUrlList.add("/sg-business-gkzb-tender");
		loginUrlList.add("/sg-business-gkzb-releasebid");
		loginUrlList.add("/sg-business-gkzb-bidopen");
		loginUrlList.add("/sg-business-gkzb-expertmanager");
		loginUrlList.add("/sg-business-gkzb-scorerule");
		loginUrlList.add("/sg-business-gkzb-prewinbid");
		loginUrlList.add("/sg-business-gkzb-score");
		loginUrlList.add("/sg-business-gkzb-pricescore");
		loginUrlList.add("/sg-business-gkzb-initscore");
		loginUrlList.add("/sg-business-gkzb-winbid");
		loginUrlList.add("/sg-basedoc-orgrights/dept");
		loginUrlList.add("/sg-basedoc-orgrights/role");
		loginUrlList.add("/sg-basedoc-orgrights/org");
		loginUrlList.add("/sg-basedoc-orgrights/menu");
		loginUrlList.add("/sg-basedoc-orgrights/enterprise");
		loginUrlList.add("/sg-system-log/funcoper/exportExcel");
		loginUrlList.add("/sg-system-log/funcoper/query/page");
		loginUrlList.add("/sg-system-log/funcoper/queryExceptionLogCount");
		loginUrlList.add("/sg-system-message");
		loginUrlList.add("/sg-system-bpm");
		loginUrlList.add("/sg-basedoc-orgrights/approve");
		loginUrlList.add("/sg-basedoc-orgrights/permissionAudit");
		loginUrlList.add("/sg-basedoc-orgrights/print");
		loginUrlList.add("/sg-basedoc-orgrights/systemconfig");
		loginUrlList.add("/sg-basedoc-orgrights/userLogout");
		loginUrlList.add("/sg-basedoc-orgrights/userPasswordLog");
	}
	@Autowired
	private SessionCacheManager sessionCacheManager;

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {

	}

	@Override
	public void doFilter(ServletRequest servletRequest,
			ServletResponse servletResponse, FilterChain filterChain)
			throws IOException, ServletException {

		HttpServletRequest hReq = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		// getSession() with no argument creates a session when none exists, so a session is
		// created for every request, including ones that need no login.
		HttpSession session = hReq.getSession();
		Cookie[] cookies = hReq.getCookies();
		// Cookie _A_P_userLoginName 本地存储
		String wb_userCode = CookieUtil.findCookieValue(cookies,
				"_A_P_userLoginName");
		String u_locale = CookieUtil.findCookieValue(cookies, "u_locale");
        String sys_file_user = CookieUtil.findCookieValue(cookies,FILE_SYSTEM_USER_KEY);
        if (StringUtils.isEmpty(u_locale)) {
                u_locale="zh_CN";
		}
		String userCode=wb_userCode;
		userCode = (String) session.getAttribute("userCode");
		String tentantId=(String) session.getAttribute("tenantid");
		String IpAddr=(String) session.getAttribute("IpAddr");
		String MACAddr=(String) session.getAttribute("MACAddr");
		String token= CookieUtil.findCookieValue(cookies, "token");
		// The cache lookup happens only when the session has no user code and a token cookie is
		// present. If no cached user is found, userCode stays empty and IpAddr/MACAddr become
		// null, so a URL that needs login is redirected. A null enterpriseId becomes an empty
		// tenant id.
		if ((userCode==null || "".equals(userCode)) &&token!=null) {
				GkzbUser user=(GkzbUser)baseSessionCacheManager.getAttribute(token, GkzbUser.class);
				if(user!=null){
				  userCode=user.getUserCode();
				  tentantId=user.getEnterpriseId()==null?"":user.getEnterpriseId().toString();
				}
			// 会话之外以登录时记录的IP地址和MAC地址为准
			IpAddr=user==null?null:user.getIpAddr();
		    MACAddr=user==null?null:user.getMacAddr();
		}

        // The context is set before the URL check, so requests that need no login still carry
        // user, locale (default "zh_CN") and tenant.
        InvocationInfoProxy.setParameter("userCode", userCode);
		InvocationInfoProxy.setParameter("locale", u_locale);
		InvocationInfoProxy.setTenantid(tentantId);
		String reqUrl = hReq.getRequestURI();
		/**
		 * 1.判断请求的URL是否需要登录验证 2.验证是否是内部操作，是否包含sys_file_user内部服务key
		 * 3.验证是否是登录操作。即userCode值，如果不存在就认为没登录
		 * 4.验证token、IP地址和MAC地址是否与会话一致
		 */
		//---------验证请求的URL是否需要登录验证---------
		boolean isNeedLoginURL = isNeedLoginURL(reqUrl);
		// The stored token is fetched whenever a user code is known, even for URLs that need no
		// login, and each fetch also resets the token key's expiry.
		String sys_token=null;
		if(!StringUtils.isEmpty(userCode)){
           sys_token=getUserToken(userCode);
		}
        if (isNeedLoginURL) {
            // Once the file-service cookie is present it decides alone: an exact match passes, and
            // any other non-empty value is redirected even if a valid login exists.
            if (!StringUtils.isEmpty(sys_file_user)) {
                if (sys_file_user.equals(FILE_SYSTEM_USER_VALUE)) {
                    if (cookies != null) {
                        // The matching cookie is sent back with max-age 0 so that the browser
                        // deletes it after one use. The path is set to "/" because request cookies
                        // carry no path, and the delete has to target the cookie stored at root.
                        for (int i = 0, length = cookies.length; i < length; i++) {
                            if (FILE_SYSTEM_USER_KEY.equals(cookies[i].getName())) {
                            	cookies[i].setPath("/");
                        		cookies[i].setMaxAge(0);
                        		cookies[i].setHttpOnly(true);
                                response.addCookie(cookies[i]);
                            }
                        }
                    }
                    filterChain.doFilter(servletRequest, servletResponse);
                }else{
                     // 外部访问，跳转到登录页面
                    sendRedirect((HttpServletRequest) servletRequest,(HttpServletResponse) servletResponse);
                }
            } else {
                if (StringUtils.isEmpty(userCode)) {
                    // 外部访问，跳转到登录页面
                    sendRedirect((HttpServletRequest) servletRequest,(HttpServletResponse) servletResponse);
                } else {
                        String userIpAddr=IPUtils.getIpAddr(hReq);
        			    String userMACAddress=IPUtils.getMACAddress(userIpAddr);
                    // All three checks must hold: the stored token equals the cookie token, the
                    // request's IP equals the recorded IpAddr, and the MAC that IPUtils derives
                    // from that IP equals MACAddr. Each comparison uses the null-aware equals
                    // below.
                    if(equals(sys_token, token) && equals(userIpAddr, IpAddr) && equals(userMACAddress, MACAddr))
                    {
                        filterChain.doFilter(servletRequest, servletResponse);
                    }else{
                        // The chain is not called. The response is the 403 "user offline" answer,
                        // with every cookie expired.
                        userIsOffLine((HttpServletRequest) servletRequest,(HttpServletResponse) servletResponse);
                        return;
                    }
                }
            }

        } else {
			filterChain.doFilter(servletRequest, servletResponse);
		}
	}

	/**
	 * An AJAX request (X-Requested-With: XMLHttpRequest) gets status 403 with
	 * SESSIONSTATUS=TIMEOUT and CONTEXTPATH=redirectUrl so the front end can react. Any other
	 * request gets an HTTP redirect to redirectUrl.
	 */
	private void sendRedirect(HttpServletRequest servletRequest,
			HttpServletResponse servletResponse) throws IOException {
		String type = servletRequest.getHeader("X-Requested-With");
		if (StringUtils.equals("XMLHttpRequest", type)) { // 验证是否是ajax请求
			servletResponse.setHeader("SESSIONSTATUS", "TIMEOUT");
			servletResponse.setHeader("CONTEXTPATH", redirectUrl);
			// 403 错误为一般不存在这种错误。主要用于前台判断处理
			servletResponse.setStatus(403);
		} else {
			servletResponse.sendRedirect(redirectUrl);
		}
	}
	
	/**
	 * Always answers 403 with SESSIONSTATUS=USERISOFFLINE, whether or not the request is AJAX. It
	 * also sends back every request cookie with a null value, path "/" and max-age 0, so the
	 * browser drops them all.
	 */
	private void userIsOffLine(HttpServletRequest servletRequest,
			HttpServletResponse servletResponse) throws IOException {
			servletResponse.setHeader("SESSIONSTATUS", "USERISOFFLINE");
			servletResponse.setHeader("CONTEXTPATH", redirectUrl);
			// 403 错误为一般不存在这种错误。主要用于前台判断处理
			servletResponse.setStatus(403);
			Cookie[] cookies = servletRequest.getCookies();
		    if (cookies != null) {
		    	 for (int i = 0, length = cookies.length; i < length; i++) {
		    		    cookies[i].setPath("/");
		    		    cookies[i].setValue(null);
		        		cookies[i].setMaxAge(0);
		        		cookies[i].setHttpOnly(true);
		                servletResponse.addCookie(cookies[i]);
		            }
		    }
		
	}

	@Override
	public void destroy() {
	}

	/**
	 * Step one matches the raw URI against loginUrlList: "/app/sg-basedoc-material/list" contains
	 * "/sg-basedoc-material" and becomes true. Step two checks the exempt paths against the URI
	 * with its path parameters stripped. An exemption can only clear the flag, never set it.
	 */
	private boolean isNeedLoginURL(String reqUrl){
		boolean isNeedLoginURL=false;
		int i;
		for (i = 0; i < loginUrlList.size(); i++)
		{
			if(reqUrl.indexOf(loginUrlList.get(i))>-1){
				isNeedLoginURL=true;
				break;
			}		    
		}
        String path = stripPathParameters(reqUrl);
        String lowerPath = path.toLowerCase();
        // If the stripped path contains "/.." or "/%2e" in any letter case, the method returns
        // before the exemptions, so such a path keeps the result of step one.
        if (lowerPath.indexOf("/..") > -1 || lowerPath.indexOf("/%2e") > -1) {
        	return isNeedLoginURL;
        }
        if(isExemptPath(path, "/sg-business-gkzb-bidopen/bidopen/DecryptResult")){
        	//非登录用户 解密
        	isNeedLoginURL=false;
        }
        if(isExemptPath(path, "/sg-basedoc-supplier/supplierRegistration")){
        	//非登录用户 注册
        	isNeedLoginURL=false;
        }
        if(isExemptPath(path, "/sg-business-gkzb-releasebid/noticeRelease/queryNoticeById")){
        	//非登录用户 查看公告
        	isNeedLoginURL=false;
        }
        if(isExemptPath(path, "/sg-business-gkzb-releasebid/clarificationQA/queryNoticeById")){
        	//非登录用户 查看公告
        	isNeedLoginURL=false;
        }
        if(isExemptPath(path, "/sg-business-gkzb-releasebid/projectaddendum/queryNoticeById")){
        	//非登录用户 查看公告
        	isNeedLoginURL=false;
        }
        if(isExemptPath(path, "/sg-business-gkzb-initscore/rejectnotice/queryRejectNoticeDetailByFileId")){
        	//非登录用户
        	isNeedLoginURL=false;
        }
        if(isExemptPath(path, "/sg-basedoc-basedata/area/queryPage")){
        	//非登录查询
        	isNeedLoginURL=false;
        }
        if(isExemptPath(path, "/sg-business-gkzb-winbid/winbidpublic/getNoticeById")){
         	//查看预成交
         	isNeedLoginURL=false;
         }
         if(isExemptPath(path, "/sg-business-gkzb-winbid/winbidnotice/getNoticeById")){
         //查看成交
         	isNeedLoginURL=false;
         }

        if(isExemptPath(path, "/sg-business-gkzb-initscore/rejectnotice/queryRejectNoticeDetailByFileId")){
        	//投标文件
        	isNeedLoginURL=false;
        }

		return isNeedLoginURL;
	}

	/**
	 * Exempt only if exemptUrl occurs and the text before its first occurrence contains no
	 * protected entry. "/ctx/sg-basedoc-supplier/supplierRegistration" has prefix "/ctx/" and
	 * returns true. "/sg-system-file/x/sg-basedoc-supplier/supplierRegistration" has a prefix
	 * containing "/sg-system-file" and returns false.
	 */
	private static boolean isExemptPath(String path, String exemptUrl) {
		int index = path.indexOf(exemptUrl);
		if (index < 0) {
			return false;
		}
		String prefix = path.substring(0, index);
		for (String loginUrl : loginUrlList) {
			if (prefix.indexOf(loginUrl) > -1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Removes each ";..." path parameter up to the next '/', and drops a trailing one with no '/'
	 * after it. For example "/a;jsessionid=1/b;x" becomes "/a/b".
	 */
	private static String stripPathParameters(String uri) {
		StringBuilder sb = new StringBuilder(uri.length());
		int i = 0;
		while (i < uri.length()) {
			char c = uri.charAt(i);
			if (c == ';') {
				int next = uri.indexOf('/', i);
				if (next < 0) {
					break;
				}
				i = next;
			} else {
				sb.append(c);
				i++;
			}
		}
		return sb.toString();
	}

	
	/**
	 * Borrows a Jedis connection from the pool and reads the key from
	 * CacheKeyUtils.getUserTokenKey, for example "com.galnovex.sg.gkzb.user.token:u1". It then
	 * resets the key's TTL to SESSION_TIMEOUT, so each request extends the token's life. The
	 * finally block returns the connection even if a Redis call throws. A missing key gives null
	 * from jedis.get.
	 */
	public String getUserToken(String uid) {
		String value = "";
		Pool<Jedis> pool = sessionCacheManager.getJedisTemplate().getJedisPool();
		final Jedis jedis = pool.getResource();
		try {
			String key = CacheKeyUtils.getUserTokenKey(uid);
			value = jedis.get(key);
			if (SESSION_TIMEOUT > 0) {
				jedis.expire(key, SESSION_TIMEOUT);
			}
		} finally {
			pool.returnResource(jedis);
		}
		return value;
	}
	


	public int getSESSION_TIMEOUT() {
		return SESSION_TIMEOUT;
	}

	/**
	 * Lets configuration change the token expiry that getUserToken applies.
	 */
	public void setSESSION_TIMEOUT(int sESSION_TIMEOUT) {
		SESSION_TIMEOUT = sESSION_TIMEOUT;
	}
	
	/**
	 * Null-aware comparison: equals(null, null) is true, equals("a", null) and equals(null, "a")
	 * are false, and otherwise String.equals decides.
	 */
	public static boolean equals(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

}
