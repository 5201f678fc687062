// Stand-in for the maker's framework class behind SessionCacheManager.getJedisTemplate(), which no
// registry serves: holds the pool of connections to the Redis server.
package com.galnovex.cpu.cache.redis;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.util.Pool;

public class JedisTemplate {
	private final JedisPool jedisPool;

	public JedisTemplate(String host, int port) {
		this.jedisPool = new JedisPool(host, port);
	}

	public Pool<Jedis> getJedisPool() {
		return jedisPool;
	}
}
