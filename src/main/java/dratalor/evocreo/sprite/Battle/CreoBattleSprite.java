/*
 * Battle sprite for a Creo that adds a second animated image, for its physical attack, next to the
 * inherited idle image. Both texture sets come from the Creo's ID. The second getBattleTexture
 * argument picks between the two sets, and the first is the inverse of pBackTexture.
 * animateAttackPhy hides the idle frame and shows and plays the attack image, and one shared
 * listener swaps back when it finishes. getBattleSprite returns whichever image is visible at that
 * moment.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupAnimatedImage;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Nearest;

/**
 * Battle sprite of a Creo with a separate attack animation
 */
public class CreoBattleSprite extends BattleSprite
{

    //BattleSprite constants
    private static final int BACK = 0;
    private static final int FRONT = 1;
    public static final int IDLE_FPS = 10;
    public static final int ATTACK_FPS = 12;
    private Creo mCreo;
    private GroupAnimatedImage mAttackAnim;
    private boolean mAttackPhy;
    private AnimatedImageListener mAttackListener;

    public CreoBattleSprite(Creo pCreo, BattleSpriteAssetManager.EAltColor pColor, EvoCreoMain pContext)
    {
        // Player Creos get the back texture and other Creos the front one, with the colour variant
        // passed in.
        this(pCreo, pCreo.mIsPlayer, pColor, pContext);
    }

    public CreoBattleSprite(Creo pCreo, boolean pBackTexture, final BattleSpriteAssetManager.EAltColor pColor, final EvoCreoMain pContext)
    {
        // This is the set the superclass plays as its idle loop. pBackTexture also becomes
        // mIsPlayer in the superclass.
        super(pCreo.getID().getBattleTexture(!pBackTexture, true, pColor, pContext), pBackTexture, pContext);
        // A white tint draws the idle frames in their own colours.
        this.mBattleSprite.setColor(Color.WHITE);
        this.mCreo = pCreo;

        AnimTextureRegionDrawable[] texture = pCreo.getID().getBattleTexture(!pBackTexture, false, pColor, pContext);
        // A missing attack texture stops construction with an Error rather than leaving a null
        // animation.
        if(texture == null)
        {
            throw new Error("Texture cannot be null!");
        }
        this.mAttackAnim = new GroupAnimatedImage(texture, pContext)
        {
            @Override
            public void act(float delta)
            {
                super.act(delta);
            }
        };

        // Centred the same way as the idle image in the superclass constructor.
        this.mAttackAnim.setOriginX((int)(this.mAttackAnim.getWidth() * this.mAttackAnim.getScaleX() / 2));
        this.mAttackAnim.setPosition((int)((getWidth() / 2) - this.mAttackAnim.getOriginX()), 0);
        // Hidden until an attack plays. It is added after the idle image, so it draws on top.
        this.mAttackAnim.setVisible(false);
        this.addActor(this.mAttackAnim);
        // One listener reused by every attack. On finish it shows the idle image again, sets its
        // alpha to 1 and hides the attack image.
        this.mAttackListener = new AnimatedImageListener() {
            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage)
            {
                mBattleSprite.mImage.setVisible(true);
                mBattleSprite.mImage.addAction(Actions.alpha(1));
                mAttackAnim.setVisible(false);
            }
        };
        // Touch events reach only the children, never the group itself.
        this.setTouchable(Touchable.childrenOnly);
        // Scaled here directly because the overridden setScale and updateScale only reach the idle
        // image. Later scale changes do not resize this image.
        this.mAttackAnim.setScale(Nearest.Scale(DEFAULT_SCALE,EvoCreoMain.mMainCamera));
    }




    public CreoBattleSprite(Creo pCreo, boolean pBackTexture, EvoCreoMain pContext)
    {
        this(pCreo, pBackTexture, pCreo.mAltColor, pContext);
    }

    public CreoBattleSprite(Creo pCreo, EvoCreoMain pContext)
    {
        this(pCreo, pCreo.mIsPlayer, pCreo.mAltColor, pContext);
    }

    public Creo getCreo() {
        return this.mCreo;
    }

    @Override
    public void setScale (float pScale)
    {
        super.setScale(pScale);
    }

    @Override
    protected void onIdleLoopFinish()
    {
        super.onIdleLoopFinish();
    }

    @Override
    public GroupAnimatedImage getBattleSprite()
    {
        // While an attack plays, callers get the attack image, so effects line up with the frame
        // that is on screen.
        if(mAttackAnim.isVisible()){
            return mAttackAnim;
        }
        return this.mBattleSprite;
    }


    //plays the physical attack animation once, then shows the idle sprite again
    public void animateAttackPhy()
    {
        this.mBattleSprite.mImage.setVisible(false);
        this.mAttackAnim.setVisible(true);
        // Loop count 0 at ATTACK_FPS. mAttackListener restores the idle image when it finishes.
        this.mAttackAnim.mImage.play(ATTACK_FPS, 0, this.mAttackListener);
    }

    public void animateAttackSpc() {if(this.mIsPlayer){}}

    public void animateAttackHeal() {if(this.mIsPlayer){}}

    public void animateAttackDef() {if(this.mIsPlayer){}}
}
