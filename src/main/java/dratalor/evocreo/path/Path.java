package dratalor.evocreo.path;

/**
 * A path of tile steps, as column and row pairs, from the start tile to the target tile.
 */
public class Path {
    // ===========================================================
    // Fields
    // ===========================================================

    private final int[] mXs;
    private final int[] mYs;

    // ===========================================================
    // Constructors
    // ===========================================================

    public Path(final int pLength) {
        this.mXs = new int[pLength];
        this.mYs = new int[pLength];
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    /**
     * Number of tiles on the path, the start tile included.
     */
    public int getLength() {
        return this.mXs.length;
    }

    public int getX(final int pIndex) {
        return this.mXs[pIndex];
    }

    public int getY(final int pIndex) {
        return this.mYs[pIndex];
    }

    public void set(final int pIndex, final int pX, final int pY) {
        this.mXs[pIndex] = pX;
        this.mYs[pIndex] = pY;
    }
}
