/*
 * Runs a reward dialogue from a packed Object array and plays the item-use world sound when
 * particular lines appear. Element 0 supplies the strings and element 2 an Array of line indices.
 * DialogueText uses those indices as its timed pauses, and this class reuses them as the lines
 * that trigger the sound.
 */
package dratalor.evocreo.text;

import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.NotificationScene;

import java.util.ArrayList;

public class RewardWorldText extends DialogueText
{
    protected static final String TAG = RewardWorldText.class.getSimpleName();
    
    private static final int STRING = 0;
    private static final int REWARD_LOCATION = 2;
    
    private Array<Integer> mRewardLocation;
    private final EvoCreoMain mContext;
    
    public RewardWorldText(final float pX,
                           final float pY,
                           final float pAutoWrapRange,
                           final float pTextScale,
                           final float pTextFontScale,
                           final float IconX,
                           final float IconScale,
                           final GroupImage pTextBack,
                           final MyScene pScene,
                           final Object[] pRewardInfo,
                           final EvoCreoMain pMain,
                           final NotificationScene pNotifier,
                           final OnStatusUpdateListener pOnFinishHandler)
    {
        // Element 0 must be an ArrayList and element 2 an Array, or the casts fail at runtime;
        // element 1 is not read here.
        super(pX,
                pY,
                pAutoWrapRange, 
                pTextScale, 
                pTextFontScale,
                IconX, 
                IconScale, 
                pTextBack, 
                pScene, 
                (ArrayList<String>) pRewardInfo[STRING], 
                (Array<Integer>) pRewardInfo[REWARD_LOCATION], 
                GameConstants.COLOR_WHITE_TEXT, 
                pMain, 
                pNotifier,
                pOnFinishHandler);
        
        // These fields are assigned only after super returns, by which point the update handler is
        // already registered. The null check in onDialogueCycle keeps any earlier call from
        // reaching mContext.
        mRewardLocation = (Array<Integer>) pRewardInfo[REWARD_LOCATION];
        mContext = pMain;
    }

    @Override
    protected void onDialogueComplete(EvoCreoMain pMain)
    {
        // Dropping the list stops any further sounds once the dialogue has ended.
        mRewardLocation = null;
    }
    
    @Override
    protected void onDialogueCycle(int pStage)
    {
        // The same indices that make a line timed also play the sound, so with {2} the third line
        // both plays it and closes itself after PAUSE_DURATION.
        if (mRewardLocation != null && mRewardLocation.contains(pStage, true))
            mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.ITEM_USE.ordinal()]);
    }
}
