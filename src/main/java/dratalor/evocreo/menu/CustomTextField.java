package dratalor.evocreo.menu;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Text field whose text, message text and cursor are raised by a fixed number of pixels inside
 * its box, in the way ShiftLabel shifts labels.
 */
public class CustomTextField extends TextField {
    protected static final String TAG = "CustomTextField";

    private final int mShift;

    public CustomTextField(String pText, int pShift, CustomTextFieldStyle pStyle) {
        super(pText, pStyle);
        mShift = pShift;
    }

    @Override
    protected float getTextY(BitmapFont font, Drawable background) {
        return super.getTextY(font, background) + mShift;
    }

    /**
     * Each typed key reaches pListener with this field, after the text has changed.
     */
    public void setTextFieldListener(final CustomTextFieldListener pListener) {
        super.setTextFieldListener(pListener == null ? null : (textField, c) -> pListener.keyTyped(this, c));
    }

    public static class CustomTextFieldStyle extends TextFieldStyle {
    }

    public interface CustomTextFieldListener {
        void keyTyped(CustomTextField textField, char key);
    }
}
