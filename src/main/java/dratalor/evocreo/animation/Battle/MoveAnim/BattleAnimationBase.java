/*
 * Holds the shared state of a battle move animation (attacker and defender sprites, move data,
 * main context and battle scene) and gives subclasses sound lookups by element. runAnimation picks
 * the player or non-player path from the attacking side. By default both paths only report finish
 * to the listener and never call onStart, so a move with no visuals completes at once. Subclasses
 * override the two paths and must call the sound helpers while mContext is still set, that is
 * before delete.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.audio.Sound;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Base for battle move animations; by default finishes immediately.
 */
public class BattleAnimationBase implements IBattleAnimationBase {
    protected static final String TAG = BattleAnimationBase.class.getSimpleName();
    /**
     * Decides which of the two paths runAnimation calls; it is set once, in the constructor.
     */
    protected boolean mIsPlayer;
    protected EvoCreoMain mContext;
    protected CreoBattleSprite mAttackingBattleSprite;
    protected CreoBattleSprite mDefendingBattleSprite;
    protected BattleScene mScene;
    protected MoveData mMoveData;

    public BattleAnimationBase(CreoBattleSprite pAttackingBattleSprite , CreoBattleSprite pOpponentBattleSprite , MoveData pMoveData , EvoCreoMain pMain){
        mAttackingBattleSprite = pAttackingBattleSprite;
        mDefendingBattleSprite = pOpponentBattleSprite;
        mContext = pMain;
        // With no attacking sprite the animation counts as the player's; otherwise the side comes
        // from the attacker's creo.
        mIsPlayer = (pAttackingBattleSprite != null)? pAttackingBattleSprite.getCreo().mIsPlayer : true;
        mMoveData = pMoveData;
        // The battle scene is read once here, so the scene manager must already hold it when the
        // animation is built.
        mScene = mContext.mSceneManager.mBattleScene;
    }

    @Override
    public void runAnimation(final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (mIsPlayer) {
            playerAnimaiton(pOnStatusUpdateListener);
        } else {
            nonPlayerAnimaiton(pOnStatusUpdateListener);
        }
    }

    @Override
    public void delete(){
        // Only the context is released; any later call that reads mContext, including the sound
        // lookups, would hit a null reference.
        mContext = null;
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        // A null listener is allowed and simply gets no callback.
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onFinish();
        }
    }



    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onFinish();
        }
    }

    /**
     * Hit sound for the move's element.
     */
    protected Sound getImpulseSound(){
        // Sounds are fetched by the ordinal of the battle sound enum, so mSoundBattle must be
        // ordered like that enum. An element with no case here gets the general hit sound.
        switch (mMoveData.getElement()) {
            case FIRE:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.FIRE_HIT.ordinal()];
            case WATER:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.WATER_HIT.ordinal()];
            case AIR:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.AIR_HIT.ordinal()];
            case EARTH:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.EARTH_HIT.ordinal()];
            case ELECTRIC:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.ELECTRIC_HIT.ordinal()];
            case NATURE:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.NATURE_HIT.ordinal()];
            case LIGHT:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.LIGHT_HIT.ordinal()];
            case DARK:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.DARK_HIT.ordinal()];
            default:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.GENERAL_HIT.ordinal()];
        }
    }

    /**
     * Looping beam sound for the move's element.
     */
    protected Sound getRepeatSound() {
        // Same ordinal lookup as getImpulseSound but for the looping beam sounds. Unlisted
        // elements fall back to the general hit sound, not to a beam sound.
        switch (mMoveData.getElement()) {
            case FIRE:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.FIRE_BEAM.ordinal()];
            case WATER:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.WATER_BEAM.ordinal()];
            case AIR:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.AIR_BEAM.ordinal()];
            case EARTH:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.EARTH_BEAM.ordinal()];
            case ELECTRIC:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.ELECTRIC_BEAM.ordinal()];
            case NATURE:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.NATURE_BEAM.ordinal()];
            case LIGHT:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.LIGHT_BEAM.ordinal()];
            case DARK:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.DARK_BEAM.ordinal()];
            default:
                return mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.GENERAL_HIT.ordinal()];
        }
    }

}
