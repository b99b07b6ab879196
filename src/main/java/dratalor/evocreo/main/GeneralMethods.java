package dratalor.evocreo.main;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.saveManager.SaveManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Static helpers shared by scenes, sprites and cutscenes: saving the game from the world, button
 * highlight drawables, the sibling's NPC type and name checks.
 */
public class GeneralMethods {

    protected static final String TAG = "GeneralMethods";

    /**
     * Tint of the up drawable when a style has no down drawable to show as its highlight.
     */
    private static final Color CHECKED_TINT = new Color(0.75f, 0.75f, 0.75f, 1f);

    //--------------------------------------
    // SAVE
    //--------------------------------------

    public static void saveGame(boolean pAutoSave, EvoCreoMain pMain) {
        saveGame(pAutoSave, false, pMain, null);
    }

    /**
     * Saves with the player at the cell under the player sprite.
     */
    public static void saveGame(boolean pAutoSave, boolean pCloudOptionSave, EvoCreoMain pMain, OnStatusUpdateListener pListener) {
        try {
            TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
            Vector2 location = loader.mCellLocation.get(pMain.mSceneManager.mWorldScene.getPlayerSprite().getLocationTiles()[0]);
            saveGame(pAutoSave, pCloudOptionSave, location, pMain, pListener);
        } catch (Exception e) {
            onSaveFailed(e, pMain, pListener);
        }
    }

    /**
     * Stores pLocation (a map cell) as the player position, in the same units as
     * SaveManager.fullSave (x * 32, y * 20), and the world's current map, folds the session time
     * into PLAY_TIME, then writes the AUTO slot when pAutoSave is set, or else the selected slot.
     * pCloudOptionSave is handed on to SaveManager.save. Failures are reported and go to
     * pListener.onFailure().
     */
    public static void saveGame(boolean pAutoSave, boolean pCloudOptionSave, Vector2 pLocation, EvoCreoMain pMain, OnStatusUpdateListener pListener) {
        try {
            SaveManager saveManager = pMain.mSaveManager;
            saveManager.PLAYER_POSITION[0] = pLocation.x * 32.0F;
            saveManager.PLAYER_POSITION[1] = pLocation.y * 20.0F;
            saveManager.MAP_INDEX = pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
            // The save resets the timer, so the time since the last save is added first.
            saveManager.PLAY_TIME += pMain.mGameElapsedTime.getElapsedTime();

            if (pAutoSave) {
                saveManager.AutoSave(pMain.mGameElapsedTime);
                if (pListener != null) {
                    pListener.onFinish();
                }
            } else {
                saveManager.save(pMain.mGameElapsedTime, pCloudOptionSave, pListener);
            }
        } catch (Exception e) {
            onSaveFailed(e, pMain, pListener);
        }
    }

    private static void onSaveFailed(Exception pException, EvoCreoMain pMain, OnStatusUpdateListener pListener) {
        pException.printStackTrace(System.err);
        pMain.mFacade.sendExceptionMessage(TAG, "Save failed!", pException);
        if (pListener != null) {
            pListener.onFailure();
        }
    }

    //--------------------------------------
    // BUTTONS
    //--------------------------------------

    /**
     * The drawable for a button that is checked (keyboard selected or dragged over) and hovered:
     * the style's down drawable, or its up drawable darkened when there is no down one, or null
     * when the style has neither.
     */
    public static Drawable getcheckedOverTexture(Button.ButtonStyle pStyle, EvoCreoMain pMain) {
        if (pStyle.down != null) {
            return pStyle.down;
        }
        if (pStyle.up instanceof TextureRegionDrawable) {
            return ((TextureRegionDrawable) pStyle.up).tint(CHECKED_TINT);
        }
        return pStyle.up;
    }

    /**
     * The drawable for a checked button; the same highlight as getcheckedOverTexture.
     */
    public static Drawable getcheckedTexture(Button.ButtonStyle pStyle, EvoCreoMain pMain) {
        return getcheckedOverTexture(pStyle, pMain);
    }

    //--------------------------------------
    // NPC
    //--------------------------------------

    public static ENPC_Type getSiblingType(EvoCreoMain pMain) {
        return pMain.mSaveManager.getSibling();
    }

    //--------------------------------------
    // TEXT
    //--------------------------------------

    /**
     * A name is valid when it has a character other than spaces and holds none of the language's
     * forbidden words, whatever their case.
     */
    public static boolean verifyString(String pString, EvoCreoMain pMain) {
        if (pString == null || pString.trim().isEmpty()) {
            return false;
        }
        ArrayList<String> forbiddenWords = pMain.mLanguageManager.getForbiddenList();
        if (forbiddenWords != null) {
            String name = pString.toLowerCase(Locale.ROOT);
            for (String iWord : forbiddenWords) {
                if (iWord != null && !iWord.isEmpty() && name.contains(iWord.toLowerCase(Locale.ROOT))) {
                    return false;
                }
            }
        }
        return true;
    }
}
