/*
 * Stand-in for the maker's older task framework: the named caches of the framework (stage parameters, ...), in memory.
 */
package tasks;

import java.util.HashMap;
import java.util.Map;

public class DIFCache {

	public static String PARAMETER_CACHE_NAME = "parameters";

	private static final DIFCache INSTANCE = new DIFCache();

	private final Map<String, Map<String, Object>> caches = new HashMap<String, Map<String, Object>>();

	public static DIFCache getInstance() {
		return INSTANCE;
	}

	public synchronized Object get(String cacheName, String key) {
		Map<String, Object> cache = caches.get(cacheName);
		return cache == null ? null : cache.get(key);
	}

	public synchronized void put(String cacheName, String key, Object value) {
		caches.computeIfAbsent(cacheName, k -> new HashMap<String, Object>()).put(key, value);
	}

	public synchronized void remove(String cacheName, String key) {
		Map<String, Object> cache = caches.get(cacheName);
		if (cache != null) {
			cache.remove(key);
		}
	}
}
