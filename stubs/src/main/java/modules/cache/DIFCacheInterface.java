/*
 * Stand-in for the maker's older task framework: a cache of named regions; a miss is signalled by DIFCacheException.
 */
package modules.cache;

public interface DIFCacheInterface {

	Object getCache(String cache, String key) throws DIFCacheException;

	void useCache(String cache, String key, Object value);
}
