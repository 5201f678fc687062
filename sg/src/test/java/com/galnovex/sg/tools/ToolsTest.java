/*
 * Exercises small helpers: the range of GetRandomNum, the key strings that CacheKeyUtils builds
 * from a prefix and an id, and the lookups by exact path in WhiteList and XSSList.
 */
package com.galnovex.sg.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnovex.sg.base.CacheKeyUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ToolsTest {

	@Test
	public void randomIntStaysWithinItsBound() {
		GetRandomNum random = new GetRandomNum();
		Set<Integer> seen = new HashSet<Integer>();
		// With 200 draws from three values, missing one of 0, 1 or 2 is very unlikely, so the
		// later size check in effect asserts that every value can occur.
		for (int i = 0; i < 200; i++) {
			int value = random.getRandomInt(3);
			assertTrue(value >= 0 && value < 3);
			seen.add(value);
		}
		assertEquals(3, seen.size());

		// For a bound of 0 the test accepts any value from 0 up to the larger minute reading plus
		// 9. Reading the minute both before and after the call covers a call that crosses a minute
		// boundary: readings of 59 and then 0 give a limit of 69.
		int before = Calendar.getInstance().get(Calendar.MINUTE);
		int value = random.getRandomInt(0);
		int after = Calendar.getInstance().get(Calendar.MINUTE);
		assertTrue(value >= 0 && value < Math.max(before, after) + 10);
	}

	@Test
	public void cacheKeysJoinPrefixAndId() {
		// Each key is a fixed prefix, a colon and the id. The system config key has no id part.
		assertEquals("com.galnovex.sg.gkzb.user.token:u01", CacheKeyUtils.getUserTokenKey("u01"));
		assertEquals("com.galnovex.sg.gkzb.userSession:7", CacheKeyUtils.getUserSessionCacheKey("7"));
		assertEquals("com.galnovex.sg.gkzb.sys.config", CacheKeyUtils.getSysApplicationCacheKey());
	}

	@Test
	public void listsMatchExactPathsOnly() {
		assertTrue(WhiteList.ADMIN_COMMON.containsKey("/sg-basedoc-orgrights/sglogin/login"));
		assertTrue(WhiteList.SUPPLIER_COMMON.containsKey("/sg-basedoc-orgrights/print"));
		// A path below a listed entry does not match, because the lookup uses the whole key and
		// not a prefix.
		assertFalse(WhiteList.SUPPLIER_COMMON.containsKey("/sg-basedoc-orgrights/print/export"));
		assertTrue(XSSList.getXSSList().contains("/sg-business-gkzb-notice/adminnotice/save"));
		// The list holds the full save path, so its parent path is not contained.
		assertFalse(XSSList.getXSSList().contains("/sg-business-gkzb-notice/adminnotice"));
	}
}
