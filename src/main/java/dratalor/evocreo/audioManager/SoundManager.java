/*
 * Plays short libGDX sound effects at a fixed volume of 0.35 and remembers the last one started,
 * so it can be stopped, paused or resumed. Playback is gated by the same music option as
 * background music. It is also blocked while the paused flag is on; either pause method sets the
 * flag and resumeSound clears it.
 */
package dratalor.evocreo.audioManager;

import com.badlogic.gdx.audio.Sound;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class SoundManager {
    protected static final String TAG = "SoundManager";

    private EvoCreoMain mContext;
    private boolean mPaused;

    private Sound mCurrentSound;

    private final static float MAX_VOLUME = 0.35f;

    public SoundManager(EvoCreoMain pMain) {
        this.mContext = pMain;
    }

    public void playSound(Sound pSound) {
        this.playSound(pSound, false);
    }

    /**
     * Starting a new sound first stops the one remembered before it. A null sound, music being off
     * or the paused state does nothing and leaves the remembered sound unchanged.
     */
    public void playSound(Sound pSound, boolean pLoop) {
        if (pSound != null && this.mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON) && !mPaused) {
            if (mCurrentSound != null) {
                mCurrentSound.stop();
            }

            mCurrentSound = pSound;

            if(pLoop){
                pSound.loop(MAX_VOLUME);
            }else{
                pSound.play(MAX_VOLUME);
            }
        }
    }

    /**
     * Sets the paused flag even when the given sound is not the remembered one, so new sounds stay
     * blocked until resumeSound.
     */
    public void pauseSound(Sound pSound) {
        mPaused = true;

        if(pSound != null){
            pSound.pause();
        }
    }

    public void pauseSound() {
        mPaused = true;
        if(mCurrentSound != null){
            mCurrentSound.pause();
        }
    }

    public void resumeSound() {
        mPaused = false;
        if(mCurrentSound != null){
            mCurrentSound.resume();
        }
    }

    /**
     * The remembered sound is cleared even when a different sound is passed.
     */
    public void stopSound(Sound pSound) {
        if(pSound != null) {
            try {
                pSound.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mCurrentSound = null;
    }

    public void stopSound() {
        stopSound(mCurrentSound);
    }

    public enum EWorldSound{
        JUMP,
        SURPRISE,
        SURPRISE_TRAINER,
        SURPRISE_WORLD,
        DOOR_OPEN,
        DOOR_CLOSE,
        DOOR_SLIDE_OPEN,
        DOOR_SLIDE_CLOSE,
        ITEM_USE,
        GRASS_RUSTLE
    }

    public enum EGeneralSound{
        LEVEL_UP,
        UI_ACCEPT,
        UI_CLICK,
        INTERFACE
    }

    public enum EBattleSound{
        GENERAL_HIT,
        NORMAL_HIT,
        FIRE_HIT,
        WATER_HIT,
        ELECTRIC_HIT,
        AIR_HIT,
        EARTH_HIT,
        NATURE_HIT,
        LIGHT_HIT,
        DARK_HIT,
        NORMAL_BEAM,
        FIRE_BEAM,
        WATER_BEAM,
        ELECTRIC_BEAM,
        AIR_BEAM,
        EARTH_BEAM,
        NATURE_BEAM,
        LIGHT_BEAM,
        DARK_BEAM,
        HEAL,
        SUMMON,
        FAINT
    }
}
