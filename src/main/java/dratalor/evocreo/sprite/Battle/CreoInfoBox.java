/*
 * Info panel on a culled background tied to the scene's move box, holding a wrapped white label.
 * It starts hidden, and showBox and hideBox go through showBoxX and hideBoxX with the player flag.
 * Every position setter also passes its coordinates on as clip offsets, so the clipped area
 * follows the box.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Misc.CulledBox;

/**
 * Clipped info panel with a wrapped text label that slides in and out sideways
 */
public class CreoInfoBox extends CulledBox
{

    protected static final String TAG = "MoveInfoBox";
    public ShiftLabel mPanelInfoText;
    private boolean mPlayer;

    public CreoInfoBox(BattleScene pScene, EvoCreoMain pContext)
    {
        // Defaults to the player side.
        this(pScene, true, pContext);
    }

    public CreoInfoBox(BattleScene pScene, boolean pPlayer, EvoCreoMain pContext)
    {
        super(0, 4, pScene.mMoveBox, pContext.mAssetManager.mBattleAssets.mBattleTexture.get("Creo Info Background"), true, null, pContext);
        // Hidden before the label is added, so nothing shows until showBox is called.
        this.hideBoxImediate();
        this.mPlayer = pPlayer;

        this.mPanelInfoText = new ShiftLabel("", pContext.whiteLabelStyle, pContext);
        // The label starts 5% in from the left at 95% of the height and wraps within 92.5% of the
        // width.
        this.mPanelInfoText.setPosition(getWidth() * 0.05f, getHeight() * 0.95f);
        this.mPanelInfoText.setWrap(true);

        this.mPanelInfoText.setWidth(getWidth() * 0.925f);

        this.addActor(this.mPanelInfoText);
        this.setTouchable(Touchable.disabled);
        this.mPanelInfoText.setTouchable(Touchable.disabled);
    }

    @Override
    public void hideBox()
    {
        this.hideBoxX(this.mPlayer, null);

    }

    @Override
    public void showBox()
    {
        this.showBoxX(this.mPlayer, null);
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        //Keep the clipping parent up to date
        this.mParentTextBox = getParent();
        super.draw(batch, parentAlpha);
    }

    @Override
    public void setPosition(float x, float y)
    {
        super.setPosition(x, y);

        // The clip offset is truncated to an int, so an x of 12.7 becomes 12. setX and setY do the
        // same for their single axis, so every way of positioning the box keeps the clip in step.
        setClipOffset((int) x, (int) y);
    }

    @Override
    public void setX(float x)
    {
        super.setX(x);
        setClipOffsetX((int) x);
    }

    @Override
    public void setY(float y)
    {
        super.setY(y);
        setClipOffsetY((int) y);
    }
}
