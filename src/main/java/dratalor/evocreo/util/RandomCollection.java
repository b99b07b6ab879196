package dratalor.evocreo.util;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.TreeMap;

/**
 * A pool of entries drawn at random by weight: an entry of weight 10 comes up ten times as often
 * as one of weight 1. Drawing does not remove anything, so next() can be called again and again.
 */
public class RandomCollection<E> implements Iterator<E> {
    protected static final String TAG = "RandomCollection";

    /**
     * Keyed by the running total up to and including each entry, so an entry owns the span
     * between the previous key and its own.
     */
    private final NavigableMap<Double, E> mMap = new TreeMap<Double, E>();
    private final Random mRandom;
    private double mTotal = 0;

    public RandomCollection() {
        this(new Random());
    }

    public RandomCollection(Random pRandom) {
        mRandom = pRandom;
    }

    /**
     * An entry with a weight of zero or less is left out, so it can never be drawn.
     */
    public void add(E pResult, double pWeight) {
        if (pWeight <= 0) {
            return;
        }
        mTotal += pWeight;
        mMap.put(mTotal, pResult);
    }

    /**
     * True while the pool holds at least one entry.
     */
    @Override
    public boolean hasNext() {
        return !mMap.isEmpty();
    }

    /**
     * Draws one entry by weight. An empty pool throws NoSuchElementException.
     */
    @Override
    public E next() {
        if (mMap.isEmpty()) {
            throw new NoSuchElementException(TAG + " is empty");
        }
        double value = mRandom.nextDouble() * mTotal;
        return mMap.higherEntry(value).getValue();
    }

    public void clear() {
        mMap.clear();
        mTotal = 0;
    }
}
