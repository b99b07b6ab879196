/*
 * Plays a move's body motions with no effect image: an optional motion on the attacking creo, then
 * an optional motion on the defending creo, then the caller's finish callback. Player and
 * non-player turns take the same path through generalMethod. The two ECreo_Animation choices made
 * through setCreoAnim before playing are the only state that steers it, and a side left null is
 * skipped.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;

public class StandardCreoAnimation extends BattleAnimationBase {
    protected static final String TAG = StandardCreoAnimation.class.getSimpleName();
    private Vector2 mOffset;
    private int mRepeat;
    private ECreo_Animation mDefenderCreoAnim;
    private ECreo_Animation mAttackerCreoAnim;

    public StandardCreoAnimation(CreoBattleSprite pAttackingBattleSprite,
                                 CreoBattleSprite pOpponentBattleSprite, MoveData pMoveData,
                                 EvoCreoMain pContext) {
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pContext);
        mOffset = new Vector2();
        mRepeat = 0;
    }

    @Override
    public void delete() {
        super.delete();
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    public void setOffset(float x, float y) {
        mOffset.set(x, y);
    }

    /**
     * Stores one less than the requested count, floored at zero: setRepeat(3) keeps 2, while
     * setRepeat(0) and setRepeat(1) both keep 0.
     */
    public void setRepeat(int repeat) {
        mRepeat = repeat - 1;
        if (mRepeat < 0) {
            mRepeat = 0;
        }
    }

    /**
     * A null choice for either side skips that side's motion, because generalMethod checks for
     * null before switching.
     */
    public void setCreoAnim(ECreo_Animation pAnim, boolean pDefender) {
        if (pDefender) {
            mDefenderCreoAnim = pAnim;
        } else {
            mAttackerCreoAnim = pAnim;
        }
    }

    /**
     * Builds the chain back to front: finishListener only forwards to the caller, and
     * attackerListener's onAltProcedure starts the defender motion with finishListener as its
     * completion. The attacker motion receives attackerListener, so the defender step begins when
     * that motion reports through onAltProcedure. With no attacker motion, the step is called
     * directly.
     */
    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {
        // Wraps the caller's listener so that a null listener is tolerated at every point that
        // ends the chain.
        OnStatusUpdateListener finishListener = new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        };

        OnStatusUpdateListener attackerListener = new OnStatusUpdateListener() {
            @Override
            public void onAltProcedure() {
                // Only PUSH_AWAY, PUSH_SCREEN_IN and SQUEEZE move the defender, each over 0.8. Any
                // other value, or null, finishes at once so the caller is still notified.
                if (mDefenderCreoAnim != null) {
                    switch (mDefenderCreoAnim) {
                        case PUSH_AWAY:
                            CreoAnim.push(false, false, 0.8f, mDefendingBattleSprite, finishListener);
                            break;
                        case PUSH_SCREEN_IN:
                            CreoAnim.pushScreen(true, 0.8f, mDefendingBattleSprite, finishListener);
                            break;
                        case SQUEEZE:
                            CreoAnim.squeeze(1, 0.8f, mDefendingBattleSprite, finishListener);
                            break;
                        default:
                            finishListener.onFinish();
                            break;
                    }
                } else {
                    finishListener.onFinish();
                }
            }
        };
        // Values with no case here, such as PUSH_AWAY or SQUEEZE, fall to default and go straight
        // to the defender step.
        if (mAttackerCreoAnim != null) {
            switch (mAttackerCreoAnim) {
                case PUSH_SCREEN_IN:
                    CreoAnim.pushScreen(true, 0.8f, mAttackingBattleSprite,
                            attackerListener);
                    break;
                case PUSH_IN:
                    CreoAnim.push(true, false, 1.0f, mAttackingBattleSprite, attackerListener);
                    break;
                case PUSH_IN_TILT:
                    CreoAnim.push(true, true, 1.0f, mAttackingBattleSprite, attackerListener);
                    break;
                case TILT_REPEAT:
                    CreoAnim.RotationTwiceAnimation(2, mAttackingBattleSprite, attackerListener);
                    break;
                case PUSH_SCREEN_OUT:
                    CreoAnim.pushScreen(false, 0.8f, mAttackingBattleSprite, attackerListener);
                    break;
                case CREO_SPLIT:
                    CreoAnim.splitCreo(mAttackingBattleSprite, attackerListener);
                    break;
                case FLASH_RED:
                    CreoAnim.flashCreo(FlashSprite.EFlash_Color.RED, mAttackingBattleSprite, attackerListener);
                    break;
                case SHAKE:
                    CreoAnim.shakeHorizontal(3, mAttackingBattleSprite, attackerListener);
                    break;
                default:
                    attackerListener.onAltProcedure();
                    break;
            }
        } else {
            attackerListener.onAltProcedure();
        }
    }

    /**
     * These hooks are empty because this animation draws no effect image, so it reacts to neither
     * event.
     */
    protected void onAnimationStarted(AnimatedImage pAnimatedSprite) {

    }

    protected void onAnimationFinished(AnimatedImage pAnimatedImage) {
    }
}
