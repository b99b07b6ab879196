/*
 * Wraps a scene2d TextButton as a menu button: activate, touch, enter and exit callbacks play UI
 * sounds and forward to an optional OnTouchListener, while an internal InputListener tracks
 * pointer hover in over. The enabled state lives in mIsDisabled beside Button's own disabled flag,
 * and setDisabled keeps the two in step. A menu-group listener can be attached and later detached.
 * When highlight is on, draw recolors the whole button by its pressed, disabled and checked state.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class MenuTextButton extends TextButton implements IMenuButton{

    protected static final String TAG = "ExtendedTextButton";
    /**
     * Set true on pointer enter and false on exit by the listener from addOverListener, and it can
     * also be forced through setOverButton.
     */
    private boolean over;
    private final EvoCreoMain mContext;
    private OnTouchListener mOnTouch;
    private EventListener mMenuGroupListener;
    private boolean mIsDisabled;

    /**
     * Private copies of the constant colors used by draw when highlight is on: tint for pressed or
     * checked, dTint for disabled, wTint otherwise.
     */
    private final Color dTint = new Color(GameConstants.COLOR_TOUCH_RECT_LIGHT_BLUE);
    private final Color wTint = new Color(GameConstants.COLOR_VISIBLE);
    private final Color tint = new Color(GameConstants.COLOR_TOUCH_RECT_RED);

    private boolean highlight = false;
    private final DirectionalNavigation navigation;

    public MenuTextButton(String text, Skin skin,EvoCreoMain pMain) {
        super(text, skin);
        mContext = pMain;
        addOverListener();
        getLabelCell().padBottom(pMain.mFacade.shiftText());
        setName(text);
        navigation = new DirectionalNavigation();
    }

    public MenuTextButton(String text, TextButtonStyle style, EvoCreoMain pMain){
        super(text,style);

        mContext = pMain;
        addOverListener();
        // Only this constructor checks the facade for null, so it also works while pMain.mFacade
        // is null, and the label then keeps its default bottom padding.
        if (pMain.mFacade != null) {
            getLabelCell().padBottom(pMain.mFacade.shiftText());
        }
        setName(text);
        navigation = new DirectionalNavigation();
    }

    public void setHighlight(boolean pHighlight){
        highlight = pHighlight;
    }

    @Override
    public boolean isOverButton() {
        return over;
    }

    @Override
    public void setOverButton(boolean pOver) {
        over = pOver;
    }

    @Override
    public void onActivate() {
        // The sound is picked from the utility SFX array by the enum's ordinal, so the array order
        // has to match EGeneralSound. Both release overloads fire, the int one with 0.
        mContext.mSoundManager.playSound(mContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.UI_ACCEPT.ordinal()]);
        if(mOnTouch!= null){
            mOnTouch.onTouchReleased();
            mOnTouch.onTouchReleased(0);
        }
    }

    @Override
    public void onTouch() {
        if(mOnTouch!= null){
            mOnTouch.onTouchDown();
        }
    }

    @Override
    public void onExit() {
        if(mOnTouch!= null){
            mOnTouch.onTouchMoveOutside();
        }
    }

    @Override
    public void onEnter() {
        // The click sound plays on entering even when no touch listener is set.
        mContext.mSoundManager.playSound(mContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.UI_CLICK.ordinal()]);
        if(mOnTouch!= null){
            mOnTouch.onTouchMoveInside();
        }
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
        // The button and its children stop taking touches.
        setTouchable(Touchable.disabled);
        mIsDisabled  = true;
    }

    @Override
    public void enableButton() {
        setTouchable(Touchable.enabled);
        mIsDisabled = false;
    }

    @Override
    public boolean isEnabled() {
        // Reflects only disableButton and enableButton; Button.isDisabled is a separate flag that
        // only setDisabled keeps in step.
        return !mIsDisabled;
    }

    @Override
    public void delete() {
        // clear() on a scene2d Group drops actions, listeners and children, so the hover listener
        // and any menu-group listener go too; nulling the field then makes removeMenuGroupListener
        // return true.
        clear();
        mMenuGroupListener = null;
    }

    @Override
    public void setDisabled(boolean disabled) {
        if(disabled){
            disableButton();
        }else{
            enableButton();
        }
        // The own flag and touchability change first, then Button's disabled flag, which
        // isDisabled in draw reads.
        super.setDisabled(disabled);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        try {

            // The branch order sets priority: pressed beats disabled, and disabled beats checked.
            // Alpha is scaled by parentAlpha, so a tint alpha of 1 under a parent at 0.5 gives
            // 0.5. With highlight off the color stays as it was last set.
            if (highlight) {
                if (isPressed() && !isDisabled()) {
                    setColor(tint.r, tint.g, tint.b, tint.a * parentAlpha);
                }else if (isDisabled()) {
                    setColor(dTint.r, dTint.g, dTint.b, dTint.a * parentAlpha);
                }else if (isChecked()) {
                    setColor(tint.r, tint.g, tint.b, tint.a * parentAlpha);
                }else {
                    setColor(wTint.r, wTint.g, wTint.b, wTint.a * parentAlpha);
                }
            }

            super.draw(batch, parentAlpha);
        }catch (Exception e){
            e.printStackTrace(System.err);
        }
    }

    /**
     * adds the listener of the current group and keeps it for later removal
     * @return always true
     */
    @Override
    public boolean addMenuGroupListener(EventListener pListener) {
        // Only the latest listener is remembered; an earlier one stays attached but can no longer
        // be removed through removeMenuGroupListener.
        mMenuGroupListener = pListener;
        addListener(pListener);
        return true;
    }

    @Override
    public boolean removeMenuGroupListener() {
        // Having nothing stored counts as success. Otherwise the result is removeListener's, true
        // only if that listener was still attached, and the field keeps its reference.
        if(mMenuGroupListener == null){
            return true;
        }
        return removeListener(mMenuGroupListener);
    }

    @Override
    public DirectionalNavigation getNavigation() {
        return navigation;
    }

    public void addOverListener(){
        // scene2d enter and exit events drive over, independent of any press.
        this.addListener(new InputListener(){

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

    public void setOnTouchListener(OnTouchListener pOnTouch) {
        mOnTouch = pOnTouch;
    }
}
