/*
 * Queues scene2d action sequences on a Creo's battle sprite to play short battle effects: blinking
 * on damage, tilting, rocking, shaking, squashing, pushing, scaling, splitting into fading copies
 * and colour flashes. Each method builds its actions up front, attaches them and returns at once;
 * the effect then plays out as the stage acts on the sprite each frame. Direction-dependent
 * effects read the Creo's mIsPlayer flag so the two sides move in mirrored directions. The
 * optional listener is told when an effect ends, usually with onAltProcedure just before onFinish,
 * and a null listener is skipped.
 */
package dratalor.evocreo.animation;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;

/**
 * <h1>CreoAnim</h1>
 *<p>
 * This static class provide simple animations of the battle sprite
 *
 */
abstract public class CreoAnim {

    /**
     * TAG of the class
     */
    protected static final String TAG = "CreoAnim";

    /**
     * Limit of the tilt angle
     */
    private static final float ROTATION_LIMIT    = 25.0f;

    /**
     * Limit of how much the process can translate
     */
    private static final float TRANSLATE_LIMIT    = 15.0f;

    /**
     * Interpolation of the rotation processes
     */
    private static final Interpolation ROTATION_INTERPOLATION = Interpolation.linear;

    /**
     * Duration of the rotation
     */
    private static final float ROTATION_DURATION = 0.5f;

    /**
     * CreoDamage animation
     * @param pMonSprite
     * @param pOnStatusUpdateListener
     */
    public static void DamagedAnimation(CreoBattleSprite pMonSprite, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {
        // With 21 as the divisor, each fade lasts 0.1/21 s and each pause 0.5/21 s. The loop runs
        // for i = 1, 3, ..., 19, which is ten passes, and i/2 gives 0 to 9. Even halves fade out
        // and odd halves fade back in, so the sprite blinks five times. The total is (11 × 0.1 +
        // 10 × 0.5) / 21 ≈ 0.29 s.
        int mModSize = 21;
        float mDuration = 0.1f / mModSize;
        float mDelay = .5f/ mModSize;
        SequenceAction se = new SequenceAction();

        for(int i = 1; i < (mModSize - 1); i+=2) {
            if(!isOdd(i/2)) {
                se.addAction(Actions.alpha(0.0f,mDuration));
            } else {
                se.addAction(Actions.alpha(1.0f,mDuration));
            }
            se.addAction(Actions.delay(mDelay));
        }
        // The closing fade to full alpha makes sure the sprite ends fully visible before the
        // listener is told.
        se.addAction(Actions.alpha(1.0f,mDuration));
        se.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        }));
        // The hit sound and onStart fire at once, before the blink begins, while onFinish comes
        // only after the queued sequence has played out on later frames. The sound is picked from
        // the battle sound array by the position of GENERAL_HIT in its enum.
        pMain.mSoundManager.playSound(pMain.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.GENERAL_HIT.ordinal()]);
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        pMonSprite.getBattleSprite().addAction(se);
    }
    /**
     * This also works for negative input, because Java's remainder of an odd negative number is
     * -1, which is still non-zero.
     */
    private static boolean isOdd(int i) {
        return ((i % 2) != 0);
    }

    /**
     * Tilt Creo to a side then back to the center
     * @param pMonSprite
     * @param pOnStatusUpdateListener
     */
    public static void RotationHalfAnimation(CreoBattleSprite pMonSprite, final OnStatusUpdateListener pOnStatusUpdateListener){
        // Player Creos tilt to +25 degrees and opponents to -25, each over 0.25 s. Both then
        // return to 0 over another 0.25 s, half a second in total.
        int lDirection;
        if(pMonSprite.getCreo().mIsPlayer){
            lDirection = 1;
        }else{
            lDirection = -1;
        }
        pMonSprite.getBattleSprite().addAction(Actions.sequence(Actions.rotateTo(ROTATION_LIMIT * lDirection , 0.25f, ROTATION_INTERPOLATION),
                Actions.rotateTo(0.0f, 0.25f, ROTATION_INTERPOLATION),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onAltProcedure();
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                })));
    }
    /**
     * Rock Creo from side to side, then back to the center
     * @param pNumberOfRotates
     * @param pMonSprite
     * @param pOnStatusUpdateListener
     */
    public static void RotationTwiceAnimation(int pNumberOfRotates , CreoBattleSprite pMonSprite, final OnStatusUpdateListener pOnStatusUpdateListener){

        int lDirection;
        if(pMonSprite.getCreo().mIsPlayer){
            lDirection = 1;
        }else{
            lDirection = -1;
        }
        // The first 0.25 s tilt reaches lRotateleft, and each pass then adds two 0.125 s swings.
        // For example, pNumberOfRotates = 2 gives 0.25 + 4 × 0.125 + 0.25 = 1.0 s before the
        // callbacks. A count of zero or less just tilts and straightens. The targets are absolute
        // angles, so each swing ends on the same angle however many passes run.
        float lRotateleft = ROTATION_LIMIT * lDirection;
        float lRotateRight = -ROTATION_LIMIT * lDirection;
        SequenceAction seqAction = new SequenceAction();
        seqAction.addAction(Actions.rotateTo(lRotateleft,0.25f,ROTATION_INTERPOLATION));

            for(int i = 0; i < pNumberOfRotates; i++){
                seqAction.addAction(Actions.rotateTo(lRotateleft,0.125f,ROTATION_INTERPOLATION));
                seqAction.addAction(Actions.rotateTo(lRotateRight,0.125f,ROTATION_INTERPOLATION));
            }
        seqAction.addAction(Actions.rotateTo(0,0.25f,ROTATION_INTERPOLATION));
        seqAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onAltProcedure();
                    pOnStatusUpdateListener.onFinish();
                }
            }
        }));

            pMonSprite.getBattleSprite().addAction(seqAction);
    }

    /**
     * Shake creo horizontally
     * @param pNumberOfShakes
     * @param pMonSprite
     * @param pOnStatusUpdateListener
     */
    public static void shakeHorizontal(int pNumberOfShakes, CreoBattleSprite pMonSprite, final OnStatusUpdateListener pOnStatusUpdateListener) {

        // The position is captured here so the final moveTo can return to it exactly, rather than
        // relying on the relative moves below adding back up to zero.
        float originalX =  pMonSprite.getBattleSprite().getX();
        float originalY =  pMonSprite.getBattleSprite().getY();

        int lDirection;
        if(pMonSprite.getCreo().mIsPlayer){
            lDirection = 1;
        }else{
            lDirection = -1;
        }
        // This is half of TRANSLATE_LIMIT: 7.5 units toward positive x for the player and toward
        // negative x for the opponent. After the first offset, each pass moves 15 units across the
        // start point and 15 back, so every pass ends at the same +translate offset.
        float translate = TRANSLATE_LIMIT/2 * lDirection;

        Interpolation shakeInterpolationIn = Interpolation.swingOut;
        Interpolation shakeInterpolationOut = Interpolation.swingOut;

        SequenceAction seqAction = new SequenceAction();


        seqAction.addAction(Actions.moveBy(translate,0.0f,0.25f, shakeInterpolationIn));

            for(int i = 0; i < pNumberOfShakes; i++){
                seqAction.addAction(Actions.moveBy(-2.0f * translate, 0.0f, 0.125f, shakeInterpolationIn));
                seqAction.addAction(Actions.moveBy(2.0f * translate, 0.0f, 0.125f, shakeInterpolationOut));
            }
        seqAction.addAction(Actions.moveTo(originalX,originalY,0.25f,shakeInterpolationIn));
        seqAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onAltProcedure();
                    pOnStatusUpdateListener.onFinish();
                }
            }
        }));

        pMonSprite.getBattleSprite().addAction(seqAction);
    }

    /**
     * Stretch and squeeze Creo
     * @param pStretchSqueeze - number of stretch and squeeze
     * @param pDuration - Duration
     * @param pBattleSprite - Creo Sprite
     */
    public static void squeeze(int pStretchSqueeze, float pDuration, CreoBattleSprite pBattleSprite, final OnStatusUpdateListener pOnStatusUpdateListener) {

        // The resting scale is always DEFAULT_SCALE, not the sprite's current scale, and the swing
        // is half of it. Each stretch therefore reaches 1.5× and 0.5× of that value on opposite
        // axes.
        float    origScale      = CreoBattleSprite.DEFAULT_SCALE;
        float squeeze         = (0.5f * origScale);
        // The total time is split into 2n+1 equal steps, so pStretchSqueeze = 2 with pDuration =
        // 1.0 gives five 0.2 s steps. With zero squeezes, the whole duration goes to the single
        // return step.
        float    duration       = pDuration / (float) (pStretchSqueeze * 2 + 1);


        // Moving the origin to the bottom centre keeps the Creo's base in place while it scales,
        // and the origin stays there after the effect ends.
        pBattleSprite.getBattleSprite().setOrigin(pBattleSprite.getBattleSprite().getWidth() / 2.0f, 0);

        Interpolation interpolationIn = Interpolation.swingOut;
        Interpolation InterpolationOut = Interpolation.swingOut;

        SequenceAction seqAction = new SequenceAction();

            for(int i = 0; i < pStretchSqueeze; i++){
                seqAction.addAction(Actions.scaleTo(origScale + squeeze, origScale - squeeze, duration,InterpolationOut));
                seqAction.addAction(Actions.scaleTo(origScale - squeeze, origScale + squeeze, duration,interpolationIn));
            }
            seqAction.addAction(Actions.scaleTo(origScale, origScale, duration,interpolationIn));
        seqAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onAltProcedure();
                    pOnStatusUpdateListener.onFinish();
                }
            }
        }));

            pBattleSprite.getBattleSprite().addAction(seqAction);
    }

    /**
     * This process push Creo inward or outward and back. Optional rotation of Creo
     * @param pPushIn
     * @param pTilt
     * @param pDuration
     * @param pMonSprite
     * @param pOnStatusUpdateListener
     */
    public static void push(boolean pPushIn, boolean pTilt, float pDuration, CreoBattleSprite pMonSprite, final OnStatusUpdateListener pOnStatusUpdateListener){

        float originalX =  pMonSprite.getBattleSprite().getX();
        float originalY =  pMonSprite.getBattleSprite().getY();


        // The signs here are reversed from the other effects. Pushing inward moves the player +7.5
        // and the opponent -7.5 along x, and pushing outward does the opposite.
        int lDirection;
        if(pMonSprite.getCreo().mIsPlayer){
            lDirection = -1;
        }else{
            lDirection = 1;
        }
        float translate = (TRANSLATE_LIMIT/2) * lDirection * (pPushIn?-1:1);

        Interpolation shakeInterpolationIn = Interpolation.swingOut;
        Interpolation shakeInterpolationOut = Interpolation.exp10Out;

        SequenceAction seqAction = new SequenceAction();

        // With pTilt, the 25 degree tilt is a relative rotateBy that finishes in 20% of pDuration
        // while the move takes 25%. The later rotateTo(0) then resets the angle absolutely.
        if(pTilt) {
            seqAction.addAction(Actions.parallel(Actions.moveBy(translate, 0.0f, pDuration * 0.25f, shakeInterpolationOut) ,
                    Actions.rotateBy(ROTATION_LIMIT * (pPushIn?1:-1) * lDirection, pDuration * 0.2f)));
        } else {
            seqAction.addAction(Actions.moveBy(translate, 0.0f, pDuration * 0.25f, shakeInterpolationOut));
        }
        // This parallel step fires onAltProcedure as soon as the return starts, then runs the 75%
        // return move and the 35% straightening together. A parallel step lasts as long as its
        // longest child, so onFinish fires after pDuration in total.
        seqAction.addAction(Actions.parallel(Actions.run(new Runnable() {
            @Override
            public void run() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onAltProcedure();
                }
            }
        }),
                Actions.moveTo(originalX, originalY, pDuration * 0.75f, shakeInterpolationIn),
                Actions.rotateTo(0,pDuration * 0.35f)));
        seqAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        }));

        pMonSprite.getBattleSprite().addAction(seqAction);
    }

    /**
     * Process that scales Creo in or out and back, creating the illusion of a popping screen
     * @param pPushIn
     * @param pDuration
     * @param pMonSprite
     * @param pOnStatusUpdateListener
     */
    public static void pushScreen(boolean pPushIn,float pDuration, CreoBattleSprite pMonSprite, final OnStatusUpdateListener pOnStatusUpdateListener){
        float origScale      = CreoBattleSprite.DEFAULT_SCALE;
        // Pushing in scales toward 0.25× the default scale and pushing out toward 1.75×, over 30%
        // of pDuration, then back over the remaining 70%. The scaling pivots on whatever origin
        // the sprite already has, such as the bottom centre left by squeeze.
        float squeeze         = origScale * (0.75f * (pPushIn?-1:1));

        Interpolation shakeInterpolationIn = Interpolation.swingOut;
        Interpolation shakeInterpolationOut = Interpolation.exp10Out;

        SequenceAction seqAction = new SequenceAction();

        seqAction.addAction(Actions.scaleTo(origScale + squeeze, origScale + squeeze, pDuration * 0.3f, shakeInterpolationOut));
        seqAction.addAction(Actions.scaleTo(origScale, origScale, pDuration * 0.7f, shakeInterpolationIn));
        seqAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onAltProcedure();
                    pOnStatusUpdateListener.onFinish();
                }
            }
        }));

        pMonSprite.getBattleSprite().addAction(seqAction);
    }


    /**
     * Split Creo into two translucent copies that move apart, fade out and are removed
     * @param pMonSprite
     * @param pOnStatusUpdateListener
     */
    public static void splitCreo(CreoBattleSprite pMonSprite , final OnStatusUpdateListener pOnStatusUpdateListener){
        float translate = 25.0f;
        Interpolation shakeInterpolationIn = Interpolation.swingOut;
        Interpolation shakeInterpolationOut = Interpolation.swingOut;

        // Both copies share the sprite's current drawable and are added as children of the battle
        // sprite, so they move in its local coordinates on top of it. Their alpha of 0.5 has no
        // duration and takes effect on their first act.
        final Image creo1 = new Image(pMonSprite.getBattleSprite().mImage.getDrawable());
        final Image creo2 = new Image(pMonSprite.getBattleSprite().mImage.getDrawable());

        creo1.addAction(Actions.alpha(0.5f));
        creo2.addAction(Actions.alpha(0.5f));
        pMonSprite.getBattleSprite().addActor(creo1);
        pMonSprite.getBattleSprite().addActor(creo2);
        // The two copies mirror each other: each moves out 25 units in 0.25 s, then back while
        // fading over another 0.25 s. Only creo1's sequence ends with the cleanup step, which
        // removes both copies. Both sequences have the same length, so creo2 has finished its fade
        // by the time it is removed.
        creo1.addAction(Actions.sequence(Actions.moveBy(translate, 0.0f, 0.25f, shakeInterpolationIn),
                Actions.parallel(Actions.moveBy(-translate, 0.0f, 0.25f, shakeInterpolationOut),
                        Actions.alpha(0, 0.25f)),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        creo1.remove();
                        creo2.remove();
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onAltProcedure();
                            pOnStatusUpdateListener.onFinish();
                        }

                    }
                })));

        creo2.addAction(Actions.sequence(Actions.moveBy(-translate, 0.0f, 0.25f, shakeInterpolationIn),
                Actions.parallel(Actions.moveBy(translate, 0.0f, 0.25f, shakeInterpolationOut),
                        Actions.alpha(0, 0.25f))));

    }

    /**
     * Process flashes Creo Sprite in the given color for a duration of 0.5 seconds
     * @param pColor
     * @param pMonSprite
     * @param pOnStatusUpdateListener
     */
    public static void flashCreo(FlashSprite.EFlash_Color pColor, CreoBattleSprite pMonSprite, final OnStatusUpdateListener pOnStatusUpdateListener){
        // The 0.5 s callback delay matches the 0.5 s passed to flash, so changing one duration
        // without the other puts the callbacks out of step with the flash. The delay is queued on
        // the wrapper itself, not on getBattleSprite().
        pMonSprite.flash(pColor,0.5f,true);
        pMonSprite.addAction(Actions.delay(0.5f,Actions.run(new Runnable() {
            @Override
            public void run() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onAltProcedure();
                    pOnStatusUpdateListener.onFinish();
                }
            }
        })));
    }

}
