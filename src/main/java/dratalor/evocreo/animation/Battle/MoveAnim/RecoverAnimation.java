package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;

/**
 * Plays healing sparkles at fixed points over the attacker, one per timer tick. An optional
 * elemental burst can play at the same point. The listener's onFinish fires in the tick that plays
 * the last sparkle.
 */
public class RecoverAnimation extends BattleAnimationBase
{
	protected static final String TAG = "ExplosionAnimation";

	// Each pair indicates a repeatable node based on the width*scale and height*scale of the sprite. 
	//( 0.25*(sprite.getWidth()*sprite.getScaleX()), 0.0625*(sprite.getHeight()*sprite.getScaleY()) ) 
	private static final float[][] NODES = {{ 0.25f, 0.0625f },
		                                   { 0.75f,  0.1875f },
		                                   { 0.5625f, 0.5f},
		                                   { 0.875f,  0.1875f },
	                                       { 0.375f, 0.0625f }};
	
	/**
	 * Set on every blast before it is positioned, so the centring maths uses the scaled size.
	 * Example: a 32 px wide frame is offset by 32 * 0.4 * 0.5 = 6.4 px.
	 */
	private static final float BLAST_SCALE = 0.4f;
	
	//This is how you will control the custom and default animations
	private Explosion mHealSparkle;
	private Explosion mExplosion;
	
	//Control how many these explosions occur.
	private int mNumberOfExplosions;
	//Can control the frequency of each explosion, and change the orientation.
	private float mFrequency; 
	private boolean mCenter;  
	private boolean mElementExplosion; // Will determine if there will be a elemental blast or not
		
	//This will make the creo do something during the animation
	private IBattleAnimationBase.ECreo_Animation mDefenderCreoAnim;
	private IBattleAnimationBase.ECreo_Animation mAttackerCreoAnim;
	
	// ----------------------------------------------
	// Constructor
	// ----------------------------------------------
	public RecoverAnimation(CreoBattleSprite pAttackingBattleSprite, 
                            CreoBattleSprite pOpponentBattleSprite, 
                            MoveData pMoveData, 
                            int pNumberOfExplosions,
                            float pFrequency,
                            int pFPS,
                            EvoCreoMain pMain) {
		
		super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);
		
		mHealSparkle = new Explosion(pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("HEALING"), pFPS, pMain);
		
		//Instantiating the default explosion animation
		if(pMoveData.getElement() != EElements.NORMAL && pMoveData.getElement() != EElements.NONE){
			// Only elements other than NORMAL and NONE get an explosion; for those two, mExplosion
			// stays null.
			mExplosion = new Explosion(pMoveData.getElement(), pFPS, pMain);
		}
		
		mNumberOfExplosions = pNumberOfExplosions;
		
		mFrequency = pFrequency;
		// Both values must be positive. With a single explosion the first tick already finishes
		// the animation, so the interval is only nominal.
		if(mNumberOfExplosions <= 0 || mFrequency <= 0){
			throw new IllegalArgumentException("These parameters must be greater that 0!");
		}else if(mNumberOfExplosions <= 1){
			mFrequency = 0.01f;
		}
	}
	// ----------------------------------------------
	// Uses the default frames per second
	// ----------------------------------------------
	public RecoverAnimation(CreoBattleSprite pAttackingBattleSprite, 
            				CreoBattleSprite pOpponentBattleSprite, 
            				MoveData pMoveData,
            				int pNumberOfExplosions,
            				float pFrequency,
            				EvoCreoMain pMain) {
		// Defaults to 20 frames per second.
		this(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pNumberOfExplosions, pFrequency, 20, pMain);
	}
	// ----------------------------------------------
	// deletes the create animation and returns
	// ----------------------------------------------
	@Override
	public void delete(){
		super.delete();
		mExplosion = null;
		mHealSparkle = null;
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
	// Setter for the center in the explosion
	// params pCenter -> boolean
	// ----------------------------------------------
	public void setCentered(boolean pCenter){
		mCenter = pCenter;
	}
	// ----------------------------------------------
	// Sets the element burst through the explosion
	// @params boolean
	// ----------------------------------------------
	public void setElementBlast(boolean pElement){
		mElementExplosion = pElement;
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
	// Just a simple method that handles both sides
	// @params OnStatusUpdateListener
	// ----------------------------------------------
	private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener){
		if(pOnStatusUpdateListener != null){
			pOnStatusUpdateListener.onStart();
		}
		
		if(mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)){
			mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
		}
		
		// The white hold is skipped when the attacker flashes red itself. The release below uses
		// the same condition, so hold and release always pair up.
		if(mAttackerCreoAnim == null || !mAttackerCreoAnim.equals(IBattleAnimationBase.ECreo_Animation.FLASH_RED)){
			mAttackingBattleSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
		}
		
		//Sound triggered here
		mContext.mSoundManager.playSound(mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.HEAL.ordinal()]);
		
		// First run with no delay, then every mFrequency seconds, until cancel() is called below.
		mContext.mMainThread[4].scheduleTask(new Timer.Task() {
			
			int currentCount = 0; //This keeps track how many times the explosion happened
			int j = 0; //This keeps track of the node that was triggered lastly
			
			@Override
			public void run() {
				
				// Wraps the node index. Example: 7 explosions use nodes 0..4, then 0 and 1 again.
				if(j >= NODES.length){
					j= 0;
				}
				
				if(currentCount < mNumberOfExplosions && j < NODES.length){
					
					blast(mHealSparkle,j);
					
					//Triggers the elemental explosion
					if(mElementExplosion && mExplosion != null){
						// Uses the same node as the sparkle, but each blast picks its own random
						// jitter.
						blast(mExplosion,j);
					}
					
					currentCount++;
					j++;
				}
				
				//This stops the explosion
				if(currentCount == mNumberOfExplosions){
					// Pushes the count past the limit so this block cannot run again if one more
					// tick arrives. It runs in the same tick as the last sparkle, not after the
					// sparkle's frames end.
					currentCount++;
					
					//This calls for the finish when the explosion is done
					if(pOnStatusUpdateListener != null){
						pOnStatusUpdateListener.onFinish();
					}
					
					if(mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)){
						mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
					}
					
					if(mAttackerCreoAnim == null || !mAttackerCreoAnim.equals(IBattleAnimationBase.ECreo_Animation.FLASH_RED)){
						mAttackingBattleSprite.flash(false);
					}
					
					cancel();
				}
				
			}
		}, 0f, mFrequency);
		
		//Calling all the creo actions
		if(mAttackerCreoAnim != null){
			// Attacker motions run alongside the timer with no listener, so they do not delay
			// onFinish.
			switch(mAttackerCreoAnim){
				case CREO_SPLIT:
					CreoAnim.splitCreo(mAttackingBattleSprite, null);
					break;
				case FLASH_RED:
					CreoAnim.flashCreo(FlashSprite.EFlash_Color.RED, mAttackingBattleSprite, null);
					break;
				case PUSH_IN:
					CreoAnim.push(true, false, 1f, mAttackingBattleSprite, null);
					break;
				case PUSH_IN_TILT:
					CreoAnim.push(true, true, 1f, mAttackingBattleSprite, null);
					break;
				case PUSH_SCREEN_IN:
					CreoAnim.pushScreen(true, 0.8f, mAttackingBattleSprite, null);
					break;
				case PUSH_SCREEN_OUT:
					CreoAnim.pushScreen(false, 0.8f, mAttackingBattleSprite, null);
					break;
				case SHAKE:
					CreoAnim.shakeHorizontal(3, mAttackingBattleSprite, null);
					break;
				case SQUEEZE:
					CreoAnim.squeeze(1, 0.8f, mAttackingBattleSprite, null);
					break;
				case TILT_REPEAT:
					CreoAnim.RotationTwiceAnimation(2, mAttackingBattleSprite, null);
					break;
				default:
					break;
			}
		}
		
	}
	// ----------------------------------------------
	// Handles an explosion based on the nodes you can set
	// params Explosion pBlast, int j
	// ----------------------------------------------
	private void blast(final Explosion pBlast,final int j){
		
		//Retrieve the effects sprite
		final AnimatedImage blast = pBlast.getAnimatedImage();
		
		//Positions and hides the blast
		blast.toFront();
		// Scale first: the position below reads the scaled width and height.
		blast.setScale(BLAST_SCALE);
		blast.setVisible(false);
		
		//Attaching the sprite to the defending battle sprite's parent
		if(!blast.hasParent()){
			// Added once to the defender's parent, a shared layer, and reused on later calls.
			mDefendingBattleSprite.getParent().addActor(blast);
		}
		
		//Checking if the center spot is selected and positioning it
		if(!mCenter){
			//Randomizing the spot of the explosion effects
			int rand = EvoCreoMain.mRandom.nextInt(10);
			// Jitter is -9..9 px on x. On y it is rand/2 with integer division, so -4..4 px.
			rand = EvoCreoMain.mRandom.nextBoolean() ? rand : -rand;
			
			// Centres the blast on the node, in the parent's coordinates. Example: attacker x 100,
			// width 64, scale 1, node 0.25 gives 116. Minus half of 32 * 0.4 that is 109.6, plus
			// jitter. The int cast truncates toward zero.
			final int [] pStart = {(int)((mAttackingBattleSprite.getX() + (mAttackingBattleSprite.getWidth() * mAttackingBattleSprite.getScaleX() * NODES[j][0] - (blast.getWidth() * blast.getScaleX() * 0.5f)) + rand)),
				 				   (int)((mAttackingBattleSprite.getY() + (mAttackingBattleSprite.getHeight() * mAttackingBattleSprite.getScaleY() * NODES[j][1] - ((blast.getHeight() * blast.getScaleY()) * 0.5f))) + rand/2)};
			
			blast.setPosition(pStart[0], pStart[1]);
		}else{
			// Centred mode ignores NODES and the jitter and always uses the middle of the
			// attacker.
			blast.setPosition(mAttackingBattleSprite.getX() + (mAttackingBattleSprite.getWidth() * mAttackingBattleSprite.getScaleX() * 0.5f) - (blast.getWidth() * blast.getScaleX() * 0.5f),
							  mAttackingBattleSprite.getY() + (mAttackingBattleSprite.getHeight() * mAttackingBattleSprite.getScaleY() * 0.5f) - ((blast.getHeight() * blast.getScaleY()) * 0.5f));
		}
		
		//Starting the explosion and setting all the actions to complete
		blast.setVisible(true);
		pBlast.play(0, new AnimatedImageListener()
		{
			@Override
			public void onAnimationLoopFinish(AnimatedImage pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
			}
			@Override
			public void onAnimationFinish(AnimatedImage pAnimatedSprite) {
				// Hidden before being handed back, so a recycled image is invisible until the next
				// blast shows it.
				blast.setVisible(false);
				pBlast.recycleItem(pAnimatedSprite);
			}
		});
		
		return;
	}
}
