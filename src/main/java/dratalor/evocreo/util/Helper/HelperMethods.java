/*
 * Reports whether the viewport for the saved scaling setting shows a world no larger than 240 by
 * 160 units, which counts as zoomed in.
 */
package dratalor.evocreo.util.Helper;

import com.badlogic.gdx.utils.viewport.Viewport;

import dratalor.evocreo.main.EvoCreoMain;

public class HelperMethods {
    public static boolean isCameraZoomedIn(EvoCreoMain context){
        Viewport viewport = context.getViewPort(context.mSaveManager.SCALING);
        float worldWidth = viewport.getWorldWidth();
        float worldHeight = viewport.getWorldHeight();
        return worldWidth <= 240f && worldHeight <= 160f;
    }
}
