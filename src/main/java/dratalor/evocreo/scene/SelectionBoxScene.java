/*
 * A modal window that wraps a single SelectionBox. create() builds the box, replacing any earlier
 * one, and adds it to the window stage. The show, hide, dimension and texture methods all delegate
 * to that box, so they need create() to have run. The two-argument constructor defaults the
 * direction to RIGHT.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.SelectionBox;
import dratalor.evocreo.sprite.SpriteBox;

import java.util.ArrayList;

@SuppressWarnings("FieldCanBeLocal")
public class SelectionBoxScene extends SceneWindow
{
    protected static final String TAG = "SelectionBoxScene";
    protected EvoCreoMain mContext;
    protected Group mCameraEntity;
    private EDirections mDirection;
    private TextureRegion listTexture;
    private SelectionBox mListBox;

    public SelectionBoxScene(EDirections pDirection, TextureRegion pListTexture, EvoCreoMain pContext)
    {
        super(EvoCreoMain.mMainCamera, pContext);
        mContext = pContext;
        mDirection = pDirection;
        // Makes the window modal.
        this.setModal(true);
        this.listTexture = pListTexture;
    }

    public SelectionBoxScene(TextureRegion pListTexture, EvoCreoMain pContext)
    {
        this(EDirections.RIGHT, pListTexture, pContext);
    }

    public void create(int pWidth, int pPaddingX, int pPaddingY, ArrayList<GroupListItem> pList, boolean pCreateCancelButton)
    {
        // A repeated create() first removes, clears and deletes the previous box, so only one box
        // is ever on the window stage.
        if(mListBox != null)
        {
            mListBox.remove();
            mListBox.clear();
            mListBox.delete();

        }
        mListBox = new SelectionBox(pWidth, pPaddingX, pPaddingY, pList, pCreateCancelButton, mDirection, listTexture, this, true, mContext);
        mWindowMainStage.addActor(mListBox);
    }



    /**
     * Like the other delegating methods, this dereferences mListBox directly and needs create() to
     * have run first.
     */
    public TextureRegion getBackgroundTexture()
    {
        return mListBox.getBackgroundTexture();
    }

    public SpriteBox getListBox()
    {
        return mListBox.getListBox();
    }


    public void showList()
    {
        mListBox.showList();
    }

    public void hideList(OnStatusUpdateListener pListener)
    {
        mListBox.hideList(pListener);
    }

    public void setDimensions(int pX, int pY, int pWidth, int pHeight)
    {
        mListBox.setDimensions(pX, pY, pWidth, pHeight);
    }

    @Override
    public void onBackButtonPressed()
    {
    }

    @Override
    public void delete()
    {
        // Deletes the box, then clears both this window and its stage. After this, the delegating
        // methods cannot be used until create() runs again.
        mListBox.delete();
        mListBox.clear();
        mListBox = null;
        clear();
        mWindowMainStage.clear();
    }

    public void manuallyTriggerCancel()
    {
        // The null check makes the call a no-op before create() or after delete().
        if(mListBox != null)
        {
            mListBox.manuallyTriggerCancel();
        }
    }
}
