/*
 * Servlet filter that checks menu permission for each request. It reads the body through
 * BodyReaderHttpServletRequestWrapper, takes the "menuName" property of its JSON, and lets the
 * request through only if one of the user's menus has that name and a menuUrl that prefixes the
 * requested path. The user is found by the userCode in InvocationInfoProxy, which
 * SgGkzbRequestFilter sets earlier in the same thread. A failed check answers "not found" and
 * passes the user's id to modifyEnableStatus with "5". With no cached user the filter asks for a
 * new login, and a body that is not suitable JSON also gets the "not found" answer.
 */
package com.galnovex.sg.basedoc.orgrights.auth.filter;

import com.galnovex.cpu.cache.redis.SessionCacheManager;
import com.galnovex.iuap.context.InvocationInfoProxy;
import com.galnovex.sg.base.BodyReaderHttpServletRequestWrapper;
import com.galnovex.sg.basedoc.orgrights.api.IGkzbUserService;
import com.galnovex.sg.basedoc.orgrights.api.IMenuService;
import com.galnovex.sg.basedoc.orgrights.domain.GkzbUser;
import com.galnovex.sg.basedoc.orgrights.domain.SgBdMenu;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONException;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * sg_gkzb，菜单权限拦截Filter
 */
public class sgGkzbPermissionFilter implements Filter {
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

	private String redirectUrl;
	private static final Logger logger = LoggerFactory
			.getLogger(sgGkzbPermissionFilter.class);
	@Autowired
	private SessionCacheManager sessionCacheManager;
	@Autowired
	IGkzbUserService iGkzbUserService;
	@Autowired
	IMenuService iMenuService;

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {

	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest hReq = (HttpServletRequest)request;
		BodyReaderHttpServletRequestWrapper requestWrapper = null;
		if(request instanceof HttpServletRequest) {
			requestWrapper = new BodyReaderHttpServletRequestWrapper((HttpServletRequest) request);
		}
		if(null == requestWrapper) {
			chain.doFilter(request, response);
		} else {
			//获取请求中的流如何，将取出来的字符串，再次转换成流，然后把它放入到新request对象中。
			// 在chain.doFiler方法中传递新的request对象
			String body=requestWrapper.getBody();
			System.out.println(body);
			String menuName;
			try {
				JSONObject json = JSONObject.fromObject(body);
				menuName=json.getString("menuName");
			} catch (JSONException e) {
				// 请求体不是含menuName的JSON，不能判定菜单权限
				sendNotFount(hReq, (HttpServletResponse) response);
				return;
			}
			// 所请求的资源路径，菜单只能访问其menuUrl下的资源
			String path = hReq.getContextPath() + hReq.getServletPath() + StringUtils.defaultString(hReq.getPathInfo());
			String userCode = InvocationInfoProxy.getParameter("userCode");
			GkzbUser user = null;
			try{
			 // A failed Redis lookup is logged and leaves user null, so the request is answered by
			 // sendReLogin.
			 user=sessionCacheManager.getCurUser(userCode, GkzbUser.class);
			}catch (Exception e) {
				logger.error("StatelessAuthfield 从redis中查询用户失败!", e);
			}
			
			if (user != null) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("userCode", userCode);
				try {
					List<SgBdMenu> menuList = iMenuService
							.getFunByUserCode(map);
					if (menuList.size() > 0) {
						for (SgBdMenu menu : menuList) {
							// The menu name must match exactly, and the path must start with that
							// menu's URL. The first menu meeting both conditions forwards the
							// wrapper, whose cached body downstream code can still read.
							if (menu.getMenuName().equals(menuName) && StringUtils.startsWith(path, menu.getMenuUrl())) {
								chain.doFilter(requestWrapper, response);
								return;
							}
						}
					}
					// 重定向到错误页面，且直接返回
					sendNotFount((HttpServletRequest) request,(HttpServletResponse) response);
					//非法用户访问，用户禁用。
					List<Long> userIds= new ArrayList<Long>(0);
					userIds.add(user.getId());
					iGkzbUserService.modifyEnableStatus(userIds, "5");
					return;
				} catch (Exception e) {
					logger.error("处理越权异常", e);
					throw new ServletException("处理越权异常", e);
			}
		
		}else{
			 sendReLogin((HttpServletRequest) request, (HttpServletResponse) response);
			 return;
			}
	}
}

	/**
	 * 获取请求Body
	 * @param br
	 * @return
	 */
	public static String getBodyString(BufferedReader br) {
		String inputLine;
		String str = "";
		try {
			while ((inputLine = br.readLine()) != null) {
				str += inputLine;
			}
			br.close();
		} catch (IOException e) {
			System.out.println("IOException: " + e);
		}
		return str;
	}
	/**
	 * 获取前台传递过来的byte类型数据
	 * @param request
	 * @return
	 * @throws IOException
	 */
	public static byte[] getRequestPostBytes(HttpServletRequest request)
			throws IOException {
		int contentLength = request.getContentLength();

		if (contentLength < 0) {

			return null;
		}

		byte buffer[] = new byte[contentLength];

		for (int i = 0; i < contentLength;) {

			int readlen = request.getInputStream().read(buffer, i,
					contentLength - i);

			if (readlen == -1) {

				break;
			}

			i += readlen;
		}
		request.getInputStream().reset();
		return buffer;
	}


	@Override
	public void destroy() {

	}

	/**
	 * For an AJAX request it sets status 404 with SESSIONSTATUS=TIMEOUT and
	 * CONTEXTPATH=redirectUrl. Any other request is redirected to redirectUrl.
	 */
	private void sendReLogin(HttpServletRequest servletRequest,
			HttpServletResponse servletResponse) throws IOException {
		String type = servletRequest.getHeader("X-Requested-With");
		if (StringUtils.equals("XMLHttpRequest", type)) { // 验证是否是ajax请求
			servletResponse.setHeader("SESSIONSTATUS", "TIMEOUT");
			servletResponse.setHeader("CONTEXTPATH", redirectUrl);
			// 主要用于前台判断处理
			servletResponse.setStatus(404);
		} else {
			servletResponse.sendRedirect(redirectUrl);
		}
	}
	/**
	 * Same two-way answer as sendReLogin, but SESSIONSTATUS is "NOTFOUNT", which lets the front
	 * end tell a refused menu from an expired login.
	 */
	private void sendNotFount(HttpServletRequest servletRequest,
			HttpServletResponse servletResponse) throws IOException {
		String type = servletRequest.getHeader("X-Requested-With");
		if (StringUtils.equals("XMLHttpRequest", type)) { // 验证是否是ajax请求
			servletResponse.setHeader("SESSIONSTATUS", "NOTFOUNT");
			servletResponse.setHeader("CONTEXTPATH", redirectUrl);
			// 主要用于前台判断处理
			servletResponse.setStatus(404);
		} else {
			servletResponse.sendRedirect(redirectUrl);
		}
	}



}
