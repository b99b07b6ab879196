/*
 * Declares two shared int constants, FRONT as 0 and BACK as 1.
 */
package dratalor.evocreo.assetsLoader;

public interface IAssetLoaderUtil {
	public static final int FRONT = 0;
	public static final int BACK = 1;
}
