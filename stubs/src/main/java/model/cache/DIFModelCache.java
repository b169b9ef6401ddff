/*
 * Stand-in for the maker's older task framework: the cache of the model's values (the languages of the stages), kept in memory in
 * tasks.DIFCache.
 */
package model.cache;

import modules.cache.DIFCacheException;
import modules.cache.DIFCacheInterface;
import tasks.DIFCache;

public class DIFModelCache implements DIFCacheInterface {

	public static String LANGUAGES_CACHE_NAME = "languages";

	private static final DIFModelCache INSTANCE = new DIFModelCache();

	public static DIFCacheInterface getInstance() {
		return INSTANCE;
	}

	@Override
	public Object getCache(String cache, String key) throws DIFCacheException {
		Object value = DIFCache.getInstance().get(cache, key);
		if (value == null) {
			throw new DIFCacheException("Not in the cache " + cache + ": " + key);
		}
		return value;
	}

	@Override
	public void useCache(String cache, String key, Object value) {
		DIFCache.getInstance().put(cache, key, value);
	}
}
