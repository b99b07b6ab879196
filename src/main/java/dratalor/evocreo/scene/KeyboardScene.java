/*
 * Runs an on-screen text entry scene that edits a fixed ten-character buffer from virtual key
 * buttons and from a physical keyboard, and shows each slot in its own label. create() must run
 * first: it pads the buffer with spaces, builds the labels and every button, and attaches the
 * physical-key listener. Virtual keys, backspace, space, case toggle and physical keys all edit
 * the shared buffer and index, then refresh the labels through updateString(). Accept or cancel
 * reports ACCEPT or CANCEL to the listener set by setKeyboardListener, and the caller then reads
 * hasChosenString() and getChosenString().
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;

import java.util.ArrayList;
import java.util.Locale;

public class KeyboardScene extends MyScene {
    private static final String TAG = "KeyboardScene";

    /**
     * Capacity of the buffer and the number of letter labels; every add is refused once the index
     * reaches this value.
     */
    private static final int CHARACTERS_MAX = 10;
    /**
     * Codes passed to the listener's onTouchReleased when entry is accepted or cancelled.
     */
    public static final int ACCEPT = 1;
    public static final int CANCEL = 0;

    /**
     * Entry buffer; unused slots hold a space rather than a null char, so the labels show blanks
     * and trim() removes the padding.
     */
    private final char[] mCurrentCharArray;
    /**
     * Index of the next slot to write, from 0 to CHARACTERS_MAX; it also counts the characters
     * entered, including spaces.
     */
    private int mCurrentStringIndex;
    private GroupImage mBackground;
    /**
     * Set true by accept and false by cancel, so callers can tell which way the scene was closed.
     */
    private boolean mHasChosenString;
    /**
     * One label per buffer slot, in slot order; it stays null until create() runs, which is why
     * cleanScene() checks it.
     */
    private ArrayList<ShiftLabel> mCurrentText;

    /**
     * Only the letter keys, so the case toggle relabels letters and leaves digits and symbols
     * alone; its first entry is the default selection.
     */
    private final ArrayList<MenuTextButton> mAlphaKeys = new ArrayList<>();

    /**
     * Case applied to virtual letter keys only; physical keys insert the character exactly as
     * typed.
     */
    private boolean mUpperCase;
    /**
     * Receives ACCEPT or CANCEL; it must be set before either can happen, or an Error is thrown.
     */
    private OnTouchListener mOnTouchListener;

    /**
     * Holds every key and control button so they can be enabled, disabled and navigated together.
     */
    private final MenuButtonGroup mKeyboardGroup;

    private InputListener mPhysicalKeyboardListener;
    private MenuInputHandler mMenuInputHandler;

    //Buttons
    private MenuButton mAcceptButton;
    private MenuButton mBackButton;
    private MenuButton mSpaceButton;

    public KeyboardScene(EvoCreoMain pMain)
    {
        super(EvoCreoMain.mMainCamera, pMain);

        mKeyboardGroup = new MenuButtonGroup(mSceneMainStage,pMain);
        mCurrentCharArray = new char[CHARACTERS_MAX];
        mCurrentStringIndex = 0;
        mOnTouchListener = null;

        addTextureManager(pMain.mAssetManager.mKeyboardAssets);
    }

    @Override
    public MyScene create() {
        mCurrentStringIndex = 0;

        // The background is built before the keys, because attachKey and the control buttons add
        // themselves to it as children.
        mBackground = new GroupImage(mContext.mAssetManager.mKeyboardAssets.mTexture.get("keyboard_background"),this.mContext);
        mBackground.setOrigin(0,0);
        mSceneMainStage.addActor(mBackground);

        //Initialise char array to default values, aka 'space'.
        for (int i = 0; i < mCurrentCharArray.length; i++)
        {
            mCurrentCharArray[i] = ' ';
        }

        // The buffer is filled with spaces first, so each new label starts blank.
        createGeneralKeyboardScene();

        createPhysicalKeyboardListener();

        mSceneMainStage.addListener(mPhysicalKeyboardListener);

        return super.create();
    }   

    @Override
    public void inFocus() {
        super.inFocus();

        // Any earlier handler is unregistered first, so focusing the scene again leaves only one
        // handler registered.
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }

        mMenuInputHandler = new MenuInputHandler(
                mContext,
                mSceneMainStage,
                new MenuInputHandler.MenuInputListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onBack() {

                    }
                }
        );
        mMenuInputHandler.register();

        // mAlphaKeys is filled only in create(), so focusing before create() would fail on get(0);
        // the default selection is the 'a' key.
        mKeyboardGroup.setButtonsDisabled(false);
        mKeyboardGroup.enable();
        mKeyboardGroup.setKeyboardFocus();
        mKeyboardGroup.setDefaultSelection(mAlphaKeys.get(0));
    }

    @Override
    public void delete() {
        super.delete();

        // The buffer contents survive deletion; cleanScene() is what blanks them.
        mBackground.clear();
        mBackground.remove();

        if(mPhysicalKeyboardListener != null)
            mSceneMainStage.removeListener(mPhysicalKeyboardListener);

        mAlphaKeys.clear();
        mCurrentStringIndex = 0;
        mUpperCase = false;
        mKeyboardGroup.clear();
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.KEYBOARD;
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        // Reports CANCEL to the listener, both for the system back action and for the on-screen
        // back button.
        performCancel();
    }

    public boolean hasChosenString()
    {
        return mHasChosenString;
    }

    public String getChosenString()
    {
        // trim() drops the space padding and any leading or trailing spaces the user typed, but
        // keeps inner spaces; for example "ab cd" plus five pad spaces yields "ab cd".
        return new String(mCurrentCharArray).trim();
    }

    //Clears the scene's current string.
    public void cleanScene()
    {
        // Resets the input so the next entry starts at slot 0, and refreshes the labels only if
        // they exist.
        mCurrentStringIndex = 0;

        for (int i = 0; i < mCurrentCharArray.length; i++)
            mCurrentCharArray[i] = ' ';

        if (mCurrentText != null)
            updateString();

        update();
    }

    public void setKeyboardListener(OnTouchListener pOnTouchListener)
    {
        mOnTouchListener = pOnTouchListener;
    }

    /**
     * Letters are upper-cased only while upper case is on; everything else is lower-cased, which
     * leaves the digit and symbol keys unchanged. Input past the tenth character is ignored.
     */
    private void addCharacterFromVirtualKey(char character, boolean isAlpha)
    {
        if (mCurrentStringIndex < CHARACTERS_MAX)
        {
            char charToAdd;

            if (isAlpha && mUpperCase)
                charToAdd = Character.toUpperCase(character);
            else
                charToAdd = Character.toLowerCase(character);

            mCurrentCharArray[mCurrentStringIndex] = charToAdd;
            mCurrentStringIndex++;
            updateString();
        }
    }

    /**
     * Stores the typed character as is, with no case change, and stops silently once the buffer is
     * full.
     */
    private void addCharacterFromPhysicalKey(char character) {
        if (mCurrentStringIndex < CHARACTERS_MAX) {
            mCurrentCharArray[mCurrentStringIndex] = character;
            mCurrentStringIndex++;
            updateString();
        }
    }

    private void performBackspace()
    {
        // Nothing happens at index 0. Otherwise the last slot is blanked back to the padding
        // space, so trim() in getChosenString stays correct.
        if (mCurrentStringIndex > 0)
        {
            mCurrentStringIndex--;
            mCurrentCharArray[mCurrentStringIndex] = ' ';
            updateString();
        }
    }

    private void performSpace()
    {
        // Writes an explicit space and advances, so the space takes up one of the ten slots even
        // though trailing ones are trimmed later.
        if (mCurrentStringIndex < CHARACTERS_MAX)
        {
            mCurrentCharArray[mCurrentStringIndex] = ' ';
            mCurrentStringIndex++;
            updateString();
        }
    }

    private void toggleUpperCase()
    {
        // Rewrites every letter key's caption to match the new case; Locale.US keeps the result
        // independent of the device locale.
        mUpperCase = !mUpperCase;

        int arrayLength = mAlphaKeys.size();

        for (int i = 0; i < arrayLength; i++)
        {
            String tempString = mAlphaKeys.get(i).getText().toString();

            if (mUpperCase)
                tempString = tempString.toUpperCase(Locale.US);
            else
                tempString = tempString.toLowerCase(Locale.US);

            mAlphaKeys.get(i).setText(tempString);
        }
    }

    private void performAccept()
    {
        // The flag is set before the listener check, so it is already true if the Error is thrown.
        mHasChosenString = true;

        if (mOnTouchListener == null)
            throw new Error("Must call setKeyboardScene before switching to the Keyboard Scene!!!");

        mOnTouchListener.onTouchReleased(ACCEPT);
        // The keys stay disabled after accepting until inFocus() or enableNavigation() enables
        // them again.
        mKeyboardGroup.disable();
    }

    private void performCancel()
    {
        // Cancel leaves the keys enabled, unlike accept.
        mHasChosenString = false;

        if (mOnTouchListener == null)
            throw new Error("Must call setKeyboardScene before switching to the Keyboard Scene!!!");

        mOnTouchListener.onTouchReleased(CANCEL);
    }

    /**
     * Copies all ten slots into their labels on each change, which needs the labels created by
     * createGeneralKeyboardScene.
     */
    private void updateString()
    {
        //Set input
        for (int i = 0; i < mCurrentCharArray.length; i++) {
            mCurrentText.get(i).setText(Character.toString(mCurrentCharArray[i]));
            mCurrentText.get(i).setOrigin(0,0);
        }
    }

    //Creates buttons.
    private void createGeneralKeyboardScene()
    {
        final int InitialX = 65;
        final int InitialY = 137;
        final int spacing = 12;

        mCurrentText = new ArrayList<>();

        //Create input label.
        for (int i = 0; i < mCurrentCharArray.length; i++)
        {
            ShiftLabel label = new ShiftLabel(Character.toString(mCurrentCharArray[i]),mContext.blackLabelStyle, mContext);
            mCurrentText.add(label);
            // Labels sit 12 units apart from x = 65, so the tenth label (i = 9) sits at x = 173,
            // all at y = 137.
            label.setPosition(InitialX  + (spacing * i),InitialY);
            label.setOrigin(0 ,0);
            label.setAlignment(Align.center);
            mSceneMainStage.addActor(label);
        }
        
        final String alphaString = "abcdefghijklmnopqrstuvwxyz";
        final String numericalString = "0123456789";
        final String specialString = "!?%#@$/*";

        int numberOfColumns = 10;

        //Primary keys
        int remainder = (numberOfColumns - ((alphaString.length()-1) % numberOfColumns)-1);
        // For 26 letters: 25 / 10 = 2, plus 1 because remainder is non-zero, giving 3 rows.
        int numberOfRows = (alphaString.length()-1)/numberOfColumns + ((remainder != 0) ? 1 : 0);
        // Half the empty columns go to the left of the last row, so for 26 letters colOffset is 2.
        int colOffset = remainder / 2;

        MenuTextButton tempButton;
        for (int i = 0; i < alphaString.length(); i++)
        {
            char[] tempChar = {alphaString.charAt(i)};
            String tempString = new String(tempChar);

            int row = i / numberOfColumns;
            // Only the last row is shifted. For example, 'u' (i = 20) is on row 2 and lands in
            // column 0 + 2 = 2, so u to z fill columns 2 to 7 and the short row is centred.
            int column = i % numberOfColumns + ((numberOfRows - 1 == row) ?  colOffset : 0);

            tempButton = attachKey(column, row, tempString, true);
            mAlphaKeys.add(tempButton);
            mKeyboardGroup.add(tempButton);
        }

        // The first row below the letters; for 26 letters, 25 / 10 + 1 = 3, so the digits go on
        // row 3, columns 0 to 9.
        int alphaRowOffset = ((alphaString.length()-1)/numberOfColumns)+1;

        //Numerical keys
        for (int i = 0; i < numericalString.length(); i++)
        {
            char[] tempChar = {numericalString.charAt(i)};
            String tempString = new String(tempChar);

            tempButton = attachKey(i, alphaRowOffset, tempString, false);

            mKeyboardGroup.add(tempButton);
        }

        int numericalRowOffset = alphaRowOffset+1;

        // For the 8 symbols: 10 - (7 % 10) - 1 = 2, so colOffset is 1 and the symbols fill columns
        // 1 to 8 of row 4.
        remainder = (numberOfColumns - ((specialString.length()-1) % numberOfColumns)-1);
        colOffset = remainder / 2;

        //Other keys
        for (int i = 0; i < specialString.length(); i++) {
            char[] tempChar = {specialString.charAt(i)};
            String tempString = new String(tempChar);

            tempButton = attachKey(colOffset + i, numericalRowOffset, tempString, false);

            mKeyboardGroup.add(tempButton);
        }

        // The control buttons must exist before linkButtons() links their navigation.
        attachAcceptButton();
        attachBackButton();
        attachBackspace();
        attachSpace();
        attachUpperCase();

        linkButtons();
    }

    //Creates a single key button at the given column and row.
    private MenuTextButton attachKey(final int pColumn, final int pRow, final String pKey, final boolean pIsAlpha)
    {
        final int InitialX = 31;
        final int InitialY = 109;
        final int spacingX = 18;
        final int spacingY = 16;

        TextureRegion[] texture = mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_keys");
        TextButtonStyle buttonStyle = new TextButtonStyle();

        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle,mContext);
        buttonStyle.checked = buttonStyle.checkedOver;
        buttonStyle.font = mContext.whiteLabelStyle.font;

        MenuTextButton keyButton = new MenuTextButton(pKey,buttonStyle,mContext)
        {
            @Override
            public void onActivate() {
                super.onActivate();

                // pKey is a single-character string, so charAt(0) is the key's own character; the
                // case check happens at press time, not when the key is built.
                addCharacterFromVirtualKey(pKey.charAt(0), pIsAlpha);
            }
        };

        keyButton.getLabelCell().padLeft(1); // Offset the label so that it appears at the center

        keyButton.setPosition(InitialX  + (pColumn * spacingX) ,InitialY - (pRow * spacingY));
        mBackground.addActor(keyButton);

        return keyButton;
    }

    //backspace
    private void attachBackspace()
    {
        // Subtracting the button's region width lines its right edge up with x = 240.
        int InitialX = 240 - mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_delete_button")[0].getRegionWidth();
        int InitialY = 45;

        TextureRegion[] texture = mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_delete_button");
        TextButtonStyle buttonStyle =  new TextButtonStyle();

        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle,mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        MenuButton backSpaceButton = new MenuButton(buttonStyle,mContext)
        {
            @Override
            public void onActivate() {
                super.onActivate();

                performBackspace();
            }
        };

        backSpaceButton.setPosition(InitialX , InitialY);
        mBackground.addActor(backSpaceButton);
        mKeyboardGroup.add(backSpaceButton);
    }

    //space
    private void attachSpace()
    {
        int InitialX = 120;
        int InitialY = 12;

        TextureRegion[] texture = mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_spacebar_button");
        TextButtonStyle buttonStyle =  new TextButtonStyle();

        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle,mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        mSpaceButton = new MenuButton(buttonStyle,mContext)
        {
            @Override
            public void onActivate() {
                super.onActivate();

                performSpace();
            }
        };

        // Subtracting half the scaled width centres the space bar horizontally on x = 120.
        mSpaceButton.setPosition(InitialX - ((mSpaceButton.getWidth() * mSpaceButton.getScaleX()) / 2),InitialY);
        mBackground.addActor(mSpaceButton);
        mKeyboardGroup.add(mSpaceButton);
    }

    //upperCase
    private void attachUpperCase()
    {
        int InitialX = 0;
        int InitialY = 45;

        TextureRegion[] texture = mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_uppercase_button");
        TextButtonStyle buttonStyle =  new TextButtonStyle();

        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle,mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        MenuButton upperButton = new MenuButton(buttonStyle,mContext)
        {
            @Override
            public void onActivate() {
                super.onActivate();

                toggleUpperCase();
            }
        };

        upperButton.setPosition(InitialX,InitialY);
        mBackground.addActor(upperButton);
        mKeyboardGroup.add(upperButton);
    }

    //okay
    private void attachAcceptButton()
    {
        int InitialX = 209;
        int InitialY = 5;

        TextureRegion[] texture = mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_okay_button");
        TextButtonStyle buttonStyle =  new TextButtonStyle();

        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle,mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        mAcceptButton = new MenuButton(buttonStyle, mContext)
        {
            @Override
            public void onActivate() {
                super.onActivate();

                performAccept();
            }
        };
        mAcceptButton.setPosition(InitialX ,InitialY);
        mBackground.addActor(mAcceptButton);
        mKeyboardGroup.add(mAcceptButton);
    }

    private void attachBackButton()
    {
        final int InitialX = 5;
        final int InitialY = 5;

        TextureRegion[] texture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big");
        TextButtonStyle buttonStyle =  new TextButtonStyle();

        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle,mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        mBackButton = new MenuButton(buttonStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Goes through onBackButtonPressed so the on-screen button and the system back
                // action share one path and both report CANCEL.
                KeyboardScene.this.onBackButtonPressed();
            }
        };

        mBackButton.setPosition(InitialX ,InitialY);

        mBackground.addActor(mBackButton);
        mKeyboardGroup.add(mBackButton);
    }

    //Linking of the respective buttons used to determine what button is selected with keypress.
    private void linkButtons()
    {
        mBackButton.getNavigation().setLeftButton(mAcceptButton);
        mAcceptButton.getNavigation().setLeftButton(mSpaceButton);
        mAcceptButton.getNavigation().setRightButton(mBackButton);
    }

    private void createPhysicalKeyboardListener()
    {
        mPhysicalKeyboardListener = new InputListener()
        {
            @Override
            public boolean keyTyped(InputEvent event, char character) {
                // Printable characters go into the buffer and the event is consumed. Control
                // characters such as those from Enter or Backspace are passed on, because keyDown
                // handles those keys.
                if (!Character.isISOControl(character))
                {
                    addCharacterFromPhysicalKey(character);
                    return true;
                }
                return false;
            }

            //AKA: Intercepting key inputs.
            @Override
            public boolean keyDown (InputEvent event, int keycode) {

                switch(keycode)
                {
                    // Enter, Delete and Escape map to accept, backspace and cancel. Returning true
                    // consumes these keys, while all other keys fall through unhandled.
                    case Keys.ENTER:
                        performAccept();
                        return true;
                    case Keys.DEL:
                        performBackspace();
                        return true;
                    case Keys.ESCAPE:
                        performCancel();
                        return true;
                    default:
                        return false;
                }
            }
        };
    }

    /**
     * Re-enables the key group, for example after performAccept has disabled it.
     */
    public void enableNavigation()
    {
        mKeyboardGroup.enable();
    }
}
