// Stand-in for the maker's framework class com.galnovex.cpu.cache.redis.SessionCacheManager, which no
// registry serves. It reads the logged-in users that the login service keeps in Redis as JSON:
// under "token:<token>" for a token cookie and under "user:<userCode>" for a user code.
package com.galnovex.cpu.cache.redis;

import com.alibaba.fastjson.JSON;

import redis.clients.jedis.Jedis;

public class SessionCacheManager {
	private final JedisTemplate jedisTemplate;

	public SessionCacheManager(String host, int port) {
		this.jedisTemplate = new JedisTemplate(host, port);
	}

	public JedisTemplate getJedisTemplate() {
		return jedisTemplate;
	}

	public <T> T getAttribute(String token, Class<T> type) {
		return read("token:" + token, type);
	}

	public <T> T getCurUser(String userCode, Class<T> type) {
		return read("user:" + userCode, type);
	}

	private <T> T read(String key, Class<T> type) {
		try (Jedis jedis = jedisTemplate.getJedisPool().getResource()) {
			return JSON.parseObject(jedis.get(key), type);
		}
	}
}
