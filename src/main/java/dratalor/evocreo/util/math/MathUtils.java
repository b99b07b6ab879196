package dratalor.evocreo.util.math;

/**
 * Float math for the on-screen controllers.
 */
public class MathUtils {
	protected static final String TAG = "MathUtils";

	/**
	 * The angle in radians, from -PI to PI, of the point (pX, pY) seen from the origin.
	 */
	public static float atan2(final float pY, final float pX) {
		return (float) Math.atan2(pY, pX);
	}

	/**
	 * Clamps pValue to pMinValue..pMaxValue, so 120 in 0..100 gives 100 and -5 gives 0.
	 */
	public static float bringToBounds(final float pMinValue, final float pMaxValue, final float pValue) {
		return Math.max(pMinValue, Math.min(pMaxValue, pValue));
	}
}
