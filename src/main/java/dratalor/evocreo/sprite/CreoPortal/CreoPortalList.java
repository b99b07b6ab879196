/*
 * Builds a scene2d panel for the Creo portal storage screen: a titled, scrollable five-column grid
 * with one selectable icon button per non-null Creo in the given list. Each constructor sets up a
 * MenuButtonGroup for keyboard navigation, builds the grid through createStorageList, and shows a
 * warning label when the list is empty. Touching an icon selects or deselects that Creo by writing
 * the CreoPortal scene's shared mStorageSelectedCreo field, which focusList later reads to restore
 * focus. updateList and orderList rebuild the whole grid from the current list. onDetached nulls
 * the lists, title and grid, so it has to be the last call made on an instance.
 */
package dratalor.evocreo.sprite.CreoPortal;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.scene.CreoPortal;
import dratalor.evocreo.util.Comparator.SortCreoByID;
import dratalor.evocreo.util.Comparator.SortCreoByLevel;
import dratalor.evocreo.util.Comparator.SortCreoByName;
import dratalor.evocreo.util.Comparator.SortCreoByStar;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CreoPortalList extends Group {
    protected final static String TAG = "CreoPortalSprite";
    /**
     * The two animation frame indices each icon loops through, both given the same duration in
     * createStorageList.
     */
    protected final static int[] ICON_FRAMES = new int[]{0, 1};

    /**
     * Warning shown in place of the grid when the list is empty, positioned at ERROR_TEXT_X and
     * ERROR_TEXT_Y in this group's coordinates.
     */
    private final ShiftLabel mErrorText;
    private final int ERROR_TEXT_X=85;
    private final int ERROR_TEXT_Y=85;
    private final EvoCreoMain mContext;
    private ScrollableList mCreoList;
    /**
     * Maps each displayed Creo to its grid item, so a previous selection's highlight can be
     * cleared and focus restored; refilled on every rebuild.
     */
    private HashMap<Creo, GroupListItem> mOldCreoMenuSpriteMap;
    private ArrayList<Creo> mListOfCreo;
    private ShiftLabel title;
    /**
     * Grid items in list order, handed to ScrollableList as an array.
     */
    private ArrayList<GroupListItem> mOldCreoMenuSpriteArray;
    private final CreoPortal mScene;
    /**
     * True only through the second constructor; decides whether icons are built fresh or borrowed
     * from the scene's shared sprite map.
     */
    private boolean mAll;
    private final MenuButtonGroup mButtonGroup;
    /**
     * Button that currently has keyboard focus, kept in sync by the change listener and by
     * focusList, and unchecked by highlightRemover.
     */
    private IMenuButton mCurrentButton;

    /**
     * Per-element variant: the title comes from the element name, and navigation off the grid's
     * edges is routed back to the scene.
     */
    public CreoPortalList(ArrayList<Creo> pListOfCreo, EElements pElement, EvoCreoMain pMain, Stage pStage){
        mContext = pMain;
        mScene = pMain.mSceneManager.mCreoPortal;
        mListOfCreo = pListOfCreo;
        mOldCreoMenuSpriteMap = new HashMap<>();
        mOldCreoMenuSpriteArray = new ArrayList<>();
        mButtonGroup = new MenuButtonGroup(pStage,mContext);
        mButtonGroup.setButtonChangeListener(new MenuButtonGroup.ButtonChangeListener() {
            @Override
            public void onChange(IMenuButton newButton, EDirections direction) {
                mCurrentButton = newButton;
            }
        });

        // Deferred with Gdx.app.postRunnable, so the uncheck happens on the render thread after
        // the current input handling has finished.
        final Runnable highlightRemover = new Runnable() {
            @Override
            public void run() {
                mCurrentButton.setChecked(false);
            }
        };

        // Only UP and LEFT leave the grid, handing focus to the scene's previous button or first
        // party Creo; other directions fall through the switch and do nothing.
        mButtonGroup.setEdgeNavigationListener(new MenuButtonGroup.EdgeNavigationListener() {
            @Override
            public void onNavigationAttempt(EDirections direction) {
                switch (direction){
                    case UP:
                        Gdx.app.postRunnable(highlightRemover);
                        mScene.focusPreviousButton();
                        break;
                    case LEFT:
                        Gdx.app.postRunnable(highlightRemover);
                        mScene.focusFirstPartyCreo();
                        break;
                }
            }
        });
        // Must run after mButtonGroup and both collections exist, because createStorageList clears
        // and fills them; mAll is still false here, so icons come from the scene's sprite map.
        createStorageList(pListOfCreo);

        setSize(240, 160);
        title = new ShiftLabel(WordUtil.IDName(pElement.toString()),pMain.whiteLabelStyle, pMain);
        title.setWidth(80);
        title.setPosition(80, 130);
        title.setAlignment(Align.center);
        addActor(title);

        mErrorText = getErrorLabel(pMain.mLanguageManager.getString("NoCreoStorageWarning"));
        mErrorText.setPosition(ERROR_TEXT_X,ERROR_TEXT_Y);
        addActor(mErrorText);

        // Only an empty list shows the warning; a list holding only nulls hides it yet produces no
        // items.
        mErrorText.setVisible(mListOfCreo.isEmpty());
    }

    /**
     * "ALL" variant: no change or edge listener is registered, so mCurrentButton stays null until
     * focusList sets it.
     */
    public CreoPortalList(ArrayList<Creo> pListOfCreo, EvoCreoMain pMain, Stage pStage){
        mContext = pMain;
        mScene = pMain.mSceneManager.mCreoPortal;
        mListOfCreo = pListOfCreo;
        mOldCreoMenuSpriteMap = new HashMap<>();
        mOldCreoMenuSpriteArray = new ArrayList<>();
        // Set before createStorageList so each icon is built from its Creo's world texture instead
        // of borrowed.
        mAll=true;
        mButtonGroup = new MenuButtonGroup(pStage,mContext);

        createStorageList(pListOfCreo);

        setSize(240, 160);
        title = new ShiftLabel(WordUtil.IDName("ALL"),pMain.whiteLabelStyle, pMain);
        title.setWidth(80);
        title.setPosition(80, 130);
        title.setAlignment(Align.center);
        addActor(title);

        mErrorText = getErrorLabel(pMain.mLanguageManager.getString("NoCreoStorageWarning"));
        mErrorText.setPosition(ERROR_TEXT_X,ERROR_TEXT_Y);
        addActor(mErrorText);

        mErrorText.setVisible(mListOfCreo.isEmpty());
    }

    public void onDetached(){
        if (mButtonGroup!=null) {
            mButtonGroup.clear();
        }
        mOldCreoMenuSpriteMap.clear();
        mOldCreoMenuSpriteArray.clear();
        // Empties the very list object passed to the constructor or updateList, since the field
        // holds that reference rather than a copy.
        mListOfCreo.clear();
        mOldCreoMenuSpriteMap = null;
        mOldCreoMenuSpriteArray = null;
        mListOfCreo = null;
        title.remove();
        title = null;
        mCreoList.detachList();
        mCreoList = null;
    }

    /**
     * Drops the old grid, then in per-element mode detaches each shared sprite from its old item
     * before createStorageList adds it to a new one.
     */
    public void updateList(ArrayList<Creo> pListOfCreo){
        mCreoList.detachList();
        mListOfCreo = pListOfCreo;

        if (!mAll){
            for (int j=0; j<pListOfCreo.size();j++){
                if (pListOfCreo.get(j)!=null) {
                    // Expects mCreoSpriteMap to hold a sprite for every non-null Creo in the list.
                    mScene.mCreoSpriteMap.get(pListOfCreo.get(j)).remove();
                }
            }
        }

        createStorageList(pListOfCreo);

        mErrorText.setVisible(pListOfCreo.isEmpty());
    }

    /**
     * Rebuilds from the current list, as orderList needs after sorting it in place.
     */
    public void updateList(){
        updateList(mListOfCreo);
    }

    /**
     * Sorts mListOfCreo in place, changing the caller's list too, then rebuilds; an order not
     * matched below leaves the sequence unchanged but still rebuilds.
     */
    public void orderList(CreoPortal.ECreoOrder pOrder){
        switch (pOrder){
            case ALPHABETICAL:
                mListOfCreo.sort(new SortCreoByName());
                break;
            case NUMERICAL:
                mListOfCreo.sort(new SortCreoByID());
                break;
            case LEVEL:
                mListOfCreo.sort(new SortCreoByLevel());
                break;
            case STAR:
                mListOfCreo.sort(new SortCreoByStar());
                break;
        }
        updateList();
    }

    public ScrollableList getCreoScrollList() {
        return mCreoList;
    }

    /**
     * Wraps the text at 100 units wide and centres each line, so a long warning breaks into
     * several lines.
     */
    private ShiftLabel getErrorLabel(String text){
        BitmapFont font = mContext.mAssetManager.mFont;
        ShiftLabel listErrorText = new ShiftLabel(text,
                new Label.LabelStyle(font, GameConstants.COLOR_WHITE_TEXT), mContext);
        listErrorText.setScale(1);
        final int wrapWidth = 100;
        listErrorText.setWidth(wrapWidth);
        listErrorText.setWrap(true);
        listErrorText.setAlignment(Align.center);
        listErrorText.setZIndex(1000);
        return listErrorText;
    }

    /**
     * Clears the button group and item collections, then makes one item per non-null Creo; nulls
     * are skipped, so grid positions can differ from list indices.
     */
    private void createStorageList(final ArrayList<Creo> pListOfCreo){
        mButtonGroup.clear();
        if (mOldCreoMenuSpriteMap!=null){
            mOldCreoMenuSpriteMap.clear();
        }
        mOldCreoMenuSpriteArray.clear();

        final int arrayLength = pListOfCreo.size();

        for (int i = 0; i < arrayLength; i++) {
            final Creo iCreo = pListOfCreo.get(i);
            if (iCreo!=null) {
                // Frame 0 of the tiled texture is the unselected background and frame 1 the
                // selected one.
                TextureRegion[] backTexture =
                        mContext.mAssetManager.mCreoPortalAssets.mTiledTexture.get(
                                "creoportal_storage_buttons");
                GroupList.GroupListStyle style = new GroupList.GroupListStyle();
                style.unselected = new TextureRegionDrawable(backTexture[0]);
                style.selected = new TextureRegionDrawable(backTexture[1]);
                final GroupListItem menuSprite = new GroupListItem(style, mContext);

                final Runnable highlighter = new Runnable() {
                    @Override
                    public void run() {
                        mButtonGroup.setDefaultSelection(menuSprite);
                    }
                };

                // Touch toggles selection: a second touch on the selected Creo clears it, any
                // other touch moves the selection here.
                menuSprite.setTouchListener(new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {

                        // Removes the highlight from whichever item shows the previous selection,
                        // if it is in this grid.
                        if (mOldCreoMenuSpriteMap.get(mScene.mStorageSelectedCreo) != null) {
                            mOldCreoMenuSpriteMap.get(mScene.mStorageSelectedCreo).clearHighlight(); //remove highlight from current Sprite
                        }

                        //if this creo is already selected, deselect it
                        if (!iCreo.equals(mScene.mStorageSelectedCreo)) {
                            mScene.mStorageSelectedCreo = iCreo;

                            // Options are cleared in both branches, so none left over from the
                            // previously selected Creo remain.
                            mScene.getVariableOptionsMenu().removeOptions();

                            mScene.queryText(menuSprite, pListOfCreo, false);

                            Gdx.app.postRunnable(highlighter);
                        } else {
                            mScene.mStorageSelectedCreo = null;
                            mCreoList.clearHighlight(); //remove highlight from current Sprite
                            mScene.resetText();
                            mScene.getVariableOptionsMenu().removeOptions();
                        }
                    }
                });

                AnimatedImage sprite;
                // Borrowing from mCreoSpriteMap moves that shared actor into this item, since a
                // scene2d actor has one parent.
                if (mAll) {
                    sprite = new AnimatedImage(iCreo.getID().getWorldTexture(mContext,iCreo.mAltColor));
                } else {
                    sprite = mScene.mCreoSpriteMap.get(iCreo);
                }
                // Origin at the bottom-left makes scaling grow up and right, which the centring
                // below relies on.
                sprite.setOrigin(0, 0);
                menuSprite.addActor(sprite);

                sprite.setScale(mContext.scaleSmallSprite);

                // Centres horizontally but puts the bottom at half height minus 0.4 of the scaled
                // height, raising the icon slightly: item 30 high, sprite 20 high at scale 1 gives
                // 15 - 8 = 7 instead of 5.
                final int centerX = (int) (menuSprite.getWidth()/2 - sprite.getWidth() * sprite.getScaleY()/2);
                final int centerY = (int)(menuSprite.getHeight()/2 - (sprite.getHeight() * sprite.getScaleY() * 0.4f));
                sprite.setPosition(centerX,centerY);

                // icon frame duration scales with the creo's remaining health
                int frameDuration = (int)(10f * iCreo.mCurrentHP / iCreo.mTotalHP) + 1;
                // Worked values: 50 of 50 HP gives 11, capped to 10; 25 of 50 gives 6; 0 HP gives
                // 1, so lower health gives shorter frames.
                frameDuration = Math.min(frameDuration, 10);

                float[] IconDuration = {frameDuration,frameDuration};
                sprite.play(IconDuration,ICON_FRAMES,-1);

                // Registered in all three places so touch, grid layout and keyboard navigation see
                // the same item.
                mOldCreoMenuSpriteMap.put(iCreo,menuSprite);
                mOldCreoMenuSpriteArray.add(menuSprite);
                mButtonGroup.add(menuSprite);
            }
        }

        // Fixed grid layout in this group's coordinates: origin (68, 46), 153 by 83, five columns
        // with the given padding.
        int ListX=68;
        int ListY=46;
        int lColumn = 5;
        int lSidePadding = 2;
        int lYPadding = 4;
        int ListWidth = 153;
        int ListHeight = 83;

        // A new ScrollableList is made on every rebuild, with this group as its parent.
        mCreoList = new ScrollableList(ListX, ListY, ListWidth, ListHeight, lColumn,
                lSidePadding, lYPadding, mOldCreoMenuSpriteArray.toArray(new GroupListItem[]{}),
                this,mContext);
        mCreoList.setRemoveHighlight(false);
    }

    /**
     * Returns false on an empty grid so the caller can keep focus elsewhere; otherwise selects the
     * selected Creo's item if it is still shown, else the first item.
     */
    public boolean focusList() {
        GroupListItem[] items = mCreoList.getList().getItems();
        if (items.length == 0) {
            return false;
        }

        mButtonGroup.setKeyboardFocus();
        IMenuButton button;
        if (mScene.mStorageSelectedCreo != null && mOldCreoMenuSpriteMap.containsKey(mScene.mStorageSelectedCreo)) {
            button = mOldCreoMenuSpriteMap.get(mScene.mStorageSelectedCreo);
        } else {
            button = items[0];
        }

        mButtonGroup.setDefaultSelection(button);
        mCurrentButton = button;
        return true;
    }

}
