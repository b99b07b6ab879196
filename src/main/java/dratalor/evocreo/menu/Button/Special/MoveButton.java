/*
 * Ties a battle move button to the scene's shared MoveInfoBox. Touching, entering, holding or
 * checking the button fills the box with the move's name, element, type, recharge and description
 * and shows it. Activation, lift outside and unchecking hide it. A listener given to
 * setOnTouchListener is told only on activation, after the box is hidden and before the base class
 * handles the press.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.MoveInfoBox;

public class MoveButton extends MenuButton
{
    private EMove_ID mMove;
    private final BattleScene mScene;
    private final EvoCreoMain mContext;
    /**
     * Kept here rather than passed to the base class; it may be null, in which case activation
     * skips the notification.
     */
    private OnTouchListener mTouchListener;

    public MoveButton(EMove_ID pMove, TextureRegion pTextureRegion, BattleScene pScene, EvoCreoMain pMain) {
        super(new Button.ButtonStyle(new TextureRegionDrawable(pTextureRegion), null, null), pMain);
        mMove = pMove;
        mContext = pMain;
        mScene = pScene;
    }

    @Override
    public void delete() {
        mMove = null;
    }

    @Override
    public void onActivate() {
        hideMoveDescription();

        if (mTouchListener != null) { 
            mTouchListener.onTouchReleased();
        }
        
        super.onActivate();
    }

    @Override
    public void onTouch() {
        showMoveDescription();
        super.onTouch();
    }

    @Override
    public void onExit() {
        super.onExit();
    }

    @Override
    public void onLiftOutside() {
        hideMoveDescription();
    }

    @Override
    public void onEnter() {
        showMoveDescription();
        super.onEnter();
    }

    @Override
    public void onHold() {
        showMoveDescription();
        super.onHold();
    }
    
    
    /**
     * Keeps the box's visibility in step with the checked state before the base class records that
     * state.
     */
    @Override
    public void setChecked(boolean isChecked) {
        if (isChecked) {
            showMoveDescription();
        } else {
            hideMoveDescription();
        }
        super.setChecked(isChecked);
    }

    @Override
    public void setOnTouchListener(OnTouchListener pTouchListener) {
        mTouchListener = pTouchListener;
    }

    public void showMoveDescription() {
        // The box is shown first and its text filled afterwards, so each call rewrites both labels
        // for this move.
        mScene.mMoveInfoBox.setVisible(true);
        mScene.mMoveInfoBox.showBox();
        attachMoveData();
    }

    public void hideMoveDescription() {
        mScene.mMoveInfoBox.hideBox();
    }

    private void attachMoveData() {
        final LanguagesManager languageManager = mContext.mLanguageManager;

        // Builds two lines: name and element, then type and recharge, each value prefixed by its
        // language label.
        final String InfoString = languageManager.getString("LabelName")    + Moves.getName(mMove)                                               + "  " +
                languageManager.getString("LabelElement") + Moves.getElementName(mMove, mContext)                      + "  \n" +
                languageManager.getString("LabelType")    + Moves.getType(mMove, mContext).toString()              +     "  " +
                languageManager.getString("LabelRecharge") + Moves.getRecoveryDuration(mMove, mContext);

        final String Description = Moves.getDescription(mMove, mContext);

        final MoveInfoBox moveInfoBox = mScene.mMoveInfoBox;

        final ShiftLabel moveInfoText = moveInfoBox.mMoveInfoText;
        final ShiftLabel moveDescriptionText = moveInfoBox.mMoveDescriptionText;

        moveInfoText.setText(InfoString);
        moveDescriptionText.setText(Description);

        // Font scale is reset to 1 before measuring, so the spacing below uses an unscaled
        // preferred height.
        moveInfoText.setFontScale(1f);
        moveInfoText.setHeight(moveInfoText.getPrefHeight());

        final int TEXT_X = (int)(moveInfoBox.getWidth() * 0.025f);
        final int TEXT_Y = 73;
        // Wrap width is 95% of the box's scaled width, while TEXT_X is 2.5% of its unscaled width;
        // a box 200 wide at scale 1 gives 190 and 5.
        final int AUTOWRAP = (int) (moveInfoBox.getWidth() * moveInfoBox.getScaleX() * 0.95f);

        moveDescriptionText.setWrap(true);
        // Width is set before the preferred height is read, because a wrapping label's height
        // depends on its width.
        moveDescriptionText.setWidth(AUTOWRAP);
        moveDescriptionText.setHeight(moveDescriptionText.getPrefHeight());

        final int Spacing = (int) (moveInfoText.getPrefHeight() * moveInfoText.getFontScaleY());
        moveInfoText.setPosition(TEXT_X, TEXT_Y - moveInfoText.getPrefHeight() * moveInfoText.getFontScaleY());
        // Both labels hang down from y 73. With an info height of 20 and a description height of
        // 30, the info text sits at 53 and the description at 23, directly below it.
        moveDescriptionText.setPosition(TEXT_X, TEXT_Y - Spacing - moveDescriptionText.getPrefHeight());
    }

}
