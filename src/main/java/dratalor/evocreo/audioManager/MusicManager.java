/*
 * Controls the game's single background track. It picks a libGDX Music by scene type or by map id,
 * starts it, and fades its volume with tasks that run every 100 ms on a shared timer. Every entry
 * point first checks that the music option is ON. Switching tracks pauses the old one, rewinds the
 * new one through stop(), plays it and fades it in to MAX_VOLUME. The mPause flag silences the
 * track by setting its volume to 0 rather than pausing it, and play(), setVolume and both fades
 * respect the flag until resetVolume clears it.
 */
package dratalor.evocreo.audioManager;

import com.badlogic.gdx.audio.Music;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.ITimer;

import java.util.TimerTask;

public class MusicManager {
    private static final String TAG = "MusicManager";
    /**
     * Volume that resetVolume restores; it is louder than the 0.55 that fades and non-fading scene
     * switches settle on.
     */
    private static final float RESET_VOLUME = 1.0f;
    /**
     * Ceiling of every fade-in, and the level set directly when a scene switch skips the fade.
     */
    private static final float MAX_VOLUME = 0.55f;
    /**
     * Timer period in milliseconds for fade tasks, and the step that divides a fade's duration: a
     * 1 s fade runs 1000 / 100 = 10 steps.
     */
    private static final int INCREMENT = 100;
    /**
     * Substring looked for in the current map id's name when choosing the arena battle theme.
     */
    public static final String ARENA = "ARENA";


    protected EvoCreoMain mContext;
    /**
     * True between pause() and resetVolume(). While it is set, the track keeps running at volume
     * 0, the public setVolume is ignored, and fades do not write the volume.
     */
    private boolean mPause;

    /**
     * The one track this manager controls; every play, stop and fade call acts on it. It is null
     * until a first track is chosen and again after dispose().
     */
    private Music mCurrentMusic;

    /**
     * Used by fadeIn; starting a fade-in resets it to 0.
     */
    private float tVolume;

    /**
     * Counts started fade-ins, so a fade-out that is overtaken by one stops without pausing.
     */
    private volatile int mFadeInCount;

    public MusicManager(EvoCreoMain pMain) {
        this.mContext = pMain;
        mCurrentMusic = null;
    }

    /**
     * Applies the volume only when music is on and not paused, so a caller cannot unmute a
     * silenced track; internal code uses setVolumeLocal, which skips both checks.
     */
    public void setVolume(float pSetVolume) {
        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON) && !mPause) {
            if (mCurrentMusic != null) {
                mCurrentMusic.setVolume(pSetVolume);
            }
        }
    }

    /**
     * Plays the given track from its start: the previous track is paused, the new one is rewound
     * by stop(), started and faded in over 1 s. When music is off nothing happens, not even the
     * swap.
     */
    public void playBackgroundMusic(Music pMusic) {
        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            if (mCurrentMusic != null) {
                mCurrentMusic.pause();
            }

            mCurrentMusic = pMusic;

            stop();
            play();
            fadeIn();
        }
    }

    public void playBackgroundMusic(SceneManager.EScene_Type pSceneType) {
        this.playBackgroundMusic(pSceneType, true);
    }

    /**
     * Chooses the track for a scene. The old track is paused first (except for NONE) and kept in
     * oldMusic, so a scene that needs the same track resumes it instead of rewinding it. Scene
     * types absent from the switch keep the current track and simply resume it.
     */
    public void playBackgroundMusic(SceneManager.EScene_Type pSceneType, boolean pFadeIn) {
        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            if (!pSceneType.equals(SceneManager.EScene_Type.NONE)) {
                if (mCurrentMusic != null) {
                    mCurrentMusic.pause();
                }
            }
            Music oldMusic = mCurrentMusic;

            switch (pSceneType) {
                case INTRO:
                    mCurrentMusic = mContext.mAssetManager.mMainMenuAssets.mMusicIntroTheme;
                    break;
                case MAIN:
                    mCurrentMusic = mContext.mAssetManager.mMainMenuAssets.mMusicMainTheme;
                    break;
                case CREDITS:
                    mCurrentMusic = mContext.mAssetManager.mMainMenuAssets.mMusicMainPianoTheme;
                    break;
                case WORLD:
                    // WORLD hands over to the map overload, which plays and fades on its own; that
                    // is why the block below skips WORLD.
                    playBackgroundMusic(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
                    break;
                case BATTLE:
                    // Battle theme order: an NPC or multiplayer battle gets the trainer theme;
                    // otherwise a map whose id contains ARENA, or the coliseum, gets the arena
                    // theme; anything else gets the calm theme.
                    if (mContext.mSceneManager.mBattleScene.isNPCBattle() || mContext.mSceneManager.mBattleScene.isMultiplayer()) {
                        mCurrentMusic = mContext.mAssetManager.mBattleAssets.mMusicBattleTheme[EBattleThemes.TRAINER.ordinal()];
                    } else if (mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().toString().contains(ARENA) ||
                            mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.COLISEUM)) {
                        mCurrentMusic = mContext.mAssetManager.mBattleAssets.mMusicBattleTheme[EBattleThemes.ARENA.ordinal()];
                    } else {
                        mCurrentMusic = mContext.mAssetManager.mBattleAssets.mMusicBattleTheme[EBattleThemes.CALM.ordinal()];
                    }
                    break;
            }
            // NONE chose no new track and WORLD has already been handled, so only the other scene
            // types start playback here.
            if(!(pSceneType.equals(SceneManager.EScene_Type.NONE) || pSceneType.equals(SceneManager.EScene_Type.WORLD))) {
                // Only a different track is stopped and so rewound; the same track carries on from
                // where it was paused.
                if (mCurrentMusic != null && !mCurrentMusic.equals(oldMusic)){
                    stop();
                }

                play();

                if (pFadeIn) {
                    fadeIn();
                } else if (mCurrentMusic != null){
                    // Without a fade, the volume jumps straight to the fade ceiling of 0.55.
                    this.setVolumeLocal(MAX_VOLUME);
                }
            }
        }
    }

    /**
     * Maps a map id to its overworld theme, which is the array entry at that theme's ordinal. Ids
     * not listed, NONE included, fall back to the Odla town theme. isDifferent uses this same
     * lookup.
     */
    public Music getBackgroundMusic(EMap_ID pMapType) {
        switch (pMapType) {
            case ODLA_TOWN:
            case ODLA_CLIFF:
            case HOME1:
            case HOME2:
            case MY_HOME:
            case MY_BEDROOM:
            case ZENITH_ISLAND:
            case ZENITH_ISLAND_2:
            case ZENITH_ISLAND_3:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_ODLA.ordinal()];

            case PLANTAE_VILLAGE:
            case FIFTY_ACRE_WOODS:
            case TRAIL_01:
            case TRAIL_12:
            case ODLARE_FARM:
            case REGINA_OFFICE:
            case GOLGO_FARM:
            case LANOS_OFFICE:
            case LANOS_RECEPTION:
            case ISLAND_PLAIN:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_PLANTAE.ordinal()];

            case CARBON_CITY:
            case NAJA_FARM:
            case CARBON_LAB:
            case HOME3:
            case HOME4:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_CARBON.ordinal()];

            case LARGO_BRIDGE:
            case TRAIL_10:
            case SUM_TUNNEL_1:
            case SUM_TUNNEL_2:
            case SUM_TUNNEL_3:
            case SUM_TUNNEL_4:
            case CAVE_OF_WONDERS_1:
            case CAVE_OF_WONDERS_2:
            case CAVE_OF_WONDERS_3:
            case CAVE_OF_WONDERS_4:
            case CAVE_OF_WONDERS_5:
            case CAVE_OF_WONDERS_6:
            case CAVE_OF_WONDERS_7:
            case CAVE_OF_WONDERS_8:
            case TUNNEL_1:
            case TUNNEL_2:
            case TUNNEL_3:
            case TUNNEL_4:
            case TUNNEL_5:
            case TUNNEL_6:
            case TUNNEL_7:
            case ZENITH_PARK_2:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_CARBON.ordinal()];

            case ELECTRON_METRO:
            case HOME5:
            case HOME6:
            case HOME23:
            case ZENITH_SCHOOL:
            case CLASSROOM_1:
            case CLASSROOM_2:
            case CLASSROOM_3:
            case ZENITH_MUSEUM:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_METRO.ordinal()];

            case HYDRO_CITY:
            case HYDRO_LAB:
            case HOME7:
            case HOME8:
            case SEADRAKE_FARM:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_HYDRO.ordinal()];

            case MUERTE_TOWN:
            case HOME15:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_MEURTE.ordinal()];

            case ROUH_CEMETERY:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUH_CEMETARY.ordinal()];

            case KORT_BRIDGE:
            case TRAIL_11:
            case TRAIL_14:
            case TRAIL_15:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
            case TRAIL_23:
            case TREASURE_ISLAND_1:
            case TREASURE_ISLAND_2:
            case TREASURE_ISLAND_3:
            case TREASURE_ISLAND_4:
            case TREASURE_ISLAND_5:
            case TREASURE_ISLAND_6:
            case TREASURE_ISLAND_7:
            case TREASURE_ISLAND_8:
            case ISLAND_CAVE_1:
            case ISLAND_CAVE_2:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_HYDRO.ordinal()];

            case MANTLE_BOROUGH:
            case HOME9:
            case HOME10:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_MANTLE.ordinal()];

            case TRAIL_21:
            case TRAIL_22:
            case FARLIG_VOLCANO_1:
            case FARLIG_VOLCANO_2:
            case FARLIG_VOLCANO_3:
            case FARLIG_VOLCANO_4:
            case ZENITH_PARK_1:
            case ALPHITE_TOWER:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_MANTALE.ordinal()];

            case HOME11:
            case HOME12:
            case HOME16:
            case HOME17:
            case ATMOS_CITY:
            case ATMOS_LAB:
            case ALPHITE_BASE:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_ATMOS.ordinal()];

            case CAVE_OF_THE_WINDS_1:
            case CAVE_OF_THE_WINDS_2:
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
            case ALPHITE_CAVE_1:
            case ALPHITE_CAVE_2L:
            case ALPHITE_CAVE_2R:
            case ALPHITE_CAVE_3L:
            case ALPHITE_CAVE_3R:
            case ALPHITE_CAVE_4L:
            case ALPHITE_CAVE_5L:
            case ALPHITE_CAVE_6L:
            case ALPHITE_CAVE_7L:
            case ALPHITE_CAVE_BASE:
            case ALPHITE_PLAINS_1:
            case ALPHITE_PLAINS_2:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_ATMOS.ordinal()];

            case FORTUNA_CITY:
            case HOME13:
            case HOME14:
            case HOME18:
            case HOME19:
            case HOME20:
            case HOME21:
            case HOME22:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_FORTUNA.ordinal()];

            case MAGNA_TOWN:
            case KOPPLA_CAVE_1:
            case KOPPLA_CAVE_2:
            case KOPPLA_CAVE_3:
            case KOPPLA_CAVE_4:
            case KOPPLA_CAVE_5:
            case MIZAN:
            case TRAIL_31:
            case TRAIL_33:
            case ALPHITE_TOWER1:
            case ALPHITE_TOWER2:
            case ALPHITE_TOWER3:
            case ALPHITE_TOWER4:
            case ALPHITE_TOWER5:
            case SHADOWHIVE_1:
            case SHADOWHIVE_2:
            case SHADOWHIVE_3:
            case SHADOWHIVE_4:
            case SHADOWHIVE_5:
            case SHADOWHIVE_6:
            case SHADOWHIVE_7:
            case SHADOWHIVE_8:
            case SHADOWHIVE_9:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ROUTE_FORTUNA.ordinal()];
            case PLANTAE_ARENA:
            case CARBON_ARENA:
            case ELECTRON_ARENA:
            case HYDRO_ARENA:
            case MANTLE_ARENA:
            case ATMOS_ARENA:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.ARENA.ordinal()];
            case PLANTAE_EVOCO:
            case CARBON_EVOCO:
            case ELECTRON_EVOCO:
            case HYDRO_EVOCO:
            case MANTLE_EVOCO:
            case ATMOS_EVOCO:
            case FORTUNA_EVOCO:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.EVOCO.ordinal()];

            case PLANTAE_TOME_SHOP:
            case CARBON_TOME_SHOP:
            case ELECTRON_TOME_SHOP:
            case HYDRO_TOME_SHOP:
            case MANTLE_TOME_SHOP:
            case ATMOS_TOME_SHOP:
            case FORTUNA_TOME_SHOP:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOME.ordinal()];
            case COLISEUM:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.COLISEUM.ordinal()];

            case MIZAN_2:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.MIZAN.ordinal()];
            default:
                return mContext.mAssetManager.mWorldAssets.mMusicTrailTheme[EOverworldThemes.TOWN_ODLA.ordinal()];
        }
    }

    /**
     * Switches to the map's overworld track. As with scenes, the old track is paused (unless the
     * id is NONE) and rewound only if the new track differs, so moving between maps that share a
     * theme keeps the track playing. The fade-in still restarts, so the volume ramps up again from
     * near zero even for the same track.
     */
    public void playBackgroundMusic(EMap_ID pMapType) {
        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            if (!pMapType.equals(EMap_ID.NONE)) {
                if (mCurrentMusic != null) {
                    mCurrentMusic.pause();
                }
            }
            Music oldMusic = mCurrentMusic;
            mCurrentMusic = getBackgroundMusic(pMapType);

            if(mCurrentMusic != null) {
                if (!mCurrentMusic.equals(oldMusic)){
                    stop();
                }
                play();
                fadeIn();
            }
        }
    }

    /**
     * Silences the track rather than pausing it. The flag is set even when music is off, and the
     * volume drops to 0 only if the track is playing; play() calls this again for a track started
     * while the flag holds.
     */
    public void pause() {

        mPause = true;
        try {
            if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
                if (mCurrentMusic != null) {
                    if (mCurrentMusic.isPlaying()) {
                        this.setVolumeLocal(0f);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the track if it is not already playing; a track that was paused resumes from its
     * position. Calling pause() again afterwards keeps a newly started track silent while mPause
     * is set.
     */
    public void play() {
        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            if (mCurrentMusic != null) {
                if (!mCurrentMusic.isPlaying()) {
                    mCurrentMusic.play();
                }
            }
        }
        if (mPause) {
            this.pause();
        }
    }

    /**
     * Ends the silenced state and sets the volume to 1.0. The flag is cleared even when music is
     * off or no track is set.
     */
    public void resetVolume() {
        mPause = false;
        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            if (mCurrentMusic != null) {
                this.setVolumeLocal(RESET_VOLUME);
            }
        }
    }

    /**
     * When the platform facade reports that music cannot be stopped, the track is paused and
     * rewound to 0 instead, whatever the music option. Otherwise a real stop runs, but only with
     * music on.
     */
    public void stop() {
        if (!mContext.mFacade.canStopMusic() && mCurrentMusic != null) {
                mCurrentMusic.pause();
                mCurrentMusic.setPosition(0f);

                return;
        }

        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            if (mCurrentMusic != null) {
                mCurrentMusic.stop();
            }
        }
    }

    /**
     * Returns true when there is no track, or when the map's theme is not the current track; for
     * example, two town maps that share a theme give false.
     */
    public boolean isDifferent(EMap_ID pNewMapID) {
        if(mCurrentMusic != null) {
            return !mCurrentMusic.equals(getBackgroundMusic(pNewMapID));
        }
        return true;
    }

    public Music getCurrentMusic() {
        return mCurrentMusic;
    }

    /**
     * Fades the current track to silence over pDuration seconds in steps of INCREMENT ms, then
     * pauses it. The step size comes from the volume at the start: 0.55 over 1 s gives 10 steps of
     * 0.055. The task works on tempMusic rather than mCurrentMusic, so a track swapped in
     * meanwhile is left alone. Nothing is scheduled, and the listener is not called, when music is
     * off or the track is not playing.
     */
    public void fadeOut(final float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (this.mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            if (mCurrentMusic != null) {
            }

            if (mCurrentMusic != null && mCurrentMusic.isPlaying()) {
                final Music tempMusic = mCurrentMusic;
                final int fadeInCount = mFadeInCount;

                final int millisDuration = (int) (pDuration * 1000);
                final int steps = millisDuration / INCREMENT;
                final float vIncrement = tempMusic.getVolume() / steps;

                try {
                    this.mContext.mAsyncThread[ITimer.THREAD_GENERAL].schedule(new TimerTask() {
                        private int currentStep;
                        // Starting level of the fade, read when the task is built.
                        private float volume = tempMusic.getVolume();

                        @Override
                        public void run() {
                            try {
                                // A fade-in has started since this fade-out began, so the fade-out
                                // stops here; cancel() then skips the pause because the counts
                                // differ, but the listener is still told.
                                if (fadeInCount != mFadeInCount) {
                                    this.cancel();
                                    return;
                                }
                                currentStep += 1;
                                // The last step still lowers and writes the volume below before
                                // the task ends.
                                if (currentStep == steps) {
                                    this.cancel();
                                }
                                volume -= vIncrement;
                                if (volume < 0) {
                                    volume = 0;
                                    this.cancel();
                                }

                                // While paused, the volume is not written but it still falls,
                                // so the fade's time keeps running silently.
                                if (!mPause) {
                                    tempMusic.setVolume(volume);
                                }

                            } catch (Exception e) {
                                mContext.mFacade.sendExceptionMessage(MusicManager.TAG, "Failed to set music volume", e);
                            }
                        }

                        // Every end of the fade, by step count or by reaching 0, pauses the track
                        // unless a fade-in has started since, and reports onFinish to the listener.
                        @Override
                        public boolean cancel() {
                            if (fadeInCount == mFadeInCount) {
                                tempMusic.pause();
                            }

                            if (pOnStatusUpdateListener != null) {
                                pOnStatusUpdateListener.onFinish();
                            }

                            return super.cancel();
                        }
                    }, 0, INCREMENT);
                } catch (IllegalStateException e) {
                    // If scheduling throws IllegalStateException, the fade completes at once:
                    // volume 0, track paused and listener told, so callers waiting on onFinish
                    // still proceed.
                    this.mContext.mFacade.sendExceptionMessage(MusicManager.TAG, "Task was canceled prematurely! ", e);
                    e.printStackTrace(System.out);

                    tempMusic.setVolume(0f);
                    tempMusic.pause();

                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                }
            }
        }

    }

    /**
     * Runs the same fade with no listener; the music check repeats the one inside.
     */
    public void fadeOut(float pDuration) {
        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            fadeOut(pDuration, null);
        }
    }

    /**
     * Runs a one-second fade with no listener.
     */
    public void fadeOut() {
        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            fadeOut(1f, null);
        }
    }

    /**
     * Ramps the current track from silence to MAX_VOLUME in steps of INCREMENT ms. Starting a ramp
     * resets tVolume and bumps mFadeInCount, which makes any running fade-out stop on its next
     * tick. For 1 s there are 10 steps of 0.055: ticks 1 to 9 set 0.055 up to 0.495, and tick 10
     * ends the task, whose cancel() sets 0.55. Unlike the fade-out, the ramp follows
     * mCurrentMusic, so a later track swap inherits it.
     */
    private void fadeIn(float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (this.mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            tVolume = 0f;
            mFadeInCount++;
            final int millisDuration = (int) (pDuration * 1000);
            final int steps = millisDuration / INCREMENT;
            final float vIncrement = MAX_VOLUME / steps;

            try {
                this.mContext.mAsyncThread[ITimer.THREAD_GENERAL].schedule(new TimerTask() {
                    int currentStep = 0;

                    @Override
                    public void run() {

                        this.currentStep += 1;

                        if (currentStep == steps) {
                            this.cancel();
                            return;
                        }

                        tVolume += vIncrement;

                        // A pause or a missing track ends the ramp early, and cancel() then leaves
                        // the volume alone.
                        if (mCurrentMusic != null && !mPause) {
                            setVolumeLocal(tVolume);
                        } else {
                            this.cancel();
                        }
                    }

                    @Override
                    public boolean cancel() {
                        // Unless the track is paused, every end of the ramp lands on exactly
                        // MAX_VOLUME, whatever float drift tVolume has built up.
                        if (mCurrentMusic != null && !mPause) {
                            setVolumeLocal(MAX_VOLUME);
                        }

                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }

                        return super.cancel();
                    }
                }, 0, INCREMENT);
            } catch (IllegalStateException e) {
                // If scheduling fails, the ramp is skipped: the volume jumps to MAX_VOLUME unless
                // paused, and the listener is still told.
                this.mContext.mFacade.sendExceptionMessage(MusicManager.TAG, "Task was canceled prematurely! ", e);
                e.printStackTrace(System.out);

                if(mCurrentMusic != null){
                    if(!mPause) {
                        setVolumeLocal(MAX_VOLUME);
                    }
                }

                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        }
    }

    /**
     * Writes the volume with no music-option or pause check. A failure is logged together with the
     * current scene type instead of being thrown.
     */
    private void setVolumeLocal(float pVolume) {
        try {
            if(mCurrentMusic != null) {
                mCurrentMusic.setVolume(pVolume);
            }
        }catch(Exception e){
            e.printStackTrace(System.out);
            this.mContext.mFacade.logMessage(TAG, "Scene: " + mContext.mSceneManager.getCurrentScene().getSceneType());
            this.mContext.mFacade.sendExceptionMessage(TAG, "weirdness happening with the music!", e);
        }
    }

    /**
     * One-second fade-in with no listener, used by every track switch.
     */
    private void fadeIn() {
        if (mContext.mSaveManager.MUSIC_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            fadeIn(1f, null);
        }
    }


    /**
     * Detaches the completion listener and forgets the track. This method neither stops nor
     * disposes the Music, and later calls behave as if no track were set.
     */
    public void dispose() {
        if (mCurrentMusic != null) {
            mCurrentMusic.setOnCompletionListener(null);
        }
        mCurrentMusic = null;
    }

    /**
     * Sets the listener on the current track only; a track chosen later does not get it.
     */
    public void setListener(Music.OnCompletionListener pListener) {
        if(mCurrentMusic != null) {
            mCurrentMusic.setOnCompletionListener(pListener);
        }
    }

    public boolean isPaused() {
        return mPause;
    }

    /**
     * The ordinals index mMusicTrailTheme, so the order of these constants must match the order of
     * the loaded overworld tracks.
     */
    public enum EOverworldThemes {
        TOWN_ODLA,
        TOWN_PLANTAE,
        TOWN_ATMOS,
        TOWN_CARBON,
        TOWN_FORTUNA,
        TOWN_HYDRO,
        TOWN_MANTLE,
        TOWN_METRO,
        TOWN_MEURTE,
        ROUH_CEMETARY,
        ROUTE_ATMOS,
        ROUTE_CARBON,
        ROUTE_HYDRO,
        ROUTE_MANTALE,
        ROUTE_FORTUNA,
        COLISEUM,
        ARENA,
        EVOCO,
        TOME,
        MIZAN
    }

    /**
     * The ordinals index mMusicBattleTheme in the same way.
     */
    public enum EBattleThemes {
        CALM,
        TRAINER,
        ARENA
    }

}
