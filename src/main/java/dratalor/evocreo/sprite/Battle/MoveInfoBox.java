/*
 * A CulledBox that holds two white labels, one for move info and one for a move description,
 * attached to the battle scene's move box. It starts hidden and neither the box nor its labels
 * react to touch.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Misc.CulledBox;

public class MoveInfoBox extends CulledBox {
    protected static final String TAG = MoveInfoBox.class.getSimpleName();

    public ShiftLabel mMoveInfoText;
    public ShiftLabel mMoveDescriptionText;


    public MoveInfoBox(BattleScene pScene, EvoCreoMain pMain)
    {
        // Passes 4% of the move box width cast to int (e.g. 250 gives 10), the height of the
        // "Battle Elite Skill Back" region, the move box itself, and the "Move Info Background"
        // region.
        super((int)(pScene.mMoveBox.getWidth() * 0.04F), pMain.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Elite Skill Back").getRegionHeight(),pScene.mMoveBox,pMain.mAssetManager.mBattleAssets.mBattleTexture.get("Move Info Background"), null,pMain);
        this.hideBoxImediate();
        Label.LabelStyle labelStyle = new Label.LabelStyle(pMain.mAssetManager.mFont, GameConstants.COLOR_WHITE_TEXT);
        // Labels are created only while still null and added only when they have no parent, so
        // construction does not add a second copy of either label.
        if(mMoveInfoText == null){
            mMoveInfoText = new ShiftLabel("", labelStyle, pMain);
        }
        if(mMoveDescriptionText == null){
            mMoveDescriptionText = new ShiftLabel("", labelStyle, pMain);
        }
        mMoveInfoText.setColor(GameConstants.COLOR_WHITE_TEXT);
        mMoveDescriptionText.setColor(GameConstants.COLOR_WHITE_TEXT);
        if(!mMoveInfoText.hasParent()){
            addActor(mMoveInfoText);
        }
        if(!mMoveDescriptionText.hasParent()){
            addActor(mMoveDescriptionText);
        }
        // With touch disabled on the box and both labels, touches over the box reach the actors
        // beneath it.
        this.setTouchable(Touchable.disabled);
        mMoveInfoText.setTouchable(Touchable.disabled);
        mMoveDescriptionText.setTouchable(Touchable.disabled);
    }

}
