package dratalor.evocreo.multiMap;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

/** A map from each key to a collection of values. Keys keep their first-insertion order, and the
 * values of a key are kept in the order they were put. */
public class MultiMap<K, V> {
	private final LinkedHashMap<K, Collection<V>> mMap = new LinkedHashMap<K, Collection<V>>();
	private final CollectionFactory<V> mFactory = new CollectionFactory.ArrayListFactory<V>();
	/**
	 * Number of values over all keys.
	 */
	private int mSize;

	/**
	 * Adds pValue to the values of pKey.
	 */
	public void put(K pKey, V pValue) {
		Collection<V> values = mMap.get(pKey);
		if (values == null) {
			values = mFactory.newCollection();
			mMap.put(pKey, values);
		}
		values.add(pValue);
		mSize++;
	}

	/**
	 * @return the values of pKey, or null for a key never put
	 */
	public Collection<V> get(K pKey) {
		return mMap.get(pKey);
	}

	public Set<K> keySet() {
		return mMap.keySet();
	}

	/**
	 * @return the number of values, not keys: two values under one key give 2
	 */
	public int size() {
		return mSize;
	}

	public boolean isEmpty() {
		return mSize == 0;
	}
}
