package dratalor.evocreo.multiMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.TreeSet;

/** Creates a {@link Collection} with specific behavior, can be replaced to allow
 * customization of multi maps. Multiple default implementations are provided
 * for all the types of collections mentioned. */
public abstract class CollectionFactory<V> {
	/**
	 * @return a new collection for use as the values of a map
	 */
	public abstract Collection<V> newCollection ();

	/**
	 * Keeps duplicates and insertion order. Unlike the other factories, this one is only visible
	 * inside this package.
	 */
	static class ArrayListFactory<V> extends CollectionFactory<V> {
		@Override
		public Collection<V> newCollection() {
			return new ArrayList<V>();
		}

	}

	/**
	 * Keeps duplicates and insertion order.
	 */
	public static class linkedListFactory<V> extends CollectionFactory<V> {
		@Override
		public Collection<V> newCollection() {
			return new LinkedList<V>();
		}

	}

	/**
	 * Equal values collapse into one entry, and iteration order is not defined.
	 */
	public static class HashSetFactory<V> extends CollectionFactory<V> {
		@Override
		public Collection<V> newCollection() {
			return new HashSet<V>();
		}

	}

	/**
	 * Equal values collapse into one entry, but first-insertion order is kept.
	 */
	public static class LinkedHashSetFactory<V> extends CollectionFactory<V> {
		@Override
		public Collection<V> newCollection() {
			return new LinkedHashSet<V>();
		}

	}

	/**
	 * Values must be mutually Comparable or adding them throws ClassCastException. Values that
	 * compare as equal collapse into one, kept sorted.
	 */
	public static class TreeSetFactory<V> extends CollectionFactory<V> {
		@Override
		public Collection<V> newCollection() {
			return new TreeSet<V>();
		}
	}
}
