/*
 * Lazily builds and caches one elite stage backdrop per element, and cross-fades it over the
 * current battle background. getEliteBackground builds a backdrop on the first request for an
 * element and reuses it afterwards. attachEliteBackground puts that backdrop and its foreground
 * into the battle background and the scene foreground, hides the battle foreground and fades the
 * elite pieces in. detachEliteBackground reverses this and removes the elite actors once their
 * fade ends. setBattleBackground must be called before attach, and both attach and detach do
 * nothing when the optimization setting is LIMITED.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.assetsLoader.Managers.BattleSceneAssetManager;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class EliteBackgroundManager {

    protected static final String TAG = "EliteBackgroundManager";
    private static final float DURATION = 0.5f;
    /**
     * One slot per element, indexed by EElements ordinal, so ordinals 0 to 8 are covered; a null
     * slot means not built yet.
     */
    private EliteBackground[] mEliteBackgrounds = new EliteBackground[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };

    private BattleBackground mBattleBackground;

    //Actor currently showing
    private EliteBackground mCurrentEliteBack;

    private EvoCreoMain mContext;

    private BattleScene mScene;

    public EliteBackgroundManager(BattleScene pScene, EvoCreoMain pMain) {
        this.mContext = pMain;
        this.mScene = pScene;
    }

    public EliteBackground getEliteBackground(EElements pElement) {
        // WATER, AIR and EARTH build the backdrop with the horizontal flag set; every other
        // element builds it without.
        boolean horizontal = false;
        switch (pElement) {
            case WATER:
            case AIR:
            case EARTH:
                horizontal = true;
                break;
            default:
                horizontal = false;
                break;
        }

        int ELITE_FOREGROUND_FRAMES = 33;
        BattleSceneAssetManager ba = mContext.mAssetManager.mBattleAssets;
        // Builds the backdrop only on the first request for an element. If construction throws,
        // the slot stays null and null is returned, so a later call tries again.
        if (mEliteBackgrounds[pElement.ordinal()] == null) {
            try {
                mEliteBackgrounds[pElement.ordinal()] = new EliteBackground(ba.mEliteStageTexture.get(pElement.ordinal()),
                        ba.mEliteBackgroundTexture.get(pElement.ordinal()),
                        ba.mEliteForegroundTexture.get(pElement.ordinal()),
                        ELITE_FOREGROUND_FRAMES,
                        horizontal,
                        mContext);
            } catch (Exception e) {
                Gdx.app.error(TAG, "Missing the " + pElement.toString() + " Elite Background!");
                mContext.mFacade.sendExceptionMessage(TAG, "Missing the " + pElement.toString() + " Elite Background!", e);

                return null;

            }
        }

        return mEliteBackgrounds[pElement.ordinal()];
    }

    public void setBattleBackground(BattleBackground pBattleBackground) {
        this.mBattleBackground = pBattleBackground;
    }

    /**
     * Deletes each backdrop that was built, then drops every reference. After this the manager
     * can't be used: any lookup would fail on the null array.
     */
    public void delete() {
        for(int i = 0; i < mEliteBackgrounds.length; i++) {
            if(mEliteBackgrounds[i] != null) {
                mEliteBackgrounds[i].delete();
            }
            mEliteBackgrounds[i] = null;
        }

        this.mContext = null;
        this.mEliteBackgrounds = null;
        this.mBattleBackground = null;
        this.mScene = null;
    }

    public void attachEliteBackground(EElements pElement) {
        // LIMITED optimization skips elite backdrops altogether.
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)) {
            return;
        }
        try {

            mCurrentEliteBack = getEliteBackground(pElement);

            if(mCurrentEliteBack == null) {
                return;
            }

            // Clears pending actions so that an unfinished fade-out from detach, whose last step
            // removes these actors, can't fire after the backdrop is attached again.
            mCurrentEliteBack.clearActions();
            mCurrentEliteBack.getForeground().clearActions();

            //Start invisible so the elite stage fades in


            mCurrentEliteBack.setColor(GameConstants.COLOR_INVISIBLE);
            // Both parts start transparent so the fade below starts from zero.
            mCurrentEliteBack.getForeground().setColor(GameConstants.COLOR_INVISIBLE);


            // The backdrop goes into the battle background group and its foreground into the
            // scene's foreground, so each layers with its own counterpart.
            mBattleBackground.addActor(mCurrentEliteBack);
            mScene.mForeground.addActor(mCurrentEliteBack.getForeground());
            mCurrentEliteBack.toFront();


            // The notification scene stays hidden while an elite backdrop is shown; detach shows
            // it again.
            mContext.mSceneManager.mNotificationScene.setVisible(false);

            // The fade to 0 is queued but the actor is hidden at once, so it vanishes immediately;
            // detach makes it visible and fades it back to 1.
            mBattleBackground.getForeground().addAction(Actions.alpha(0, DURATION));
            mBattleBackground.getForeground().setVisible(false);
            mCurrentEliteBack.getForeground().addAction(Actions.alpha(1f, DURATION));
            mCurrentEliteBack.addAction(Actions.sequence(
                    Actions.alpha(1f, DURATION),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                            }
                        })
            ));



        }catch(Exception e) {
            // Any failure during attach is reported with an empty message and leaves the actors in
            // whatever state they had reached.
            mContext.mFacade.sendExceptionMessage(TAG, "", e);
        }
    }


    public void detachEliteBackground() {

        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)) {
            return;
        }

        // Nothing happens if no battle background has been set.
        if(mBattleBackground != null) {
            try {
                mBattleBackground.getForeground().setVisible(true);
                mBattleBackground.getForeground().addAction(Actions.alpha(1f, DURATION));
                // Captured in a final local so the end-of-fade step removes this backdrop even if
                // a new attach replaces mCurrentEliteBack during the 0.5 s fade.
                final EliteBackground back = mCurrentEliteBack;
                back.getForeground().addAction(Actions.alpha(0, DURATION));
                back.addAction(Actions.sequence(
                        Actions.alpha(0f, DURATION),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Reset to invisible so a later attach starts from transparent.
                                back.setColor(GameConstants.COLOR_INVISIBLE);


                                //Remove actors in the foreground scene
                                back.getForeground().remove();
                                back.remove();

                                // The notification scene comes back only if no other elite
                                // backdrop was attached during the fade, or if the last attach
                                // found none; otherwise the newer backdrop keeps it hidden.
                                if (mCurrentEliteBack == back || mCurrentEliteBack == null) {
                                    mContext.mSceneManager.mNotificationScene.setVisible(true);
                                }
                            }
                        })
                ));

            } catch(Exception e) {
                // Shows the notifications again on failure so they aren't left hidden.
                mContext.mFacade.sendExceptionMessage(TAG, "", e);
                mContext.mSceneManager.mNotificationScene.setVisible(true);
            }
        }

    }
}
