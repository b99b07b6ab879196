/*
 * Label that adds a fixed vertical offset, taken from the platform facade, to every y it is given.
 * It also treats font scale as relative to the BitmapFont's own scale. Setters multiply by the
 * font scale and getters divide it back out, so callers work in relative units.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.main.EvoCreoMain;

public class ShiftLabel extends Label {

    protected final static String TAG = "ShiftLabel";

    private int mShift;
    private BitmapFont mFont;
    private boolean mFontScaleSet;

    public ShiftLabel(CharSequence text, LabelStyle style, EvoCreoMain pContext) {
        super(text, style);
        this.mFont = style.font;
        // With no facade the shift stays 0.
        if (pContext.mFacade != null) this.mShift = pContext.mFacade.shiftText();
    }

    @Override
    public void setY(float y) {
        // getY returns the shifted value, so passing it back in adds the shift again.
        super.setY(y + mShift);
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y + mShift);
    }

    @Override
    public void setFontScale(float fontScale) {
        // Example: a font scaled 2 with setFontScale(1.5) gives the label a scale of 3, and
        // getFontScaleX then returns 3 / 2 = 1.5.
        super.setFontScale(fontScale * mFont.getScaleX(), fontScale * mFont.getScaleY());
        mFontScaleSet = true;
    }

    @Override
    public void setFontScale(float fontScaleX, float fontScaleY) {
        super.setFontScale(fontScaleX * mFont.getScaleX(), fontScaleY * mFont.getScaleY());
        mFontScaleSet = true;
    }

    @Override
    public float getFontScaleY() {
        // Before any setter runs, a label scale of 1 is reported as 1 rather than being divided by
        // the font scale.
        return (!mFontScaleSet && super.getFontScaleY() == 1 )? 1 : super.getFontScaleY() / mFont.getScaleY();
    }

    @Override
    public float getFontScaleX() {
        return (!mFontScaleSet && super.getFontScaleX() == 1 )? 1 : super.getFontScaleX() / mFont.getScaleX();
    }
}
