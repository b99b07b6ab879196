/*
 * A MenuButton that flips a toggle state on each activation. It shows that state either by tinting
 * its highlight rectangle or, with highlighting off, by using its down drawable as up.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;

public class ToggleButton extends MenuButton implements IMenuButton {

    protected static final String TAG = "ToggleButton";
    private boolean mToggle;
    private boolean toggleHighlight;
    private boolean liftFlagAct;
    /**
     * The up and down drawables are captured at construction, so setToggle can swap between them
     * any number of times.
     */
    private final Drawable mUp;
    private final Drawable mDown;

    public ToggleButton(ButtonStyle pStyle, EvoCreoMain pMain) {
        super(pStyle,pMain);
        mUp = getStyle().up;
        mDown = getStyle().down;
    }

    @Override
    public void setHighlight(boolean pHighlight) {
        this.toggleHighlight = pHighlight;
    }

    @Override
    public void onActivate(){
        mToggle = !mToggle;
        // The flag holds back applying the new state until draw sees the press released.
        liftFlagAct = true;
        super.onActivate();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        Color color = wTint;
        if (toggleHighlight) {
            // Priority is pressed, then disabled, then checked or toggled; the disabled branch
            // writes dTint with scaled alpha itself and skips the plain color set below.
            if (isPressed() && !isDisabled()) {
                color = tint;
            }else if (isDisabled()) {
                mRect.setColor(dTint.r, dTint.g, dTint.b, dTint.a * parentAlpha);
            }else if (isChecked() && !mToggle) {
                color = tint;
            }else if(mToggle) {
                color = tint;
            }
            if (!isDisabled()) mRect.setColor(color);
        }

        if(!isPressed() && liftFlagAct){
            liftFlagAct = false;
            setToggle(mToggle);
        }
        super.draw(batch, parentAlpha);
    }

    public void setToggle(boolean pToggle){
        mToggle = pToggle;
        if (toggleHighlight) {
            if(pToggle) {
                mRect.setColor(tint);
            }else{
                mRect.setColor(wTint);
            }
        }else {
            ButtonStyle buttonStyle = getStyle();
            buttonStyle.up = pToggle ? mDown : mUp;
            // checkedOver is recomputed from the style after up has been swapped.
            buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mMainContext);
        }
    }
}
