/*
 * Stand-in for the maker's utilities: a map whose String keys ignore case.
 */
package pt.bratevex.utils.common.collections;

import java.util.HashMap;

@SuppressWarnings("serial")
public class CaseInsensitiveHashMap<V> extends HashMap<String, V> {

	@Override
	public V put(String key, V value) {
		return super.put(key == null ? null : key.toLowerCase(), value);
	}

	@Override
	public V get(Object key) {
		return super.get(key instanceof String ? ((String) key).toLowerCase() : key);
	}

	@Override
	public boolean containsKey(Object key) {
		return super.containsKey(key instanceof String ? ((String) key).toLowerCase() : key);
	}
}
