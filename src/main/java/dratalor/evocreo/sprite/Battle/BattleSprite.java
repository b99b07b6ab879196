/*
 * Builds a battle creature actor as a group that holds a ground shadow and an animated image, with
 * a flash overlay nested inside that image. The constructor sizes the group from a scale that
 * depends on the camera, centres the image and the shadow, and starts the looping idle animation.
 * The flash methods pause the idle animation, fade the overlay's alpha with scene2d actions, then
 * resume the animation and hide the overlay. While the overlay is visible, act keeps it showing
 * the current animation frame. Scale changes go to the inner image, not to the group.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.actor.shape.ShadowActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.sprite.FlashSprite;
import dratalor.evocreo.util.IVariableScale;
import dratalor.evocreo.util.Nearest;

/**
 * Battle sprite with an idle animation, a shadow and a flash overlay
 */
public class BattleSprite extends Group implements IVariableScale
{
    protected static final String TAG = BattleSprite.class.getSimpleName();

    /**
     * Shared mutable static. Each constructor and each updateScale call recompute it from the
     * current main camera, so every instance reads the latest value.
     */
    public static float DEFAULT_SCALE = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera);
    /* Size of the Sprite */
    protected static final float BATTLE_SPRITE_WIDTH = (float)90;
    protected static final float BATTLE_SPRITE_HEIGHT = (float)90;

    protected EvoCreoMain mContext;
    protected GroupAnimatedImage mBattleSprite;
    protected boolean mIsPlayer;
    /**
     * Overlay drawn over the creature's current frame and tinted by the flash methods. It stays
     * hidden and transparent between flashes.
     */
    protected FlashSprite mBrightSprite;

    public BattleSprite(AnimTextureRegionDrawable[] pTextureRegion, boolean pIsPlayer, EvoCreoMain pContext)
    {
        //make sure that it uses the recent main camera for scaling the sprite
        DEFAULT_SCALE = Nearest.Scale(0.65f,EvoCreoMain.mMainCamera);
        // The group size is the nominal 90x90 box times DEFAULT_SCALE. For example, a scale of
        // 0.65 gives a group of 58.5 by 58.5.
        setSize(BATTLE_SPRITE_WIDTH * DEFAULT_SCALE, BATTLE_SPRITE_HEIGHT * DEFAULT_SCALE);
        setOriginX((int)(getWidth()/2));
        this.mIsPlayer = pIsPlayer;
        this.mContext = pContext;
        this.mBattleSprite = new GroupAnimatedImage(pTextureRegion, pContext);
        // The origin is half the image's scaled width, truncated to an int, so subtracting it from
        // the group's half width centres the image.
        this.mBattleSprite.setOriginX((int) (this.mBattleSprite.getWidth() * this.mBattleSprite.getScaleX() / 2));
        setOriginX((int)(getWidth() * getScaleX()/2));
        // Centres the image horizontally. For example, a group width of 60 and an origin of 20 put
        // it at x = 10. The image's y stays 0, and the shadow is placed relative to it.
        this.mBattleSprite.setPosition((int)((getWidth() / 2) - this.mBattleSprite.getOriginX()), 0);
        // The overlay starts on the first frame, and act swaps in the live frame once it is
        // visible. Its origin is 0,0 so it lines up with the image's lower-left corner.
        this.mBrightSprite = new FlashSprite(0,0, pTextureRegion[0].getRegion());
        this.mBrightSprite.setOrigin(0, 0);

        this.mBrightSprite.setColor(GameConstants.COLOR_INVISIBLE);
        this.mBrightSprite.setVisible(false);
        // The shadow is the image width times the scale, and its height is 30% of that. For
        // example, a width of 50 gives a height of 15.
        final float SHADOW_WIDTH = this.mBattleSprite.getWidth() * DEFAULT_SCALE;
        final float SHADOW_HEIGHT = SHADOW_WIDTH * 0.30f;
        ShadowActor shadow = new ShadowActor(0,0,SHADOW_WIDTH, SHADOW_HEIGHT, pContext);
        // Centres the shadow horizontally and sets its vertical middle on the image's bottom edge,
        // raised by 2.
        shadow.setPosition((getWidth()/2) - (shadow.getWidth() / 2), this.mBattleSprite.getY() - (shadow.getHeight()/2) + 2);
        shadow.setColor(GameConstants.COLOR_BLACK_SHADOW);
        // Add order is draw order, so the creature draws over the shadow. The overlay is a child
        // of the image, so it moves and scales with it.
        this.addActor(shadow);
        this.addActor(this.mBattleSprite);
        this.mBattleSprite.addActor(this.mBrightSprite);
        animateIdle();
        // This calls the overridden setScale, so only the inner image is scaled and the group
        // keeps scale 1.
        setScale(Nearest.Scale(DEFAULT_SCALE,EvoCreoMain.mMainCamera));
    }

    public GroupAnimatedImage getBattleSprite()
    {
        return this.mBattleSprite;
    }

    public void animateIdle()
    {
        // Plays at 10 fps with a loop count of -1. The listener passes each finished loop to
        // onIdleLoopFinish.
        this.mBattleSprite.mImage.play(10, -1, new AnimatedImageListener()
        {

            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount)
            {
                onIdleLoopFinish();
            }
        });
    }

    /**
     * Hook run after each idle loop. It is empty here so subclasses can override it.
     */
    protected void onIdleLoopFinish()
    {

    }

    @Override
    public void updateScale()
    {
        DEFAULT_SCALE = Nearest.Scale(0.65f,EvoCreoMain.mMainCamera);
        mBattleSprite.setScale(DEFAULT_SCALE);
    }

    public void resetToDefaultScale()
    {
        this.setScale(DEFAULT_SCALE);
    }

    @Override
    public void setScale (float pScale){
        this.mBattleSprite.setScale(pScale);
    }

    @Override
    public void setPosition (float x , float y)
    {
        super.setPosition(x,y);
    }

    public void resetSprite()
    {
        // Re-centres the image using its current scaled width, so it stays centred after scale
        // changes, then clears the overlay tint.
        this.mBattleSprite.setPosition(getWidth() / 2 - (this.mBattleSprite.getWidth() * this.mBattleSprite.getScaleX() / 2),0);
        flashReset();
    }

    public void animateDefeat() {if(this.mIsPlayer){}}

    public void animateSummon() {if(this.mIsPlayer){}}

    /**
     * The work is posted with Gdx.app.postRunnable, so it runs on the render thread on a later
     * frame. With pFromZero the overlay is set to alpha 0, holds there for pDuration, fades up to
     * 1 over pDuration, and is then hidden. Without pFromZero it holds at 1 and then fades to 0.
     * In both cases the idle animation stays paused until the sequence ends, about 2 x pDuration.
     * If posting throws, the catch resumes the animation and hides the overlay so the sprite is
     * not left frozen.
     */
    public void flash(final FlashSprite.EFlash_Color pColor, final float pDuration, final boolean pFromZero) {
        try {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (pColor != null) {
                        mBrightSprite.updateColor(pColor);
                    }
                    if (pFromZero) {
                        // An instant alpha action sets the starting value before the timed
                        // sequence below runs.
                        mBrightSprite.addAction(Actions.alpha(0f));
                    } else {
                        mBrightSprite.addAction(Actions.alpha(1.0f));
                    }
                    mBrightSprite.setVisible(true);
                    holdAnim();
                    final float DURATION = pDuration;
                    mBrightSprite.addAction(Actions.sequence(
                            Actions.alpha(pFromZero ? 0.0f : 1.0f, DURATION, Interpolation.pow3In),
                            Actions.alpha(pFromZero ? 1.0f : 0.0f, DURATION, Interpolation.pow3Out),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    continueAnim();
                                    mBrightSprite.setVisible(false);
                                }
                            })
                    ));
                }
            });
        }
        catch (Exception e)
        {
            continueAnim();
            mBrightSprite.setVisible(false);
        }
    }

    public void flash(final FlashSprite.EFlash_Color pColor, final boolean pFromZero)
    {
        // Each of the two fade steps takes 0.5 s, so a default flash lasts about 1 s.
        flash(pColor, 0.50f, pFromZero);
    }

    public void flash(final FlashSprite.EFlash_Color pColor)
    {
        flash(pColor,true);
    }

    public void flash(final boolean pFromZero)
    {
        // A null colour keeps the overlay's current tint.
        flash(null, pFromZero);
    }

    /**
     * Runs at once on the caller's thread. It fades the overlay in over 0.1 s and leaves it
     * visible with the idle animation paused, and nothing here resumes it.
     */
    public void flashHold(FlashSprite.EFlash_Color pColor)
    {
        this.mBrightSprite.updateColor(pColor);
        this.mBrightSprite.addAction(Actions.alpha(0f));
        this.mBrightSprite.setVisible(true);
        holdAnim();
        final float DURATION = 0.1f;
        this.mBrightSprite.addAction((Actions.alpha(1.0f, DURATION, Interpolation.fade)));
    }

    /**
     * Runs at once, with no starting alpha set. The overlay goes from its current alpha to 0, up
     * to 1, and back to 0, each step over pDuration. For example, 0.3 gives about 0.9 s. It then
     * resumes the animation and hides the overlay.
     */
    public void flashLoop(FlashSprite.EFlash_Color pColor, float pDuration)
    {
        if (pColor != null)
        {
            this.mBrightSprite.updateColor(pColor);
        }
        holdAnim();
        this.mBrightSprite.setVisible(true);
        final float DURATION = pDuration;
        this.mBrightSprite.addAction(Actions.sequence(
                Actions.alpha(0.0f, DURATION, Interpolation.pow3In),
                Actions.alpha(1.0f, DURATION, Interpolation.pow3Out),
                Actions.alpha(0.0f, DURATION, Interpolation.pow3Out),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        continueAnim();
                        mBrightSprite.setVisible(false);
                    }
                })));
    }

    public void flashReset()
    {
        // Only sets the colour to invisible. Visibility, the paused animation and any running
        // actions are left unchanged.
        this.mBrightSprite.setColor(GameConstants.COLOR_INVISIBLE);
    }

    @Override
    public void act(float delta)
    {
        // While the overlay is visible, it copies the image's drawable whenever that differs and
        // resizes to its preferred size, so the flash tracks each animation frame.
        if (mBrightSprite.isVisible()) {
            if (!mBrightSprite.getDrawable().equals(mBattleSprite.mImage.getDrawable())) {
                mBrightSprite.setDrawable(mBattleSprite.mImage.getDrawable());
                mBrightSprite.setSize(mBrightSprite.getPrefWidth(), mBrightSprite.getPrefHeight());
            }
        }
        super.act(delta);
    }

    /**
     * Pause and resume pair used by all the flash methods around their overlay sequences.
     */
    public void holdAnim()
    {
        mBattleSprite.mImage.pause();
    }

    public void continueAnim()
    {
        mBattleSprite.mImage.continueAnimation();
    }
}
