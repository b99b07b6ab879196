package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.StandardBattleAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Plays one pool-backed effect on top of the defender, after an optional attacker motion. It then
 * plays the defender's recoil and calls onFinish.
 */
public class StandardAnimation extends BattleAnimationBase
{
	protected static final String TAG = "StandardAnimation";

	//This is how you will control the custom and default animations
	private StandardBattleAnimation mStandardAnimation;
	/**
	 * Added in the defender's local coordinates, since the effect becomes the defender's child.
	 */
	private Vector2 mOffset;
	private int mRepeat;
	
	//This will make the creo do something during the animation
	private IBattleAnimationBase.ECreo_Animation mDefenderCreoAnim;
	private IBattleAnimationBase.ECreo_Animation mAttackerCreoAnim;
	
	// ----------------------------------------------
	// Constructor
	// ----------------------------------------------
	public StandardAnimation(CreoBattleSprite pAttackingBattleSprite, 
                          	 CreoBattleSprite pOpponentBattleSprite, 
                          	 Pool<AnimatedImage> pPool,
                          	 MoveData pMoveData,
                          	 EvoCreoMain pMain) {
		
		super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);
		
		mStandardAnimation = new StandardBattleAnimation(pPool, pMain);
		
		mOffset = new Vector2();
		mRepeat = 0;
	}
	// ----------------------------------------------
	// deletes the create animation and returns
	// ----------------------------------------------
	@Override
	public void delete(){
		super.delete();
		if(mStandardAnimation != null){
			mStandardAnimation.delete();
		}
		mStandardAnimation = null;
	}
	// ----------------------------------------------
	// Plays animations with the players params
	// @params OnStatusUpdateListener
	// ----------------------------------------------
	@Override
	public void playerAnimaiton(final OnStatusUpdateListener pOnStatusUpdateListener){
		
		//Always call the onStart method first
		generalMethod(pOnStatusUpdateListener);
	}
	// ----------------------------------------------
	// Plays animations with the opponents params
	// @params OnStatusUpdateListener
	// ----------------------------------------------
	@Override
	public void nonPlayerAnimaiton(final OnStatusUpdateListener pOnStatusUpdateListener){
		//Always call the onStart method first
		generalMethod(pOnStatusUpdateListener);
	}
	// ----------------------------------------------
	// Setter for the offset
	// params x, y -> float
	// ----------------------------------------------
	public void setOffset(float x, float y){
		mOffset.set(x, y);
	}
	// ----------------------------------------------
	// Setter for the scale
	// params scale -> float
	// ----------------------------------------------
	public void setScale(float scale){
		if(mStandardAnimation != null){
			// Origin 0,0 makes the effect grow from its bottom-left corner. The centring in
			// generalMethod uses the scaled size.
			mStandardAnimation.getAnimatedImage().setOrigin(0, 0);
			mStandardAnimation.getAnimatedImage().setScale(scale);
		}
	}
	// ----------------------------------------------
	// Sets the information if the animation is to be 
	// repeated and how many time.
	// params repeat -> int
	// ----------------------------------------------
	public void setRepeat(int repeat){
		// Converts total plays into extra repeats. setRepeat(3) gives 2; setRepeat(1), 0 or
		// negatives give 0.
		mRepeat = repeat - 1;
		if(mRepeat < 0){
			mRepeat = 0;
		}
	}
	// ----------------------------------------------
	// Sets the animation that moves the creo
	// @params ECreo_Animation, boolean
	// ----------------------------------------------
	public void setCreoAnim(IBattleAnimationBase.ECreo_Animation pAnim, boolean pDefender){
		if(pDefender){
			mDefenderCreoAnim = pAnim;
		}else {
			mAttackerCreoAnim = pAnim;
		}
	}
	// ----------------------------------------------
	// Just a simple method that handles the two option
	// and both sides.
	// @params OnStatusUpdateListener
	// ----------------------------------------------
	private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener){
		final AnimatedImage animatedSprite = mStandardAnimation.getAnimatedImage();
		
		// Local to the defender. Example: a defender 80 wide gives x = 40 minus half the effect's
		// scaled width, plus the offset.
		animatedSprite.setPosition(mDefendingBattleSprite.getWidth()/ 2f - (animatedSprite.getWidth() * animatedSprite.getScaleX() * 0.5f) + mOffset.x,
								   mDefendingBattleSprite.getHeight() * 0.5f - (((animatedSprite.getHeight() * animatedSprite.getScaleY())) * 0.5f) + mOffset.y);
		
		//Initializing the attacker listener.
		final OnStatusUpdateListener attackerListener = new OnStatusUpdateListener() {
			// The attacker motion below receives this listener; with no motion it is called
			// directly. The defender motion and the effect start only from here.
			@Override
			public void onAltProcedure() {
					//Sets the creo doing a creo action and attaching the animation after that
					if(mDefenderCreoAnim != null){
						switch(mDefenderCreoAnim){
							case PUSH_AWAY:
								CreoAnim.push(false, false, 0.8f, mDefendingBattleSprite, null);
								break;
							case PUSH_SCREEN_IN:
								CreoAnim.pushScreen(true, 0.8f, mDefendingBattleSprite, null);
								break;
							case SQUEEZE:
								CreoAnim.squeeze(1, 0.8f, mDefendingBattleSprite, null);
								break;
							default:
								break;
						}
					}
					
					// Attached here rather than earlier, so the effect is not on screen during the
					// attacker motion.
					mDefendingBattleSprite.addActor(animatedSprite);
					animatedSprite.toFront();
					
					mStandardAnimation.play(mRepeat, new AnimatedImageListener()
					{
						// Makes onAnimationStarted fire only once, on the first frame change.
						private boolean mTrigger;
						@Override
						public void onAnimationFinish(AnimatedImage pAnimatedSprite) {
							
							mStandardAnimation.getAnimatedImage().setVisible(false);
							
							// The effect is released as soon as it ends. The outer delete() guards
							// only against a null field.
							mStandardAnimation.delete();
							
							CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext, null);
							
							//Lets subclasses react to the finished animation
							StandardAnimation.this.onAnimationFinished(pAnimatedSprite);
							
							// Called last, after the recoil has started and the subclass hook has
							// run.
							if(pOnStatusUpdateListener != null){
								pOnStatusUpdateListener.onFinish();
							}
						}
						
						@Override
						public void onFrameChange(AnimatedImage pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
							if(!mTrigger){
								mTrigger = true;
								StandardAnimation.this.onAnimationStarted(pAnimatedSprite);
							}
						}
					});
			}
		};
		
		if(mAttackerCreoAnim != null){
			switch(mAttackerCreoAnim){
				case PUSH_IN:
					CreoAnim.push(true, false, 1f, mAttackingBattleSprite, attackerListener);
					break;
				case PUSH_IN_TILT:
					CreoAnim.push(true, true, 1f, mAttackingBattleSprite, attackerListener);
					break;
				case PUSH_SCREEN_IN:
					CreoAnim.pushScreen(true, 0.8f, mAttackingBattleSprite, attackerListener);
					break;
				case PUSH_SCREEN_OUT:
					CreoAnim.pushScreen(false, 0.8f, mAttackingBattleSprite, attackerListener);
					break;
				case SQUEEZE:
					CreoAnim.squeeze(1, 0.8f, mAttackingBattleSprite, attackerListener);
					break;
				case TILT_REPEAT:
					CreoAnim.RotationTwiceAnimation(2, mAttackingBattleSprite, attackerListener);
					break;
				// Motions without a case here, such as CREO_SPLIT or SHAKE, skip the attacker move
				// and play the effect at once.
				default:
					attackerListener.onAltProcedure();
					break;
			}
		}else{
			attackerListener.onAltProcedure();
		}
		
	}
	// ----------------------------------------------
	// Is called if the animation is successfuly started
	// ----------------------------------------------
	protected void onAnimationStarted(AnimatedImage pAnimatedSprite) {
		
	}
	// ----------------------------------------------
	// Can be overriden to destroy a type of animation
	// ----------------------------------------------
	protected void onAnimationFinished(AnimatedImage pAnimatedImage){
		
	}
}
