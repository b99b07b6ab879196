/*
 * Plays a move animation on the creo itself rather than as a separate effect, by squeezing its
 * battle sprite a set number of times over a given duration. It implements the animation interface
 * directly and picks the player or non-player path from the sprite's creo. Both paths run the same
 * switch on the animation type.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.animation.Battle.MoveAnim.Effects.StandardBattleAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class CreoAnimation implements IBattleAnimationBase {
    protected static final String TAG = "StandardAnimation";
    private int mRepeat;
    private EvoCreoMain mContext;
    private MoveData mMoveData;
    private StandardBattleAnimation mStandardAnimation;
    private float mDuration;
    private ECreo_Animation mAnimType;
    private CreoBattleSprite mBattleSprite;
    private Vector2 mOffset = new Vector2();
    private boolean mIsPlayer;

    public CreoAnimation(CreoBattleSprite pBattleSprite, float pDuration, ECreo_Animation pAnim, MoveData pMoveData, EvoCreoMain pMain) {
        // The sprite must be non-null here, because its creo decides the side.
        mIsPlayer = pBattleSprite.getCreo().mIsPlayer;
        // Defaults to a single run; setRepeat can raise it.
        mRepeat = 1;
        mDuration = pDuration;
        mAnimType = pAnim;
        mBattleSprite = pBattleSprite;
        mMoveData = pMoveData;
        mContext = pMain;
    }

    public void delete() {
        if (mStandardAnimation != null) {
            mStandardAnimation.delete();
        }
        mStandardAnimation = null;
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    @Override
    public void runAnimation(OnStatusUpdateListener pOnStatusUpdateListener) {
        if (mIsPlayer) {
            playerAnimaiton(pOnStatusUpdateListener);
        } else {
            nonPlayerAnimaiton(pOnStatusUpdateListener);
        }
    }

    public void setOffset(float x, float y){
        mOffset.set(x,y);
    }

    public void setScale(float scale) {
        if (mStandardAnimation == null) {
            return;
        }
        // With the origin at the lower-left corner, scaling grows the image up and right from its
        // position. Nothing happens while no standard animation is held.
        mStandardAnimation.getAnimatedImage().setOrigin(0,0);
        mStandardAnimation.getAnimatedImage().setScale(scale);
    }

    public void setRepeat(int repeat) {
        mRepeat = repeat;
        // Counts below 1, such as 0 or -3, become 1.
        if (mRepeat <= 0) {
            mRepeat = 1;
        }
    }

    private void generalMethod(OnStatusUpdateListener pOnStatusUpdateListener) {
        switch (mAnimType) {
            case SQUEEZE:
                // The squeeze receives the repeat count, the duration, the sprite and the caller's
                // listener.
                CreoAnim.squeeze(mRepeat, mDuration, mBattleSprite, pOnStatusUpdateListener); break;
        }
    }
}
