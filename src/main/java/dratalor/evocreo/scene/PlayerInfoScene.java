/*
 * Shows player information and abilities. create() builds a MenuStructure keyed on a
 * PlayerInfoSceneItem, with a PlayerInfoSceneAbilityItem as its one entry. The back button runs a
 * SceneSwitchLoadSequence to the world scene, restores focus in the world options overlay, and
 * then deletes this scene. inFocus() reports a "Scene" event through the facade. create() must run
 * before delete() or setupInputAndFocus(), because both use the items it assigns.
 */
package dratalor.evocreo.scene;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneAbilityItem;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneItem;

import java.util.HashMap;

public class PlayerInfoScene extends MyScene
{
    protected static final String TAG = "PlayerInfoScene";
    /**
     * The map is static and shared by every instance. Each constructor puts the same key and
     * value, so repeated scenes only overwrite that single entry.
     */
    private static final HashMap<String, String> map = new HashMap<>();
    public PlayerInfoSceneItem mPlayerInfo;
    public PlayerInfoSceneAbilityItem mPlayerAbilityInfo;
    public MenuStructure mPlayerInfoMenu;



    public PlayerInfoScene(EvoCreoMain pGame)
    {
        super(EvoCreoMain.mMainCamera, pGame);
        map.put("Accessed", "PlayerInfoScene");

        // mContext is not declared in this class, so this assigns the field inherited from
        // MyScene.
        mContext = pGame;

        this.addTextureManager(pGame.mAssetManager.mPlayerInfoSceneAssets);
    }



    @Override
    public MyScene create()
    {
        mPlayerInfoMenu = prepareCreoInfoMenu();
        mPlayerInfoMenu.create();

        return super.create();
    }

    @Override
    public void delete()
    {
        // The two items are used without a null check, unlike the menu, so delete() relies on
        // create() having assigned them.
        super.delete();
        mPlayerInfo.onDetached();
        mPlayerAbilityInfo.onDetached();
        if(mPlayerInfoMenu != null)
        {
            mPlayerInfoMenu.dispose();
        }
        mPlayerInfoMenu = null;
    }

    @Override
    public void inFocus()
    {
        mContext.mFacade.trackEvent("Scene", map);
    }

    @Override
    public SceneManager.EScene_Type getSceneType()
    {
        return SceneManager.EScene_Type.CREO_INFO;
    }

    @Override
    public void onBackButtonPressed()
    {
        super.onBackButtonPressed();
        new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext) {
            @Override
            public void onSequenceStarted()
            {

            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
            {
                if(pTimeLineHandler != null)
                {
                    // Resumes the paused timeline while the switch loads, when the sequence
                    // supplies one.
                    pTimeLineHandler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished()
            {
                WorldOptionsScene worldOptionsScene = PlayerInfoScene.this.mContext.mSceneManager.mWorldOptionScene;
                // Focus returns to the bio button only when the options overlay is still visible;
                // otherwise no input is set up here.
                if (worldOptionsScene.isVisible())
                {
                    worldOptionsScene.setupInputAndFocus(worldOptionsScene.getBioButton());
                }
                // The scene deletes itself only once the switch has finished, so it stays intact
                // during the transition.
                PlayerInfoScene.this.delete();
            }
        };
    }

    private PlayerInfoSceneItem createPlayerInfoItems()
    {
        return new PlayerInfoSceneItem(this, mContext);
    }

    private PlayerInfoSceneAbilityItem createPlayerInfoAbilityItems()
    {
        return new PlayerInfoSceneAbilityItem(this, mContext);
    }

    private MenuStructure prepareCreoInfoMenu()
    {
        MenuStructure mBioInfoMenu;
        mBioInfoMenu = new MenuStructure(this, mContext, false);

        // Beyond returning the menu, this assigns both item fields as a side effect; delete() and
        // setupInputAndFocus() depend on that.
        mPlayerInfo = createPlayerInfoItems();
        mPlayerAbilityInfo = createPlayerInfoAbilityItems();

        mBioInfoMenu.addKey(mPlayerInfo);
        // Adds the ability item as the only entry under the player-info key.
        mBioInfoMenu.addItem(mPlayerInfo, mPlayerAbilityInfo);

        return mBioInfoMenu;
    }

    public void setupInputAndFocus()
    {
        mPlayerInfo.setupInputAndFocus();
    }
}
