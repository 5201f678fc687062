/*
 * Answers every request method with two plain UTF-8 text lines: the userCode an earlier filter
 * left in InvocationInfoProxy, and the request body read through the permission filter's body
 * helper. Placed behind a filter chain, it lets tests see both values that reach the servlet.
 */
package com.galnovex.sg.example;

import com.galnovex.iuap.context.InvocationInfoProxy;
import com.galnovex.sg.basedoc.orgrights.auth.filter.sgGkzbPermissionFilter;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 代替业务服务：返回过滤器设置的userCode和收到的请求体
 */
public class BusinessServlet extends HttpServlet {

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		response.setContentType("text/plain;charset=UTF-8");
		response.getWriter().println("userCode=" + InvocationInfoProxy.getParameter("userCode"));
		response.getWriter().println("body=" + sgGkzbPermissionFilter.getBodyString(request.getReader()));
	}
}
