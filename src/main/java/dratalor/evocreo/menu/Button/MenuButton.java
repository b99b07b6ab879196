/*
 * Builds a scene2d Button with a rectangle child used as a touch highlight, and forwards menu
 * callbacks to an optional OnTouchListener, playing interface sounds on enter and activate. Hover
 * state comes from a listener added in the constructor. The highlight colour is chosen in draw
 * from Button's pressed, disabled and checked state. delete tears down the button and its
 * rectangle.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Null;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class MenuButton extends Button implements IMenuButton {
    protected static final String TAG = "MenuButton";
    private boolean over;
    protected RectangleActor mRect;
    protected Color dTint = GameConstants.COLOR_TOUCH_RECT_LIGHT_BLUE;
    protected Color wTint = GameConstants.COLOR_INVISIBLE;
    protected Color tint = GameConstants.COLOR_TOUCH_RECT_RED;


    protected boolean highlight;
    private OnTouchListener mOnTouch;
    private EventListener mMenuGroupListener;
    private Drawable mOverridenDrawable;
    private final DirectionalNavigation navigation;
    private boolean mIsDisabled = false;
    private String mName;
    private int mID;
    protected EvoCreoMain mMainContext;

    public MenuButton(ButtonStyle pStyle, EvoCreoMain pMain) {
        super(pStyle);

        addOverListener();
        setWidth(getPrefWidth());
        setHeight(getPrefHeight());
        mMainContext = pMain;
        // The rectangle takes the preferred size read just above and sits at the button's origin.
        // It starts invisible and changes colour only when highlight is on.
        mRect = new RectangleActor(0, 0, getWidth(), getHeight(), pMain);
        mRect.setColor(GameConstants.COLOR_INVISIBLE);
        addActor(mRect);
        over = false;
        // This goes to the override below, which stores mName and leaves the Actor's own name
        // unchanged.
        setName(TAG);
        this.navigation = new DirectionalNavigation();
    }

    public void setHighlight(boolean pHighlight) {
        highlight = pHighlight;
    }

    public void setOverridenDrawable(Drawable drawable) {
        mOverridenDrawable = drawable;
    }

    @Override
    public boolean isOverButton() {
        return over;
    }

    @Override
    public void setOverButton(boolean pOver) {
        this.over = pOver;
    }

    @Override
    public void onActivate() {
        // The sound is looked up in the sound array by the enum's ordinal, and it plays even when
        // no OnTouchListener is set.
        mMainContext.mSoundManager.playSound(mMainContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.UI_ACCEPT.ordinal()]);
        if (mOnTouch != null)
            mOnTouch.onTouchReleased();
    }

    @Override
    public void onTouch() {
        if (mOnTouch != null)
            mOnTouch.onTouchDown();
    }

    @Override
    public void onExit() {
        if (mOnTouch != null)
            mOnTouch.onTouchMoveOutside();

    }

    @Override
    public void onEnter() {
        mMainContext.mSoundManager.playSound(mMainContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.INTERFACE.ordinal()]);
        if (mOnTouch != null)
            mOnTouch.onTouchMoveInside();

    }

    @Override
    public void onDragOutside() {

    }

    @Override
    public void onLiftOutside() {

    }

    @Override
    public void onHold() {

    }

    @Override
    public void disableButton() {
        // The button and its children stop taking touches. This flag is
        // separate from Button's own disabled state, which draw checks.
        setTouchable(Touchable.disabled);
        mIsDisabled = true;
    }

    @Override
    public void enableButton() {
        setTouchable(Touchable.enabled);
        mIsDisabled = false;
    }

    @Override
    public boolean isEnabled() {
        return !mIsDisabled;
    }

    @Override
    public void delete() {
        // Group.clear drops children, actions and listeners. Call this once: mRect is null
        // afterwards, so a second call would throw.
        remove();
        clear();
        mRect.remove();
        mRect.clear();
        mRect = null;
        mMenuGroupListener = null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Order matters: pressed wins over disabled, and disabled wins over checked. Each colour's
        // alpha is scaled by parentAlpha, so a tint alpha of 0.5 under a parent alpha of 0.4 gives
        // 0.2. With highlight off, the rectangle keeps its last colour. Any exception is printed,
        // and the rest of this draw is skipped instead of propagating.
        try {
            if (highlight) {
                if (isPressed() && !isDisabled()) {
                    mRect.setColor(tint.r, tint.g, tint.b, tint.a * parentAlpha);
                } else if (isDisabled()) {
                    mRect.setColor(dTint.r, dTint.g, dTint.b, dTint.a * parentAlpha);
                } else if (isChecked()) {
                    mRect.setColor(tint.r, tint.g, tint.b, tint.a * parentAlpha);
                } else {
                    mRect.setColor(wTint.r, wTint.g, wTint.b, wTint.a * parentAlpha);
                }
            }
            super.draw(batch, parentAlpha);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    @Override
    public boolean addMenuGroupListener(EventListener pListener) {
        // Only the latest listener is remembered. A second call leaves the earlier one attached,
        // where removeMenuGroupListener can no longer reach it.
        mMenuGroupListener = pListener;
        addListener(pListener);
        return true;
    }

    @Override
    public boolean removeMenuGroupListener() {
        // Returns true when none was ever added; otherwise it returns removeListener's result. The
        // stored reference is kept either way.
        if (mMenuGroupListener == null)
            return true;
        else
            return removeListener(mMenuGroupListener);
    }

    @Override
    @Null
    protected Drawable getBackgroundDrawable() {
        // When set, this replaces the up, down or checked drawable that Button would pick from its
        // style; setting null brings that choice back.
        if (mOverridenDrawable != null)
            return mOverridenDrawable;
        else
            return super.getBackgroundDrawable();
    }

    @Override
    public DirectionalNavigation getNavigation() {
        return navigation;
    }

    public void addOverListener() {
        addListener(new InputListener() {
            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
                over = true;
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                over = false;
            }
        });
    }

    public void setButtonScale(float pScale) {
        // Multiplies the current size, so calls compound: 100 by 40 scaled by 0.5 twice becomes 25
        // by 10. The highlight rectangle keeps its size.
        setSize(pScale * getWidth(), pScale * getHeight());
    }

    @Override
    public void setName(String pName) {
        mName = pName;
    }

    public void setID(int pID) {
        mID = pID;
    }

    public void setOnTouchListener(OnTouchListener pOnTouch) {
        mOnTouch = pOnTouch;
    }
}
