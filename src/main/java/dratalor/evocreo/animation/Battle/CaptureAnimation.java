/*
 * Plays the battle animation of a capture link thrown at a creature and reports through a listener
 * whether it was caught. Each public entry point takes an image from a keyed pool and places it
 * over the creature sprite. It then fades the background, holds a white flash and shrinks the
 * battle sprite to zero. Only after that does the matching private method play pick-up frames,
 * then pulse frames, then either capture frames or breakFreeAnimation. The flux and port variants
 * add a tappable area whose taps launch bonus balls that raise mCatchBonus before the result is
 * decided. The catch bonus and the port ring state are static fields, so two captures running at
 * once would share them.
 */
package dratalor.evocreo.animation.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.Nearest;

import java.util.Random;

public abstract class CaptureAnimation {
	
	protected final static String TAG = "CaptureAnimation";
	
    private static final float ANIM_DURATION = .2f;
    /**
     * Vertical offset for every capture image: it sits 10 units below the sprite's origin.
     */
    private static final float SHIFT_ANIM = -10;
	/**
	 * Frame rate handed to AnimationHelper for the pick-up, capture and break-free frames.
	 */
	private static final int FPS = 20;
	/**
	 * Slower rate used only for the pulse frames of the plain and flux links; the port link pulses
	 * at FPS.
	 */
	private static final int PULSE_FPS = 10;
	
	/**
	 * Shared scale for capture images, bonus balls and the tap area, so ball coordinates computed
	 * from it match the drawn image; explosions use a fixed 0.65 instead.
	 */
	static final float scale = Nearest.Scale(.65f, EvoCreoMain.mMainCamera);
	/**
	 * Each launched ball adds 0.7 to the bonus, truncated on the total: 3 balls give (int)2.1 = 2.
	 */
	protected static final float BALL_BONUS = 0.7f;
	/**
	 * Reset at the start of each flux or port animation, raised by taps, then added to the item's
	 * capture chance.
	 */
	protected static int mCatchBonus;
	/**
	 * Ring appearances still to come in the port animation; decremented each time the ring is
	 * shown.
	 */
	private static int mPortPulse;
	
	//--------------------------------------------------
	//  Methods
	//--------------------------------------------------
	
    public static void captureLinkAnimation(
    		EvoCreoMain pMain,
    		int pPulse, 
    		final boolean pCaptured,
    		final CreoBattleSprite pCreoSprite,
    		final BattleBackground pBackground,
    		final IBattleAnimationListener pAnimationListener) {
    	
    	final float shiftAnimY = SHIFT_ANIM;
    	
        // The "LINK" pool supplies the capture image; pick-up, pulse and capture frames are all
        // indices into this one image.
        Pool<AnimatedImage> pool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("LINK");
    	final AnimatedImage captureAnim = pool.obtain();
        
		// center the animation horizontally over the sprite
    	final int centerX = (int)(pCreoSprite.getWidth()/2 - scale * captureAnim.getWidth()/2);
    	// Added as a child of the creature sprite, so the position below is relative to the sprite
    	// and needs no sprite X/Y offset.
    	pCreoSprite.addActor(captureAnim);
    	captureAnim.setScale(scale);
    	captureAnim.setOrigin(0f, 0f);
    	captureAnim.setPosition(centerX, shiftAnimY);
    	
    	pBackground.enableFade();
    	
    	if(pAnimationListener != null)
    		pAnimationListener.onAnimationStart();
    	
		pCreoSprite.setVisible(true);
		pCreoSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
		// The battle sprite shrinks to zero with a pow3In ease over ANIM_DURATION, and only then
		// does the run action start the link frames, so the creature vanishes before the pick-up
		// plays.
		pCreoSprite.getBattleSprite().addAction(Actions.sequence(
				Actions.scaleTo(0.0f, 0.0f, ANIM_DURATION, Interpolation.pow3In),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// The wrapper listener clears the held flash and then forwards to
						// onAnimationFinish; the captured flag it receives is not passed on.
						linkAnimation(
								pMain,
					    		pPulse, 
					    		pCaptured,
					    		pCreoSprite, 
					    		captureAnim,
					    		pBackground, new ICaptureListener() {
									
									@Override
									public void onCaptureFinish(boolean pCaptured) {
										pCreoSprite.flashReset();
										
										if(pAnimationListener != null)
											pAnimationListener.onAnimationFinish();
									}
								});
					}})));
    }
     
    /**
     * Chains three frame runs through nested finish listeners: each run starts only when the
     * previous one reports finished. pPulse is the loop count for the pulse frames.
     */
    private static void linkAnimation(final EvoCreoMain pMain, 
    		final int pPulse, 
    		final boolean pCaptured,
    		final CreoBattleSprite pCreoSprite, 
    		final AnimatedImage pCaptureAnimation,
    		final BattleBackground pBackground, 
    		final ICaptureListener pCaptureListener) {
    	
    	float[] durationPickUp = AnimationHelper.constantTime(18, FPS);
        int[] framesPickUp = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        
        // Unlike the flux and port variants, the pulse durations come from pulseTime rather than
        // constantTime.
        float[] durationPulse = AnimationHelper.pulseTime(8, 4, PULSE_FPS);
        int[] framesPulse = {18, 19, 20, 21, 22, 23, 24, 25};
        
        float[] durationCapture = AnimationHelper.constantTime(4, FPS);
        int[] framesCapture = {26, 27, 28, 29};
    	
        pCaptureAnimation.play(durationPickUp, framesPickUp, 0);
        
        pCaptureAnimation.setAnimationListener(new AnimatedImageListener() {
			
			@Override
			public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {}
			
			@Override
			public void onAnimationFinish(AnimatedImage pAnimatedImage) {
				
				// A pulse value of -1 with a failed capture skips the pulse frames and goes
				// straight from pick-up to the break-free frames.
				if(pPulse == -1 && !pCaptured) breakFreeAnimation(pMain, pCreoSprite, pCaptureAnimation, pBackground,pCaptureListener);
				
				else pCaptureAnimation.play(durationPulse, framesPulse, pPulse, new AnimatedImageListener() {
					
					@Override
					public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {}
					
					@Override
					public void onAnimationFinish(AnimatedImage pAnimatedImage) {
						// Success plays four capture frames; failure reuses breakFreeAnimation,
						// which notifies the listener itself with false.
						if(pCaptured) pCaptureAnimation.play(durationCapture, framesCapture, 0, new AnimatedImageListener() {
							
							@Override
							public void onAnimationLoopFinish(AnimatedImage pAnimatedImage,int pRemainingLoopCount, int pInitialLoopCount) {}
							
							@Override
							public void onAnimationFinish(AnimatedImage pAnimatedImage) {
								// The creature stays hidden after a capture, and the fade is
								// lifted before the caller is notified.
								pCreoSprite.setVisible(false);
								pBackground.disableFade();
								
								if(pCaptureListener != null)
									pCaptureListener.onCaptureFinish(pCaptured);
								
								pCaptureAnimation.setVisible(false);
								pCaptureAnimation.remove();
							}
						});
						
						else breakFreeAnimation(pMain, pCreoSprite, pCaptureAnimation, pBackground,pCaptureListener);
					}
				});
			}
		});
    }
    
    
    //--------------------------------------------------
  	// Flux stuff
  	//--------------------------------------------------
    
    public static void captureFluxLinkAnimation(final EvoCreoMain pMain,
    		final LinkItem pCaptureItem,
    		final int pPulseCount, 
    		final CreoBattleSprite pCreoSprite,
    		final BattleBackground pBackground, 
    		final ICaptureListener pCaptureListener) {
        
    	final float shiftAnimY = SHIFT_ANIM;
    	
    	final Pool<AnimatedImage> pool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK");
    	final AnimatedImage captureAnim = pool.obtain();
    	
		// center the animation horizontally over the sprite
    	final int centerX = (int)(pCreoSprite.getWidth()/2 - scale * captureAnim.getWidth()/2);
    	// Unlike the plain link, the image is added to the battle stage, so the sprite's own X and
    	// Y must be added to the centered offset.
    	pMain.mSceneManager.mBattleScene.mSceneMainStage.addActor(captureAnim);
    	captureAnim.setOrigin(0f, 0f);
    	captureAnim.setScale(scale);
    	captureAnim.setPosition(pCreoSprite.getX() + centerX, pCreoSprite.getY() + shiftAnimY);
    	
    	pBackground.enableFade();
    	
		pCreoSprite.setVisible(true);
		pCreoSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
		pCreoSprite.getBattleSprite().addAction(Actions.sequence(
				Actions.scaleTo(0.0f, 0.0f, ANIM_DURATION, Interpolation.pow3In),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						fluxLinkAnimation(
								pMain,
								pCaptureItem,
					    		pPulseCount, 
					    		pCreoSprite, 
					    		captureAnim,
					    		pBackground, 
					    		new ICaptureListener() {
									
									@Override
									public void onCaptureFinish(boolean pCaptured) {
										pCreoSprite.flashReset();
										
										if(pCaptureListener != null)
											pCaptureListener.onCaptureFinish(pCaptured);
										
										// The image goes back to its pool only after the caller
										// has been notified.
										pool.free(captureAnim);
									}
								});
					}})));
    }

    /**
     * Runs pick-up, then a fixed number of pulses during which taps launch bonus balls. It then
     * compares the item's capture chance plus mCatchBonus against 100.
     */
    private static void fluxLinkAnimation(final EvoCreoMain pMain, 
    		final LinkItem pCaptureItem,
    		final int pPulseCount, 
    		final CreoBattleSprite pCreoSprite, 
    		final AnimatedImage pCaptureAnimation,
    		final BattleBackground pBackground, 
    		final ICaptureListener pCaptureListener) {
    	
    	// Cleared here so a bonus from an earlier capture never carries over.
    	mCatchBonus = 0;
    	
    	// pick up, pulse, capture
    	float[] durationPickUp = AnimationHelper.constantTime(18, FPS);
        int[] framesPickUp = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        
        float[] durationPulse = AnimationHelper.constantTime(8, PULSE_FPS);
        int[] framesPulse = {18, 19, 20, 21, 22, 23, 24, 25};
        
        float[] durationCapture = AnimationHelper.constantTime(4, FPS);
        int[] framesCapture = {26, 27, 28, 29};
        
    	// bonus ball start locations: left, right, bottom left, bottom right, top
    	int[][] ballStartLocation = new int[][]{{	0,
    													(int)(pCaptureAnimation.getHeight() * scale * 0.65f)},
    											{	(int)(pCaptureAnimation.getWidth() * scale),
    													(int)(pCaptureAnimation.getHeight() * scale * 0.65f)},
		    									{	(int)(pCaptureAnimation.getWidth() * scale * 0.25f),
		    											0},
				    							{	(int)(pCaptureAnimation.getWidth() * scale * 0.75f),
				    											0},
				    							{	(int)(pCaptureAnimation.getWidth() * scale * 0.5f),
													(int)(pCaptureAnimation.getHeight() * scale)}
				    									};
    	
    	// The point every ball flies to, in the tap area's local coordinates: horizontally
    	// centered, 70 percent up the scaled image.
    	int[]	ballFinishLocation					= new int[]{
    												(int)(pCaptureAnimation.getWidth() * scale/2),
    												(int)(pCaptureAnimation.getHeight() * scale * 0.7f)};
    	
    	// Balls and their explosions come from separate pools and return to them once each is
    	// done.
    	Pool<AnimatedImage> linkBalls = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK_BALL");
    	Pool<AnimatedImage> linkExplosion = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK_BALL_EXPLODE");
    	
    	// define a listener that intercepts touches 
    	final Group touchEntity = new Group();
    	// Each tap launches a volley of balls whose total count sets the catch bonus.
    	final InputListener touchListener = new InputListener() {
    		
    		// Lives in the listener, so it counts balls across every tap of this capture; it
    		// drives both the start-point rotation and the bonus.
    		private int ballIndex = 0;
    		private float ballDuration = 0.4f;
    		@Override
    		public boolean touchDown(InputEvent event, float x, float y,
    				int pointer, int button) {
    			// Returning true claims the touch; libGDX delivers touchUp only to a listener
    			// whose touchDown returned true.
    			return true;
    		}
    		
    		@Override
    		public void touchUp(InputEvent event, float x, float y,
    				int pointer, int button) {
    			super.touchUp(event, x, y, pointer, button);
    			
    			// Three balls per tap, except one for a FLUX capture type.
    			int ballCount = 3;
   				 
				switch (pCaptureItem.getCaptureType()) {
				case FLUX: ballCount = 1;
					break;
				default: break;
				}

    			for(int i = 0; i < ballCount; i++) {
					// set parameters and show ball
    				final AnimatedImage ball = linkBalls.obtain();
					ball.setOrigin(0f, 0f);
					ball.play(20, AnimatedImage.INF_LOOP);
					if(!ball.hasParent()) touchEntity.addActor(ball);
					ball.setScale(scale);
					// Stepping by two over five entries visits left, bottom left, top, right,
					// bottom right, then repeats: indices 0, 2, 4, 1, 3, 0.
					int[] startLocation = ballStartLocation[(2*ballIndex) % ballStartLocation.length];
					int shiftDistance = 20;
					// nextInt(20) yields 0 to 19 and a random sign flips it, so each axis jitters
					// by up to 19 units; the target below moves by only a fifth of that.
					int shiftX = new Random().nextInt(shiftDistance) * ((new Random().nextBoolean())?-1:1);
					int shiftY = new Random().nextInt(shiftDistance) * ((new Random().nextBoolean())?-1:1);
					ball.setPosition(startLocation[0] + shiftX, startLocation[1] + shiftY);
					// move the ball to the center, then explode it
					ball.setVisible(true);
					// Balls pass touches through so that taps reach the tap-area listener rather
					// than a child actor.
					ball.setTouchable(Touchable.disabled);
					ball.addAction(Actions.sequence(
							Actions.moveTo(ballFinishLocation[0] - ball.getWidth() * ball.getScaleX()/2 + shiftX/5f,
									ballFinishLocation[1] - ball.getHeight() * ball.getScaleY()/2 + shiftY/5f,
									ballDuration,
									Interpolation.pow3Out
							),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									final AnimatedImage explosion = linkExplosion.obtain();
									explosion.setOrigin(0f, 0f);
									explosion.setTouchable(Touchable.disabled);
									if(!explosion.hasParent()) touchEntity.addActor(explosion);
									// The explosion is centered on the ball's current center,
									// computed with each actor's own scale.
									explosion.setScale(0.65f);
									explosion.setPosition(ball.getX() + ball.getWidth() * ball.getScaleX()/2 - explosion.getWidth() * explosion.getScaleX()/2,
															ball.getY() + ball.getHeight() * ball.getScaleY()/2 - explosion.getHeight() * explosion.getScaleY()/2);
									explosion.play(50, 1);
									explosion.setAnimationListener(new AnimatedImageListener() {
										
										@Override
										public void onAnimationLoopFinish(
												AnimatedImage pAnimatedImage,
												int pRemainingLoopCount,
												int pInitialLoopCount) {}
										
										@Override
										public void onAnimationFinish(
												AnimatedImage pAnimatedImage) {
											explosion.remove();
											linkExplosion.free(explosion);
										}
									});
									// The ball leaves the scene and returns to its pool as soon as
									// its explosion starts.
									ball.remove();
									linkBalls.free(ball);
								}})));
					ballIndex++;
				}
    			// Recomputed from the running total on every tap. Example: three taps of three
    			// balls give ballIndex 9 and (int)6.3 = 6.
    			mCatchBonus = (int)(ballIndex * BALL_BONUS);
			}
    	};
    	touchEntity.addListener(touchListener);
		// The tap area matches the scaled capture image and sits at its position in the same
		// parent, so ball coordinates are relative to the image's corner.
		touchEntity.setSize(pCaptureAnimation.getWidth() * scale, pCaptureAnimation.getHeight() * scale);
		touchEntity.setPosition(pCaptureAnimation.getX(), pCaptureAnimation.getY());
		pCaptureAnimation.getParent().addActor(touchEntity);
		// Brought to the front so it is hit before the capture image and receives taps.
		touchEntity.toFront();
		
    	pCaptureAnimation.play(durationPickUp, framesPickUp, 0);
    	pCaptureAnimation.setAnimationListener(new AnimatedImageListener() {
			
			@Override
			public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {}
			
			@Override
			public void onAnimationFinish(AnimatedImage pAnimatedImage) {
				pCaptureAnimation.play(durationPulse, framesPulse, pPulseCount, new AnimatedImageListener() {
					
					@Override
					public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {
						// Tapping stops once only one pulse loop remains, so the last pulse cannot
						// add balls.
						if(pRemainingLoopCount == 1) touchEntity.removeListener(touchListener);
					}
					
					@Override
					public void onAnimationFinish(AnimatedImage pAnimatedImage) {
						// Success needs strictly more than 100. Example: chance 95 plus bonus 6
						// gives 101, which is caught; 94 plus 6 gives 100, which is not.
						float CaughtChance = pCaptureItem.getCaptureChance(pCreoSprite.getCreo()) + mCatchBonus;
						boolean captured = CaughtChance > 100.0f;
						
						// Removing the tap area also removes any balls or explosions still
						// attached to it.
						touchEntity.remove();
						if(captured) {
							pCaptureAnimation.play(durationCapture, framesCapture, 0, new AnimatedImageListener() {
								
								@Override
								public void onAnimationFinish(AnimatedImage pAnimatedImage) {
									pCreoSprite.setVisible(false);
									pBackground.disableFade();
									
									if(pCaptureListener != null)
										pCaptureListener.onCaptureFinish(captured);
									
									// Drops the free balls the pool is holding once the capture
									// succeeds.
									linkBalls.clear();
									pCaptureAnimation.setVisible(false);
									pCaptureAnimation.remove();
								}
								
								@Override
								public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {}
							});
						}
						
						else breakFreeAnimation(pMain, pCreoSprite, pCaptureAnimation, pBackground,pCaptureListener);
					}
				});
			}
		});
    	
    }
    
    
    //--------------------------------------------------
  	// Port stuff
  	//--------------------------------------------------
      
    public static void capturePortLinkAnimation(final EvoCreoMain pMain,
    		final LinkItem pCaptureItem,
    		final int pPulse, 
    		final CreoBattleSprite pCreoSprite,
    		final BattleBackground pBackground, 
    		final ICaptureListener pCaptureListener) {
        
    	final float shiftAnimY = SHIFT_ANIM;

    	final Pool<AnimatedImage> pool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("PORT_LINK");
    	final AnimatedImage captureAnim = pool.obtain();
    	// Same value as the static scale, recomputed locally.
    	final float scale = Nearest.Scale(.65f, EvoCreoMain.mMainCamera);
		// center the animation horizontally over the sprite
    	final int centerX = (int)(pCreoSprite.getWidth()/2 - scale * captureAnim.getWidth()/2);
    	pMain.mSceneManager.mBattleScene.mSceneMainStage.addActor(captureAnim);
    	captureAnim.setOrigin(0f, 0f);
    	captureAnim.setScale(scale);
    	captureAnim.setPosition(pCreoSprite.getX() + centerX, pCreoSprite.getY() + shiftAnimY);
    	
    	pBackground.enableFade();
    	
		pCreoSprite.setVisible(true);
		pCreoSprite.flashHold(FlashSprite.EFlash_Color.WHITE);
		pCreoSprite.getBattleSprite().addAction(Actions.sequence(
				Actions.scaleTo(0.0f, 0.0f, ANIM_DURATION, Interpolation.pow3In),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						portLinkAnimation(
								pMain,
								pCaptureItem,
					    		pPulse, 
					    		pCreoSprite, 
					    		captureAnim,
					    		pBackground, new ICaptureListener() {
									
									@Override
									public void onCaptureFinish(boolean pCaptured) {
										pCreoSprite.flashReset();
										
										if(pCaptureListener != null)	
											pCaptureListener.onCaptureFinish(pCaptured);
										
										pool.free(captureAnim);
									}
								});
					}})));
    }

    /**
     * Set when the ring's last cycle ends; the pulse loop listener polls it to know when to decide
     * the result.
     */
    protected static boolean mPortFinished = false;
    /**
     * Kept static so the runnables inside the sequence can restart it; a local variable could not
     * be referenced in its own initializer.
     */
    private static SequenceAction mPortModifier;
    /**
     * Pulses the capture image indefinitely while a ring appears pPulse times. Tapping while the
     * ring shrinks toward its target scale launches balls, more of them the closer the tap is to
     * the target.
     */
    private static void portLinkAnimation(final EvoCreoMain pMain, 
    		final LinkItem pCaptureItem,
    		final int pPulse, 
    		final CreoBattleSprite pCreoSprite, 
    		final AnimatedImage pCaptureAnimation,
    		final BattleBackground pBackground, 
    		final ICaptureListener pCaptureListener) {
    	
    	// Both flags are reset so a port capture never starts already finished or with an old
    	// bonus.
    	mPortFinished = false;
    	mCatchBonus = 0;
    	
    	float[] durationPickUp = AnimationHelper.constantTime(17, FPS);
        int[] framesPickUp = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        
        float[] durationPulse = AnimationHelper.constantTime(5, FPS);
        int[] framesPulse = {17, 18, 19, 20, 21};
        
        float[] durationCapture = AnimationHelper.constantTime(8, FPS);
        int[] framesCapture = {22, 23, 24, 25, 26, 27, 28, 29};
    	
        // bonus ball start locations: left, right, bottom left, bottom right, top
        int[][] ballStartLocation = new int[][]{{	0,
        												(int)(pCaptureAnimation.getHeight() * scale * 0.65f)},
                										{	(int)(pCaptureAnimation.getWidth() * scale),
                												(int)(pCaptureAnimation.getHeight() * scale * 0.65f)},
        										{	(int)(pCaptureAnimation.getWidth() * scale * 0.25f),
        												0},
        		    									{	(int)(pCaptureAnimation.getWidth() * scale * 0.75f),
        		    											0},
        		    									{	(int)(pCaptureAnimation.getWidth() * scale * 0.5f),
        		    												(int)(pCaptureAnimation.getHeight() * scale)}
        		    									};
	
		// The port finish point sits lower than the flux one, 55 instead of 70 percent of the
		// scaled height.
		int[]	ballFinishLocation					= new int[]{
												(int)(pCaptureAnimation.getWidth() * scale/2),
												(int)(pCaptureAnimation.getHeight() * scale * 0.55f)};
    	
    	mPortPulse = pPulse;
    	Pool<AnimatedImage> linkBalls = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK_BALL");
    	Pool<AnimatedImage> linkExplosion = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("FLUX_LINK_BALL_EXPLODE");
		
		final Pool<AnimatedImage> portRingPool = pMain.mAssetManager.mBattleAssets.mBattleTiledPool.get("PORT_LINK_RING");
		final AnimatedImage portRing = portRingPool.obtain();
		// A centered origin makes the ring shrink around its middle.
		portRing.setOrigin(portRing.getWidth()/2, portRing.getHeight()/2);
		// The ring shrinks linearly from scale to 0 over one second, so it passes this target
		// about 0.73 seconds into the shrink.
		final float TARGET_SCALE = .27f * scale;
		pCaptureAnimation.getParent().addActor(portRing);
		// Centers the ring on the ball finish point; adding the image position turns that tap-area
		// point into parent coordinates.
		portRing.setPosition(ballFinishLocation[0] - portRing.getOriginX() + pCaptureAnimation.getX(), ballFinishLocation[1] - portRing.getOriginY() + pCaptureAnimation.getY());
		portRing.setScale(scale);
		// Hidden until the first cycle of mPortModifier shows it.
		portRing.setVisible(false);
    					
		// define a listener that intercepts touches 
    	final Group touchEntity = new Group();
    	final InputListener touchListener = new InputListener() {
    		
    		private int ballIndex = 0;
    		private float ballDuration = 0.4f;

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				int ballMultiplier = 1;
				
				switch (pCaptureItem.getCaptureType()) {
				case PORT:
				default: ballMultiplier = 1;
					break;
				}
				// the closer the ring is to its target size when tapped, the more balls
				float currentScale = portRing.getScaleY()-TARGET_SCALE;
				int ballCount = 1;
				if(currentScale > 0) {
					if(currentScale < 0.01f) ballCount = 15;
					else if(currentScale < .05f) ballCount = 10;
					else if(currentScale < .15f) ballCount = 6;
					else if(currentScale < .35f) ballCount = 3;
					else ballCount = 1;
				}
				else {
					// A tap after the ring has passed its target scores nothing but still uses up
					// this ring appearance.
					ballCount = 0;
				}
				
    			for(int i = 0; i < ballCount * ballMultiplier ;i++) {
    				// set parameters and show ball
    				final AnimatedImage ball = linkBalls.obtain();
					ball.setOrigin(0f, 0f);
					ball.play(20, 0);
					if(!ball.hasParent()) touchEntity.addActor(ball);
					ball.setScale(scale);
					int[] startLocation = ballStartLocation[(2*ballIndex) % ballStartLocation.length];
					int shiftDistance = 20;
					int shiftX = new Random().nextInt(shiftDistance) * ((new Random().nextBoolean())?-1:1);
					int shiftY = new Random().nextInt(shiftDistance) * ((new Random().nextBoolean())?-1:1);
					ball.setPosition(startLocation[0] + shiftX, startLocation[1] + shiftY);
					ball.invalidate();
					ball.setVisible(true);
					ball.addAction(Actions.sequence(
							Actions.moveTo(ballFinishLocation[0] - ball.getWidth() * ball.getScaleX()/2 + shiftX/5f,
									ballFinishLocation[1] - ball.getHeight() * ball.getScaleY()/2 + shiftY/5f,
									ballDuration,
									Interpolation.pow3Out
							),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									final AnimatedImage explosion = linkExplosion.obtain();
									explosion.setOrigin(0f, 0f);
									if(!explosion.hasParent()) touchEntity.addActor(explosion);
									explosion.setScale(0.65f);
									explosion.setPosition(ball.getX() + ball.getWidth() * ball.getScaleX()/2 - explosion.getWidth() * explosion.getScaleX()/2,
															ball.getY() + ball.getHeight() * ball.getScaleY()/2 - explosion.getHeight() * explosion.getScaleY()/2);
									explosion.play(50, 0);
									explosion.setAnimationListener(new AnimatedImageListener() {
										
										@Override
										public void onAnimationLoopFinish(
												AnimatedImage pAnimatedImage,
												int pRemainingLoopCount,
												int pInitialLoopCount) {}
										
										@Override
										public void onAnimationFinish(
												AnimatedImage pAnimatedImage) {
											explosion.remove();
											linkExplosion.free(explosion);
										}
									});
									ball.remove();
									linkBalls.free(ball);
								}})));
					ballIndex++;
				}
				mCatchBonus = (int)(ballIndex * BALL_BONUS);
				// Only one tap per ring appearance counts; the listener is added again when the
				// next cycle shows the ring.
				touchEntity.removeListener(this);
				portRing.setScale(0f);
				portRing.setVisible(false);
				// A tap cuts the current shrink short, restarting the sequence for the next
				// appearance or finishing if none remain.
				if(mPortPulse != 0)	mPortModifier.restart();
				else {
					portRing.remove();
					mPortFinished = true;
					portRingPool.free(portRing);
				}
			}
		};
		touchEntity.addListener(touchListener);
		touchEntity.setSize(pCaptureAnimation.getWidth() * scale, pCaptureAnimation.getHeight() * scale);
		touchEntity.setPosition(pCaptureAnimation.getX(), pCaptureAnimation.getY());
		pCaptureAnimation.getParent().addActor(touchEntity);
		touchEntity.toFront();
		
		// set Port ring animation
		float portDuration = 1f;
		// Each cycle waits half a second, shows the ring and enables taps, snaps the ring to full
		// scale, shrinks it to zero over portDuration, then disables taps.
		mPortModifier = new SequenceAction(Actions.delay(0.5f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// Counted at the start of each cycle, so pPulse 3 shows the ring three
						// times before mPortPulse reaches 0.
						mPortPulse--;
						portRing.setVisible(true);
						touchEntity.addListener(touchListener);
					}}),
					Actions.scaleTo(scale, scale),
					Actions.scaleTo(0f, 0f, portDuration),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// The ring reached zero untapped: the same bookkeeping as a tap, but with
						// no balls.
						touchEntity.removeListener(touchListener);
						if(mPortPulse != 0)	mPortModifier.restart();
						else {
							mPortFinished = true;
							portRing.remove();
							portRingPool.free(portRing);
						}
					}}));
		
    	pCaptureAnimation.play(durationPickUp, framesPickUp, 0, new AnimatedImageListener() {
			
			@Override
			public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {}
			
			@Override
			public void onAnimationFinish(AnimatedImage pAnimatedImage) {
				// The ring cycles begin only after the pick-up frames end.
				portRing.addAction(mPortModifier);
				// Looped without limit because the end is signalled by mPortFinished, not by a
				// loop count.
				pCaptureAnimation.play(durationPulse, framesPulse, AnimatedImage.INF_LOOP, new AnimatedImageListener() {
					// Counts pulse loops after the last ring, so the result waits three loops.
					int mIdlePulse = 0;
					@Override
					public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {
						if(mPortFinished) {
							mIdlePulse++;
							if(mIdlePulse == 3) {
								// The looping pulse is stopped before the capture or break-free
								// frames take over the same image.
								pCaptureAnimation.stop();
								touchEntity.remove();
								mPortFinished = false;
								// Same rule as the flux link: the capture chance plus bonus must
								// exceed 100.
								float CaughtChance = pCaptureItem.getCaptureChance(pCreoSprite.getCreo()) + mCatchBonus;
								boolean captured = CaughtChance > 100.0f;
								
								if(captured) {
									pCaptureAnimation.play(durationCapture, framesCapture, 0, new AnimatedImageListener() {
										
										@Override
										public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {}
										
										@Override
										public void onAnimationFinish(AnimatedImage pAnimatedImage) {
											pCreoSprite.setVisible(false);
											pBackground.disableFade();
											touchEntity.removeListener(touchListener);

											if(pCaptureListener != null)
												pCaptureListener.onCaptureFinish(captured);
											
											// Both ball and explosion pools drop their free
											// objects after a successful capture.
											linkBalls.clear();
											linkExplosion.clear();
											pCaptureAnimation.setVisible(false);
											pCaptureAnimation.remove();
										}
									});
								}
								
								else breakFreeAnimation(pMain, pCreoSprite, pCaptureAnimation, pBackground,pCaptureListener);
							}
						}
					}
					
					@Override
					public void onAnimationFinish(AnimatedImage pAnimatedImage) {}
				});
	    	}
		});
    }
    
    
    //--------------------------------------------------
  	// Break Free stuff
  	//--------------------------------------------------
  	
    private static void breakFreeAnimation(EvoCreoMain pMain, CreoBattleSprite pCreoSprite,AnimatedImage pCaptureAnimation,BattleBackground pBackground,ICaptureListener pCaptureListener){
 
    	// The first twelve pick-up frames are played in reverse, from 11 down to 0.
    	float[] durationPickUp = AnimationHelper.constantTime(12, FPS);
        int[] framesPickUp = {11, 10, 9, 8, 7, 6, 5, 4, 3 ,2 ,1, 0};
        
        pCreoSprite.setScale(0);
        pCreoSprite.setVisible(true);
        pCaptureAnimation.play(durationPickUp, framesPickUp, 0, new AnimatedImageListener() {
			
			@Override
			public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {}
			
			@Override
			public void onAnimationFinish(AnimatedImage pAnimatedImage) {
				pCreoSprite.setVisible(true);
				// The battle sprite was shrunk to zero at the start; this grows it back to
				// DEFAULT_SCALE over ANIM_DURATION.
				pCreoSprite.getBattleSprite().addAction(Actions.scaleTo(BattleSprite.DEFAULT_SCALE, BattleSprite.DEFAULT_SCALE, ANIM_DURATION, Interpolation.pow3In));
				pBackground.disableFade();
				pCreoSprite.flash(FlashSprite.EFlash_Color.WHITE, false);
				
				// Notifies the caller with false on every break free, whichever variant called it.
				if(pCaptureListener != null)
					pCaptureListener.onCaptureFinish(false);
				
				// The image is removed from its parent; returning it to a pool is left to the
				// caller's listener.
				pCaptureAnimation.remove();
			}
		});
    }
    
    //--------------------------------------------------
  	//  Listener
  	//--------------------------------------------------
    
    public interface ICaptureListener{
    	
    	/**
    	 * Receives the outcome once the capture or break-free frames have finished.
    	 */
    	public void onCaptureFinish(boolean pCaptured);
    }
}
