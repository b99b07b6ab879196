/*
 * Holds a waypoint path and an optional listener, and defines PathArray, which stores a path as
 * parallel x and y arrays filled through a write cursor. The to methods write points and mark the
 * cached total length stale, and getLength recomputes it from the segment distances only when it
 * is next requested. The modifier rejects any PathArray whose arrays have fewer than two slots.
 */
package dratalor.evocreo.path;

import com.badlogic.gdx.math.Interpolation;

public class PathModifier {
    // ===========================================================
    // Fields
    // ===========================================================

    private IPathModifierListener mPathModifierListener;

    /**
     * Waypoints held by the modifier; the constructor guarantees their arrays have at least two
     * slots.
     */
    private final PathArray mPath;

    // ===========================================================
    // Constructors
    // ===========================================================

    public PathModifier(final float pDuration, final PathArray pPath) {
        this(pDuration, pPath, null, Interpolation.linear);
    }

    public PathModifier(final float pDuration, final PathArray pPath, final Interpolation pEaseFunction) {
        this(pDuration, pPath, null, pEaseFunction);
    }

    public PathModifier(final float pDuration, final PathArray pPath, final IPathModifierListener pPathModifierListener) {
        this(pDuration, pPath, pPathModifierListener, Interpolation.linear);
    }

    /**
     * The size check uses getSize, which counts array capacity, not how many points to() has
     * written.
     */
    public PathModifier(final float pDuration, final PathArray pPath, final IPathModifierListener pPathModifierListener, final Interpolation pEaseFunction) {
        final int pathSize = pPath.getSize();
        if(pathSize < 2) {
            throw new IllegalArgumentException("PathArray needs at least 2 waypoints!");
        }
        this.mPath = pPath;
        this.mPathModifierListener = pPathModifierListener;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public PathArray getPath() {
        return this.mPath;
    }

    public IPathModifierListener getPathModifierListener() {
        return this.mPathModifierListener;
    }

    public void setPathModifierListener(final IPathModifierListener pPathModifierListener) {
        this.mPathModifierListener = pPathModifierListener;
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    public static class PathArray {

        //X coordinates of the points on the path
        private final float[] mXs;
        //Y coordinates of the points on the path
        private final float[] mYs;

        /**
         * When true, to(x, y) leaves the cursor where it is, and the cursor begins at the end of
         * the arrays.
         */
        private boolean mFixed;

        //index at which the next point is added to the path
        private int mIndex;

        /**
         * Set by every write so that getLength recomputes mLength on demand instead of on each
         * change.
         */
        private boolean mLengthChanged;
        //total length of the path
        private float mLength;

        public PathArray(final int pLength) {
            this(pLength, false);
        }

        public PathArray(final int pLength, final boolean pFixed) {
            this.mXs = new float[pLength];
            this.mYs = new float[pLength];
            this.mFixed = pFixed;
            this.mIndex = 0;
            this.mLengthChanged = false;
            // A fixed path counts every slot as present, so getLength sums all of its segments.
            if (pFixed) {
                this.mIndex = pLength;
            }
        }

        public PathArray(final float pCoordinatesX[], final float pCoordinatesY[]) throws IllegalArgumentException {
            if (pCoordinatesX.length != pCoordinatesY.length) {
                throw new IllegalArgumentException("Coordinate-Arrays must have the same length.");
            }
            // The caller's arrays become the backing store, so later changes to them show up here.
            // The length is marked stale because mLength has not been computed yet.
            this.mXs = pCoordinatesX;
            this.mYs = pCoordinatesY;
            this.mIndex = pCoordinatesX.length;
            this.mLengthChanged = true;
        }

        /**
         * Copies into new arrays sized to the source's capacity, so edits to either path leave the
         * other alone. The cursor, dirty flag and cached length carry over.
         */
        public PathArray(final PathArray pPath) {
            final int size = pPath.getSize();
            this.mXs = new float[size];
            this.mYs = new float[size];
            System.arraycopy(pPath.mXs, 0, this.mXs, 0, size);
            System.arraycopy(pPath.mYs, 0, this.mYs, 0, size);
            this.mIndex = pPath.mIndex;
            this.mLengthChanged = pPath.mLengthChanged;
            this.mLength = pPath.mLength;
        }

        public PathArray deepCopy() {
            return new PathArray(this);
        }

        /**
         * Writes at the cursor and, for a growable path, advances it. Writing past the capacity
         * set at construction throws ArrayIndexOutOfBoundsException. Returns this so calls can be
         * chained.
         */
        public PathArray to(final float pX, final float pY) {
            this.mXs[this.mIndex] = pX;
            this.mYs[this.mIndex] = pY;
            if (!this.mFixed) {
                this.mIndex++;
            }
            this.mLengthChanged = true;
            return this;
        }

        /**
         * Overwrites one slot and leaves the cursor unchanged.
         */
        public PathArray to(final float pX, final float pY, final int pIndex) {
            this.mXs[pIndex] = pX;
            this.mYs[pIndex] = pY;
            this.mLengthChanged = true;
            return this;
        }

        /**
         * Appends a copy of an existing point; to(0), for example, repeats the first waypoint at
         * the cursor.
         */
        public PathArray to(final int pIndex) {
            return to(this.getX(pIndex), this.getY(pIndex));
        }

        private float getX(final int pIndex) {
            return this.mXs[pIndex];
        }

        private float getY(final int pIndex) {
            return this.mYs[pIndex];
        }

        /**
         * Returns the backing array itself, so writes made through it do not mark the length
         * stale.
         */
        public float[] getCoordinatesX() {
            return this.mXs;
        }

        public float[] getCoordinatesY() {
            return this.mYs;
        }

        /**
         * Returns the capacity of the arrays, not the number of points added.
         */
        public int getSize() {
            return this.mXs.length;
        }

        public float getLength() {
            if (this.mLengthChanged) {
                updateLength();
            }
            return this.mLength;
        }

        /**
         * Returns the Euclidean distance from one point to the next, so pSegmentIndex + 1 must be
         * a valid slot. Example: (0,0) to (3,4) gives sqrt(9 + 16) = 5.
         */
        public float getSegmentLength(final int pSegmentIndex) {
            final float[] coordinatesX = this.mXs;
            final float[] coordinatesY = this.mYs;

            final float dx = coordinatesX[pSegmentIndex] - coordinatesX[pSegmentIndex + 1];
            final float dy = coordinatesY[pSegmentIndex] - coordinatesY[pSegmentIndex + 1];

            return (float)Math.sqrt(dx * dx + dy * dy);
        }

        /**
         * Sums only the segments among the first mIndex points. Example: (0,0), (3,4), (3,10) with
         * mIndex 3 give segments of 6 and 5, a total of 11. With fewer than two points the loop
         * never runs and the length is 0.
         */
        private void updateLength() {
            float length = 0;
            for (int i = this.mIndex - 2; i >= 0; i--) {
                length += getSegmentLength(i);
            }
            this.mLength = length;
        }
    }
}
