/*
 * Wraps the map in Collections.unmodifiableMap, so reads see later changes to the source while
 * AbstractMap's put and the entry set reject writes.
 */
package util.collection;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A view of a map that cannot change it.
 */
public class ReadOnlyMap<K, V> extends AbstractMap<K, V> {

	private final Map<K, V> map;

	public ReadOnlyMap(Map<K, V> map) {
		this.map = Collections.unmodifiableMap(map);
	}

	@Override
	public V get(Object key) {
		return map.get(key);
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		return map.entrySet();
	}
}
