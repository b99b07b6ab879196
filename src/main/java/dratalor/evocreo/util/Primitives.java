package dratalor.evocreo.util;

/**
 * Helpers over packed vertex arrays: x, y, x, y, ...
 */
public class Primitives {
	protected static final String TAG = "Primitives";

	/**
	 * The largest of every second value from pOffset on, so offset 0 gives the largest x and
	 * offset 1 the largest y.
	 */
	public static float max(final float[] pVertices, final int pOffset) {
		float max = pVertices[pOffset];
		for (int i = pOffset + 2; i < pVertices.length; i += 2) {
			max = Math.max(max, pVertices[i]);
		}
		return max;
	}

	/**
	 * The smallest of every second value from pOffset on, as max does.
	 */
	public static float min(final float[] pVertices, final int pOffset) {
		float min = pVertices[pOffset];
		for (int i = pOffset + 2; i < pVertices.length; i += 2) {
			min = Math.min(min, pVertices[i]);
		}
		return min;
	}
}
