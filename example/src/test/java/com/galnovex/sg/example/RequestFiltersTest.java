/*
 * Runs the request filter and the permission filter from the example app's Spring context, with
 * Redis as the session store. login() writes the user JSON under token:<token> and user:<code>,
 * and writes the token under the user-token key, each expiring after 60 seconds. The
 * request-filter tests cover unprotected and exempt paths, the login redirect, AJAX status headers
 * and token and machine checks. The permission-filter tests cover the menuName in a JSON body,
 * disabling a user, and an exception thrown further down the chain.
 */
package com.galnovex.sg.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.galnovex.cpu.cache.redis.SessionCacheManager;
import com.galnovex.iuap.context.InvocationInfoProxy;
import com.galnovex.sg.base.BodyReaderHttpServletRequestWrapper;
import com.galnovex.sg.base.CacheKeyUtils;
import com.galnovex.sg.basedoc.orgrights.auth.filter.SgGkzbRequestFilter;
import com.galnovex.sg.basedoc.orgrights.auth.filter.sgGkzbPermissionFilter;
import com.galnovex.sg.stubs.orgrights.OrgRightsService;
import com.galnovex.sg.tools.IPUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import redis.clients.jedis.Jedis;

/**
 * The two filters as the example web app's applicationContext.xml wires them, against a real Redis.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("file:src/main/webapp/WEB-INF/applicationContext.xml")
public class RequestFiltersTest {
	/**
	 * A path these tests expect the request filter to protect; it serves as both the URI and the
	 * servlet path of most requests built below.
	 */
	private static final String BID = "/sg-business-gkzb-bid/project/query";

	@Autowired
	private SgGkzbRequestFilter requestFilter;
	@Autowired
	private sgGkzbPermissionFilter permissionFilter;
	@Autowired
	private OrgRightsService orgRightsService;
	@Autowired
	private SessionCacheManager sessionCacheManager;

	/**
	 * JUnit 4 builds a new instance for each test method, so every test starts with a fresh
	 * response and with a chain whose getRequest() stays null unless a filter passed the request
	 * on.
	 */
	private MockHttpServletResponse response = new MockHttpServletResponse();
	private MockFilterChain chain = new MockFilterChain();

	/**
	 * Logs a user in from this machine as the login service does: the user with its IP and MAC address
	 * under its token and its code, and the token.
	 */
	private void login(long id, String userCode, String token) {
		String user = "{\"id\":" + id + ",\"userCode\":\"" + userCode + "\",\"enterpriseId\":100,\"ipAddr\":\"127.0.0.1\","
				+ "\"macAddr\":\"" + IPUtils.getMACAddress("127.0.0.1") + "\"}";
		// try-with-resources returns the pooled Jedis connection even if one of the writes throws.
		try (Jedis jedis = sessionCacheManager.getJedisTemplate().getJedisPool().getResource()) {
			// setex overwrites any earlier value, so a second login for the same user code
			// replaces the stored user and, below, the stored token.
			jedis.setex("token:" + token, 60, user);
			jedis.setex("user:" + userCode, 60, user);
			// aTokenOtherThanTheStoredOneIsOffline depends on this key holding only the most
			// recent token: after two logins the older token cookie is rejected.
			jedis.setex(CacheKeyUtils.getUserTokenKey(userCode), 60, token);
		}
	}

	/**
	 * Builds a POST whose URI and servlet path are both uri; cookies are set only when at least
	 * one is passed.
	 */
	private MockHttpServletRequest request(String uri, Cookie... cookies) {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", uri);
		request.setServletPath(uri);
		if (cookies.length > 0) {
			request.setCookies(cookies);
		}
		return request;
	}

	/**
	 * The X-Requested-With header marks the request as AJAX, and the tests expect the filters to
	 * answer such requests with a status code and a SESSIONSTATUS header instead of a redirect.
	 * getBytes() encodes the body with the platform default charset.
	 */
	private MockHttpServletRequest ajax(String uri, String body) {
		MockHttpServletRequest request = request(uri);
		request.addHeader("X-Requested-With", "XMLHttpRequest");
		request.setContent(body.getBytes());
		return request;
	}

	@Test
	public void pathsOutsideTheListPass() throws Exception {
		requestFilter.doFilter(request("/sg-basedoc-orgrights/sglogin/login"), response, chain);
		assertNotNull(chain.getRequest());
	}

	@Test
	public void listedPathsWithoutALoginAreSentToLogIn() throws Exception {
		// With no cookie, a normal request is redirected to /login.html and never reaches the
		// chain, while an AJAX request gets 403 with SESSIONSTATUS TIMEOUT.
		requestFilter.doFilter(request(BID), response, chain);
		assertNull(chain.getRequest());
		assertEquals("/login.html", response.getRedirectedUrl());

		// A fresh response is needed because sendRedirect already committed the first one.
		MockHttpServletResponse ajaxResponse = new MockHttpServletResponse();
		requestFilter.doFilter(ajax(BID, ""), ajaxResponse, chain);
		assertEquals(403, ajaxResponse.getStatus());
		assertEquals("TIMEOUT", ajaxResponse.getHeader("SESSIONSTATUS"));
	}

	@Test
	public void exemptNoticePathPassesButNotThroughDotDot() throws Exception {
		// The notice query path is exempt and passes without a login. A path that starts with it
		// but climbs through ../ segments into the bid service must be treated as protected and
		// redirected to login.
		requestFilter.doFilter(request("/sg-business-gkzb-releasebid/noticeRelease/queryNoticeById"), response, chain);
		assertNotNull(chain.getRequest());

		// A new chain, because the first one already recorded the request that passed.
		MockFilterChain other = new MockFilterChain();
		requestFilter.doFilter(request("/sg-business-gkzb-releasebid/noticeRelease/queryNoticeById/../../../sg-business-gkzb-bid"),
				response, other);
		assertNull(other.getRequest());
		assertEquals("/login.html", response.getRedirectedUrl());
	}

	@Test
	public void aWrongFileUserCookieIsSentToLogIn() throws Exception {
		// A sys_file_user cookie with an unexpected value grants nothing and ends in the login
		// redirect.
		requestFilter.doFilter(request(BID, new Cookie("sys_file_user", "guess")), response, chain);
		assertNull(chain.getRequest());
		assertEquals("/login.html", response.getRedirectedUrl());
	}

	@Test
	public void theTokenOfALoggedInUserPasses() throws Exception {
		login(1, "zhangsan", "tk-zhangsan");
		// Clearing userCode first means the later assertion proves the filter set it from the
		// stored user.
		InvocationInfoProxy.setParameter("userCode", null);
		requestFilter.doFilter(request(BID, new Cookie("token", "tk-zhangsan")), response, chain);
		assertNotNull(chain.getRequest());
		assertEquals("zhangsan", InvocationInfoProxy.getParameter("userCode"));
	}

	@Test
	public void theTokenFromAnotherMachineIsOffline() throws Exception {
		login(1, "zhangsan", "tk-zhangsan");
		MockHttpServletRequest request = request(BID, new Cookie("token", "tk-zhangsan"));
		request.setRemoteAddr("10.9.8.7");
		requestFilter.doFilter(request, response, chain);
		assertNull(chain.getRequest());
		assertEquals("USERISOFFLINE", response.getHeader("SESSIONSTATUS"));
	}

	@Test
	public void aTokenOtherThanTheStoredOneIsOffline() throws Exception {
		// The second login replaces the stored token with tk-other, so the older tk-zhangsan
		// cookie gets 403 and USERISOFFLINE. The token cookie is sent back with max age 0, which
		// tells the browser to delete it.
		login(1, "zhangsan", "tk-zhangsan");
		login(1, "zhangsan", "tk-other");
		requestFilter.doFilter(request(BID, new Cookie("token", "tk-zhangsan")), response, chain);
		assertNull(chain.getRequest());
		assertEquals(403, response.getStatus());
		assertEquals("USERISOFFLINE", response.getHeader("SESSIONSTATUS"));
		assertEquals(0, response.getCookie("token").getMaxAge());
	}

	@Test
	public void anAllowedMenuPassesWithItsBody() throws Exception {
		// The filter reads menuName from the JSON body, yet BusinessServlet must still receive the
		// same body, so the body has to be readable twice. The expected text shows that both the
		// userCode and the untouched body arrive.
		login(1, "zhangsan", "tk-zhangsan");
		InvocationInfoProxy.setParameter("userCode", "zhangsan");
		MockFilterChain servletChain = new MockFilterChain(new BusinessServlet());
		permissionFilter.doFilter(ajax(BID, "{\"menuName\":\"招标项目\"}"), response, servletChain);
		assertEquals(200, response.getStatus());
		// Removing \r makes the comparison independent of the line separator println uses on each
		// platform.
		assertEquals("userCode=zhangsan\nbody={\"menuName\":\"招标项目\"}\n",
				response.getContentAsString().replace("\r", ""));
	}

	@Test
	public void aMenuTheUserLacksOrOneOpeningOtherPathsIsNotFoundAndDisablesTheUser() throws Exception {
		// lisi logs in under id 2 and then id 3, and the two menu names cover the two cases in the
		// test name. Each request must get 404 with SESSIONSTATUS NOTFOUNT and reach no further,
		// and the enable status of that round's id must read "5" afterwards.
		InvocationInfoProxy.setParameter("userCode", "lisi");
		String[] menuNames = { "招标项目", "供应商投标" };
		for (int i = 0; i < menuNames.length; i++) {
			// A new id each round (2, then 3) lets getEnableStatus show which login the disabling
			// hit.
			login(2 + i, "lisi", "tk-lisi");
			MockHttpServletResponse response = new MockHttpServletResponse();
			permissionFilter.doFilter(ajax(BID, "{\"menuName\":\"" + menuNames[i] + "\"}"), response, chain);
			assertNull(chain.getRequest());
			assertEquals(404, response.getStatus());
			assertEquals("NOTFOUNT", response.getHeader("SESSIONSTATUS"));
			assertEquals("5", orgRightsService.getEnableStatus(2L + i));
		}
	}

	@Test
	public void aRequestNamingNoMenuIsNotFoundWithoutDisablingTheUser() throws Exception {
		// The body names no menu: a normal request is redirected to login and an AJAX one gets
		// NOTFOUNT. The enable status of id 4 stays null, showing the user was not disabled.
		login(4, "zhangsan", "tk-zhangsan");
		InvocationInfoProxy.setParameter("userCode", "zhangsan");
		permissionFilter.doFilter(request(BID), response, chain);
		assertNull(chain.getRequest());
		assertEquals("/login.html", response.getRedirectedUrl());
		MockHttpServletResponse ajaxResponse = new MockHttpServletResponse();
		permissionFilter.doFilter(ajax(BID, "{\"page\":1}"), ajaxResponse, chain);
		assertEquals("NOTFOUNT", ajaxResponse.getHeader("SESSIONSTATUS"));
		assertNull(orgRightsService.getEnableStatus(4L));
	}

	@Test(expected = ServletException.class)
	public void aFailureBehindTheFilterIsNotTurnedIntoSuccess() throws Exception {
		login(1, "zhangsan", "tk-zhangsan");
		InvocationInfoProxy.setParameter("userCode", "zhangsan");
		permissionFilter.doFilter(ajax(BID, "{\"menuName\":\"招标项目\"}"), response, (req, res) -> {
			throw new IOException("business service failed");
		});
	}

	@Test
	public void noLoggedInUserTimesOut() throws Exception {
		// No login was stored for this user code, so the permission filter finds no user and
		// answers 404 with TIMEOUT.
		InvocationInfoProxy.setParameter("userCode", "nobody");
		permissionFilter.doFilter(ajax(BID, "{\"menuName\":\"招标项目\"}"), response, chain);
		assertNull(chain.getRequest());
		assertEquals(404, response.getStatus());
		assertEquals("TIMEOUT", response.getHeader("SESSIONSTATUS"));
	}

	@Test
	public void bodyHelpersGiveTheBodyBack() throws Exception {
		// getBodyString joins lines with no separator: the input "{"a":\n1}" comes back as
		// "{"a":1}". getRequestPostBytes on the wrapper returns exactly the bytes set as content.
		assertEquals("{\"a\":1}", sgGkzbPermissionFilter.getBodyString(new BufferedReader(new StringReader("{\"a\":\n1}"))));
		MockHttpServletRequest request = request(BID);
		request.setContent("{\"menuName\":\"x\"}".getBytes());
		assertArrayEquals("{\"menuName\":\"x\"}".getBytes(),
				sgGkzbPermissionFilter.getRequestPostBytes(new BodyReaderHttpServletRequestWrapper(request)));
	}
}
