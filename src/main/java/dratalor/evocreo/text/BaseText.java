/*
 * Shows a wrapped text label inside a GroupImage text box, and can end it after a delay or on a
 * tap. Every constructor leads into the nine-argument one, which clears the box, lays out a
 * top-left aligned Table holding a ShiftLabel and makes sure the box is on the scene's main stage.
 * Timed variants then either queue a scene2d delay action on the box or schedule a TimerTask on
 * mAsyncThread[8], whose body is re-posted to the render thread. The static mCancel flag set by
 * cancelDelayText is shared by every instance and is consumed by the next such TimerTask callback
 * to fire. Touch variants add an animated arrow icon and a DialogueRect tap area on a later frame,
 * and report taps through an OnTouchListener.
 */
package dratalor.evocreo.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.SpriteBox;

import java.util.TimerTask;

public class BaseText
{
    protected static final String TAG = BaseText.class.getSimpleName();
    
    private static final float ICON_SCALE = 1;
    private static final int ICON_ANIM_SPEED = 2;
    
    /**
     * Shared by all instances and read and cleared only by the TimerTask-based callbacks, so one
     * cancel affects just the next of those to fire, even one scheduled after the cancel.
     */
    private static boolean mCancel;

    private final EvoCreoMain mContext;

    private final ShiftLabel        mBaseText;
    /**
     * The tap area stays null unless the icon/touch constructor ran, which is why the enable and
     * disable methods check for null.
     */
    private       DialogueRect      BattleBaseRect;

    /**
     * Read only when a label is built, so reassigning this field changes only labels created
     * afterwards.
     */
    public static Color DEFAULT_TEXT_COLOR = GameConstants.COLOR_BLACK_TEXT;

    public BaseText(float pX,
                    float pY,
                    float pAutoWrapRange,
                    float pTextScale,
                    float pTextFontScale,
                    GroupImage pTextBase,
                    MyScene pScene,
                    String pText,
                    EvoCreoMain pMain)
    {
        mContext = pMain;
        
        // Clearing first removes the label, icon and tap area a previous BaseText put in the same
        // box, so a reused box shows only the newest text.
        pTextBase.clear();

        BitmapFont lFont = pMain.mAssetManager.mFont;

        Table lTable = new Table();

        // The table fills the box and anchors its content to the top-left corner, offset by pX and
        // pY as padding.
        lTable.setFillParent(true);
        lTable.left().top().padLeft(pX).padTop(pY);

        // Four trailing spaces are added to every text; the touch constructors add three more.
        mBaseText = new ShiftLabel(pText + "    ",
                new Label.LabelStyle(lFont, DEFAULT_TEXT_COLOR),
                pMain);

        // The label is kept hidden while it is sized, placed and attached, and becomes visible
        // only as the constructor's last step.
        mBaseText.setVisible(false);
        mBaseText.setScale(pTextScale);
        mBaseText.setFontScale(pTextFontScale);

        // The cell width is the box's scaled width minus the wrap range: a 200-wide box at scaleX
        // 1.5 with pAutoWrapRange 30 gives 300 - 30 = 270 units before the text wraps.
        lTable.add(mBaseText).width(pTextBase.getWidth() * pTextBase.getScaleX() - pAutoWrapRange);

        pTextBase.addActor(lTable);
        mBaseText.setWrap(true);
        mBaseText.setPosition(pX, pY - mBaseText.getPrefHeight());
        
        // A detached box is added to the scene's main stage; an attached one, which may have been
        // hidden or shrunk before, is reset to scale 1, visible colour and visible.
        if(!pTextBase.hasParent())
        {
            pScene.mSceneMainStage.addActor(pTextBase);
        }
        else
        {
            pTextBase.setScale(1);
            pTextBase.setColor(GameConstants.COLOR_VISIBLE);
            pTextBase.setVisible(true);
        }
        
        mBaseText.setVisible(true);
    }
    
    public BaseText(float pX,
                    float pY,
                    float pAutoWrapRange,
                    float pTextScale,
                    GroupImage pTextBase,
                    MyScene pScene,
                    String pText,
                    EvoCreoMain pMain)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                pTextScale,
                1,
                pTextBase,
                pScene,
                pText,
                pMain);
    }
    
    public BaseText(float pX,
                    float pY,
                    float pAutoWrapRange,
                    GroupImage pTextBase,
                    MyScene pScene,
                    String pText,
                    EvoCreoMain pMain)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                1,
                pTextBase,
                pScene,
                pText,
                pMain);
    }

    /**
     * The layout comes from the box's scaled size: for a 400 by 100 box at scale 1, the text is
     * padded 20 from the left and 90 from the top, and wraps within 400 - 40 = 360.
     */
    public BaseText(GroupImage pBattleTextBase,
                    MyScene pScene,
                    String pText,
                    EvoCreoMain pMain)
    {
        this(pBattleTextBase.getWidth() * pBattleTextBase.getScaleX() * 0.05f,
                pBattleTextBase.getHeight() * pBattleTextBase.getScaleY() * 0.9f,
                pBattleTextBase.getWidth() * pBattleTextBase.getScaleX() * 0.1f,
                1,
                pBattleTextBase,
                pScene,
                pText,
                pMain);
    }
    
    public BaseText(final SpriteBox pTextBase,
                    MyScene pScene,
                    String pText,
                    float pDuration,
                    EvoCreoMain pMain)
    {
        this(pTextBase.getSpriteBox(), pScene, pText,pMain);
        // The hide is a scene2d action on the SpriteBox, so the delay counts down only while that
        // actor is being acted on a stage.
        pTextBase.addAction(Actions.delay(pDuration, Actions.run(new Runnable()
        {
            @Override
            public void run()
            {
                pTextBase.hideBox();
            }
        })));
    }
    
    public BaseText(final GroupImage pTextBase,
                    MyScene pScene,
                    String pText,
                    float pDuration,
                    EvoCreoMain pMain)
    {
        this(pTextBase, pScene, pText, pMain);
        pTextBase.addAction(Actions.delay(pDuration, Actions.run(new Runnable()
        {
            @Override
            public void run()
            {
            }
        })));
    }

    public BaseText(final GroupImage pTextBase,
                    MyScene pScene,
                    String pText,
                    float pDuration,
                    EvoCreoMain pMain,
                    final OnStatusUpdateListener pListener)
    {
        this(pTextBase, pScene, pText, pMain);
        // onFinish fires after pDuration seconds of the box's actions; a null listener just skips
        // the call.
        pTextBase.addAction(Actions.delay(pDuration, Actions.run(new Runnable()
        {
            @Override
            public void run()
            {
                if (pListener != null) pListener.onFinish();
            }
        })));
    }
    
    public BaseText(float pX,
                    float pY,
                    float pAutoWrapRange,
                    float pTextScale,
                    GroupImage pTextBase,
                    MyScene pScene,
                    String pText,
                    float pDuration,
                    EvoCreoMain pMain,
                    final OnStatusUpdateListener pListener)
    {
        this(pX, pY, pAutoWrapRange, pTextScale, pTextBase, pScene, pText, pMain);
        // This gives the same delayed finish with a caller-chosen position, wrap and text scale;
        // pListener.onFinish() is called directly when the delay ends.
        pTextBase.addAction(Actions.delay(pDuration, Actions.run(new Runnable()
        {     
            @Override
            public void run()
            {
                pListener.onFinish();
            }
        })));
    }
    
    public BaseText(float pX,
            float pY,
            float pAutoWrapRange,
            float pTextScale,
            float pTextFontScale,
            GroupImage pTextBase,
            MyScene pScene,
            String pText,
            float pDuration,
            EvoCreoMain pMain,
            final OnStatusUpdateListener pListener)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                pTextScale,
                pTextFontScale,
                pTextBase,
                pScene,
                pText,
                pMain);
        // DialogueText uses this form for its timed lines: the box's own action queue calls
        // onFinish after pDuration seconds.
        pTextBase.addAction(Actions.delay(pDuration, Actions.run(new Runnable()
        {
            @Override
            public void run()
            {
                pListener.onFinish();
            }
        })));
    }
    
    public BaseText(float pX,
                    float pY,
                    float pAutoWrapRange,
                    final SpriteBox pBaseBox,
                    MyScene pScene,
                    String pText,
                    final float pDuration,
                    final EvoCreoMain pMain,
                    OnStatusUpdateListener pOnStatusUpdateListener)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                1,
                pBaseBox.getSpriteBox(),
                pScene,
                pText,
                pMain);
        
        final OnStatusUpdateListener pListener = pOnStatusUpdateListener;

        // Unlike the action-based variants, this delay runs on the scheduler in mAsyncThread[8] in
        // real milliseconds (1.5 s becomes 1500), independent of stage updates. The body is
        // re-posted with postRunnable so hideBox and onFinish run on the render thread.
        pMain.mAsyncThread[8].schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                Gdx.app.postRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A pending cancel still hides the box but skips the listener, and clears
                        // the flag so later callbacks run normally.
                        if (mCancel)
                        {
                            mCancel = false;
                            // cancel() resolves to the enclosing TimerTask's method, since the
                            // Runnable has none.
                            cancel();

                            pBaseBox.hideBox();
                            return;
                        }
                        
                        pBaseBox.hideBox();
                        
                        if (pListener != null) pListener.onFinish();
                    }
                });
            }
        }, (long) (pDuration * 1000));
    }
    
    public BaseText(float pX,
            float pY,
            float pAutoWrapRange,
            final GroupImage pBaseBox,
            MyScene pScene,
            String pText,
            final float pDuration,
            final EvoCreoMain pMain,
            OnStatusUpdateListener pOnStatusUpdateListener)
    {

        this(pX,
                pY,
                pAutoWrapRange,
                1,
                pBaseBox,
                pScene,
                pText,
                pMain);
        
        final OnStatusUpdateListener pListener = pOnStatusUpdateListener;
        
        pMain.mAsyncThread[8].schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                Gdx.app.postRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Unlike the SpriteBox variant, a cancel here does not hide anything; it
                        // skips the listener.
                        if (mCancel)
                        {
                            mCancel = false;
                            cancel();
                            return;
                        }
                        
                        if (pListener != null) pListener.onFinish();
                    }
                });
            }
        }, (long) (pDuration * 1000));
    }

    /**
     * Only the TimerTask-based constructors read this flag; the action-based delays ignore it, and
     * it stays set until one of those callbacks fires.
     */
    public static void cancelDelayText()
    {
        mCancel = true;
    }
    
    public BaseText(float pX,
                    float pY,
                    float pAutoWrapRange,
                    float pTextScale,
                    float pTextFontScale,
                    final float pIconX,
                    final float pIconScale,
                    final GroupImage pTextBase,
                    MyScene pScene,
                    final String pText,
                    final boolean pKeepActive,
                    final boolean pFullScreen,
                    final EvoCreoMain pMain,
                    final OnTouchListener pOnTouchListener)
    {
        // Adding three spaces here on top of the main constructor's four leaves seven trailing
        // spaces on the label.
        this(pX,
                pY,
                pAutoWrapRange,
                pTextScale,
                pTextFontScale,
                pTextBase,
                pScene,
                pText + "   ",
                pMain);

        // The arrow is placed from the scaled box: an 80-high box at scale 1 gives 5.6, truncated
        // to y = 5, and a 300-wide box with pIconX 40 puts the arrow at x = 260.
        final float ICON_SPACING = pTextBase.getHeight() * pTextBase.getScaleY() * 0.07f;
        final int ICON_Y = (int) ICON_SPACING;
        final int ICON_X = (int) (pTextBase.getWidth() * pTextBase.getScaleX() - pIconX);

        // getParent() is non-null here because the main constructor attached any detached box to
        // the stage. The rect's x subtracts the parent's x, it sits 10 units below the box's
        // origin, and it uses the box's unscaled size.
        float touchRectX = -pTextBase.getParent().getX();
        float touchRectY = -10;

        BattleBaseRect = new DialogueRect(touchRectX, touchRectY, pTextBase.getWidth(), pTextBase.getHeight(), pFullScreen, pMain)
        {
            @Override
            public void onActivate()
            {
                Gdx.app.postRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Unless pKeepActive is set, the tap area hides and detaches itself before
                        // reporting, so a line can be advanced only once by tapping.
                        if (!pKeepActive)
                        {
                            BattleBaseRect.setVisible(false);
                            BattleBaseRect.remove();
                        }
                        if (pOnTouchListener != null) pOnTouchListener.onTouchReleased();
                    }
                });
            }
        };

        // The icon and tap area are attached on a later frame, after the constructor returns. The
        // tap area is added last so it is the top child and receives touches before the icon.
        Gdx.app.postRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                // The arrow texture is optional: without a "Text Arrow" entry the box gets no
                // icon, but the tap area is still added.
                if (mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.containsKey("Text Arrow"))
                {
                    AnimatedImage TextIcon = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
                    TextIcon.setPosition(ICON_X, ICON_Y);
                    TextIcon.setScale(pIconScale);
                    TextIcon.play(ICON_ANIM_SPEED);
                    TextIcon.setVisible(true);
                    pTextBase.addActor(TextIcon);
                }

                pTextBase.addActor(BattleBaseRect);
            }
        });
    }
    
    /**
     * Uses a default font scale of 1.
     */
    public BaseText(float pX,
            float pY,
            float pAutoWrapRange,
            float pTextScale,
            final float pIconX,
            final float pIconScale,
            final GroupImage pTextBase,
            MyScene pScene,
            final String pText,
            final boolean pKeepActive,
            final boolean pFullScreen,
            final EvoCreoMain pMain,
            final OnTouchListener pOnTouchListener)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                pTextScale,
                1,
                pIconX,
                pIconScale,
                pTextBase,
                pScene,
                pText,
                pKeepActive,
                pFullScreen,
                pMain,
                pOnTouchListener);
    }
    /**
     * Font and icon scale are 1, and the tap area is removed after its first tap (pKeepActive
     * false).
     */
    public BaseText(float pX,
            float pY,
            float pAutoWrapRange,
            float pTextScale,
            float pIconX,
            GroupImage pTextBase,
            MyScene pScene,
            String pText,
            final boolean pFullScreen,
            EvoCreoMain pMain,
            final OnTouchListener pTouchHandler)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                pTextScale,
                pIconX,
                1,
                pTextBase,
                pScene,
                pText,
                false,
                pFullScreen,
                pMain,
                pTouchHandler);
    }
    
    /**
     * Font scale is 1 and pKeepActive false, with a caller-chosen icon scale.
     */
    public BaseText(float pX,
            float pY,
            float pAutoWrapRange,
            float pTextScale,
            float pIconX,
            final float pIconScale,
            GroupImage pTextBase,
            MyScene pScene,
            String pText,
            final boolean pFullScreen,
            EvoCreoMain pMain,
            final OnTouchListener pTouchHandler)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                pTextScale,
                pIconX,
                pIconScale,
                pTextBase,
                pScene,
                pText,
                false,
                pFullScreen,
                pMain,
                pTouchHandler);
    }
    
    /**
     * Text, font and icon scales are all 1, and pKeepActive is false.
     */
    public BaseText(float pX,
            float pY,
            float pAutoWrapRange,
            float pIconX,
            GroupImage pTextBase,
            MyScene pScene,
            String pText,
            final boolean pFullScreen,
            EvoCreoMain pMain,
            final OnTouchListener pTouchHandler)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                1,
                pIconX,
                1,
                pTextBase,
                pScene,
                pText,
                false,
                pFullScreen,
                pMain,
                pTouchHandler);
    }
    
    /**
     * Uses a full-screen tap area, with pKeepActive false and icon scale 1.
     */
    public BaseText(float pX,
            float pY,
            float pAutoWrapRange,
            float pTextScale,
            float pIconX,
            GroupImage pTextBase,
            MyScene pScene,
            String pText,
            EvoCreoMain pMain,
            final OnTouchListener pTouchHandler)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                pTextScale,
                pIconX,
                1,
                pTextBase,
                pScene,
                pText,
                false,
                true,
                pMain,
                pTouchHandler);
    }
    
    /**
     * DialogueText uses this form for tap-advanced lines: pKeepActive false and full-screen true,
     * keeping the caller's font and icon scales.
     */
    public BaseText(float pX,
            float pY,
            float pAutoWrapRange,
            float pTextScale,
            float pTextFontScale,
            float pIconX,
            float pIconScale,
            GroupImage pTextBase,
            MyScene pScene,
            String pText,
            final EvoCreoMain pMain,
            final OnTouchListener pTouchHandler)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                pTextScale,
                pTextFontScale,
                pIconX,
                pIconScale,
                pTextBase,
                pScene,
                pText,
                false,
                true,
                pMain,
                pTouchHandler);
    }
    
    /**
     * All scales are 1, with pKeepActive false and full-screen true.
     */
    public BaseText(float pX,
            float pY,
            float pAutoWrapRange,
            float pIconX,
            GroupImage pTextBase,
            MyScene pScene,
            String pText,
            EvoCreoMain pMain,
            OnTouchListener pTouchHandler)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                1,
                pIconX,
                1,
                pTextBase,
                pScene,
                pText,
                false,
                true,
                pMain,
                pTouchHandler);
    }

    /**
     * Replaces the text exactly as given, without the trailing spaces the constructors add.
     */
    public void setText(String pText)
    {
        mBaseText.setText(pText);
    }

    /**
     * Changes the colour through the label's style object, and returns this so the call can be
     * chained onto construction.
     */
    public BaseText setTextColor(Color pColor)
    {
        mBaseText.getStyle().fontColor = pColor;
        
        return this;
    }

    public BaseText textBlack()
    {
        // Passes a new copy of the black constant, so later edits to the label's colour object
        // leave the shared constant untouched.
        setTextColor(new Color(GameConstants.COLOR_BLACK_TEXT));
        return this;
    }

    public void setFontScale(float scale)
    {
        mBaseText.setFontScale(scale);
    }

    /**
     * Visibility is what turns taps on and off; this does not reattach a rect that removed itself
     * after a tap.
     */
    public void enableTouchArea()
    {
        if (BattleBaseRect != null) BattleBaseRect.setVisible(true);
    }

    public void DisablesTouchArea()
    {
        if (BattleBaseRect != null) BattleBaseRect.setVisible(false);
    }
    
    /**
     * Removes only the label; the table, icon and tap area stay in the box until something clears
     * it.
     */
    public void remove()
    {
        mBaseText.remove();
    }
}
