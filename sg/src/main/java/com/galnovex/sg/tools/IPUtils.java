/*
 * Finds a client's address. getIpAddr reads the first entry of X-Forwarded-For and otherwise falls
 * back to the socket's remote address. getMACAddress checks this host's own interfaces first and
 * then the Linux ARP table, returning an empty string when neither yields an address.
 */
package com.galnovex.sg.tools;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

/**
 * 客户端IP地址与MAC地址
 */
public class IPUtils {

	/**
	 * 经过代理时取X-Forwarded-For中的第一个地址，否则取请求的来源地址
	 */
	public static String getIpAddr(HttpServletRequest request) {
		String forwarded = request.getHeader("X-Forwarded-For");
		if (StringUtils.isNotBlank(forwarded)) {
			return forwarded.split(",")[0].trim();
		}
		return request.getRemoteAddr();
	}

	/**
	 * 本机网卡或ARP表中该IP对应的MAC地址，未知时返回""
	 */
	public static String getMACAddress(String ip) {
		try {
			// Addresses are matched on their text, so ip must be written exactly as getHostAddress
			// prints it.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (address.getHostAddress().equals(ip)) {
						byte[] mac = ni.getHardwareAddress();
						// A matching interface with no hardware address ends the search here, and
						// the ARP table is never consulted.
						if (mac == null) {
							return "";
						}
						StringBuilder sb = new StringBuilder();
						for (byte b : mac) {
							// Each byte becomes two lowercase hex digits joined by colons: bytes
							// 0x0A, 0xFF give "0a:ff", since Formatter prints a negative byte as
							// its unsigned value.
							sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
						}
						return sb.toString();
					}
				}
			}
			// /proc/net/arp: IP address, HW type, Flags, HW address, Mask, Device
			List<String> lines = Files.readAllLines(Paths.get("/proc/net/arp"));
			for (String line : lines) {
				// The header line cannot match because its first column is not an IP. Rows with
				// fewer than four columns, or whose hardware column is all zeros, are skipped.
				String[] columns = line.trim().split("\\s+");
				if (columns.length > 3 && columns[0].equals(ip) && !"00:00:00:00:00:00".equals(columns[3])) {
					return columns[3];
				}
			}
		} catch (IOException e) {
			// A failed interface lookup, or a missing /proc/net/arp as on non-Linux hosts, ends
			// with an empty result instead of an exception.
			return "";
		}
		return "";
	}
}
