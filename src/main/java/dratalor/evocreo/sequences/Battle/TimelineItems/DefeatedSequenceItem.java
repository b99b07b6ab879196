/*
 * Runs the player's defeat: it takes money in NPC battles, shows a defeat dialogue, and when that
 * is dismissed heals the party and respawns the player. The respawn target is MAP_INDEX with
 * LAST_LOCAL_RES if the PARAMEDIC ability is owned, and LAST_EVOCO_MAP with LAST_EVOCO_LOC if not.
 * spawnPlayerMap moves the player sprite first, then runs a loading sequence that switches maps.
 * When the new map starts, it saves the player's tile and places the lead creo next to the player.
 * When the switch finishes, it tears down the battle scene and timeline and gives control back to
 * the world scene.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

public class DefeatedSequenceItem extends TimeLineItem {

    protected static final String TAG = DefeatedSequenceItem.class.getSimpleName();

    /**
     * This is the battle's timeline, deleted once the respawn map has loaded. spawnPlayerMap
     * accepts null here.
     */
    protected TimeLineHandler mPhaseSequence;
    /**
     * Picks the opening line: "gave_up" when forfeiting, "out_of_creo" otherwise.
     */
    private final boolean mForfeit;

    private final LanguagesManager mRes;
    private final EvoCreoMain mContext;
    private final BattleScene mScene;

    public DefeatedSequenceItem(EvoCreoMain pMain, boolean pForfeit, TimeLineHandler pPhaseSequence) {
        mContext = pMain;
        mScene = pMain.mSceneManager.mBattleScene;
        mRes = pMain.mLanguageManager;
        mPhaseSequence = pPhaseSequence;
        mForfeit = pForfeit;
    }

    /**
     * Use this for an ordinary defeat where the player did not forfeit.
     */
    public DefeatedSequenceItem(EvoCreoMain pMain, TimeLineHandler pPhaseSequence) {
        this(pMain, false, pPhaseSequence);
    }

    @Override
    public void procedure() {
        //Determine how much money will be lost
        int MoneyLost = 0;
        // Money is only taken in NPC battles. Otherwise MoneyLost stays 0, and the loss line is
        // never added.
        if (mScene.isNPCBattle()) {
            int Money = mContext.mSaveManager.PLAYER_MONEY;
            // The loss is ten percent, cut down to a whole number. For example, 95 gives 9,
            // leaving 86. Any amount under 10 works out to 0, so nothing is lost.
            if ((int) (Money * .1f) <= 0) {
                MoneyLost = 0;
            } else {
                MoneyLost = (int) (Money * .1f);
            }
            Money -= MoneyLost;
            mContext.mSaveManager.PLAYER_MONEY = Money;
        }

        // Dialogue order is: the defeat reason, the money loss (NPC battles only), an ellipsis
        // line, then the "raced" line.
        ArrayList<String> DefeatText = new ArrayList<>();
        if (mForfeit) {
            DefeatText.add(mContext.mSaveManager.PLAYER_NAME + mRes.getString("gave_up"));
        } else {
            DefeatText.add(mContext.mSaveManager.PLAYER_NAME + mRes.getString("out_of_creo"));
        }
        if (mScene.isNPCBattle()) {
            DefeatText.add(mContext.mSaveManager.PLAYER_NAME + mRes.getString("lost_money") + MoneyLost + mRes.getString("space_to_space") + mScene.getNPC().getName() + "!");
        }
        DefeatText.add(mRes.getString("dot_dot_dot"));
        DefeatText.add(mContext.mSaveManager.PLAYER_NAME + mRes.getString("raced"));

        // Healing and respawning happen only in the touch-release callback, after the dialogue has
        // been dismissed.
        mScene.showDialogueText(DefeatText, new OnTouchListener() {
            @Override
            public void onTouchReleased(int pI) {
                WorldScene worldScene = mContext.mSceneManager.mWorldScene;
                Creo[] playerParty = worldScene.getPlayerParty();
                // Empty party slots are null and are skipped before the full recover.
                for (Creo iCreo : playerParty) {
                    if (iCreo != null) {
                        CreoMethodsHP.fullRecover(iCreo);
                    }
                }
                // Owning PARAMEDIC sends the player to the current map index and LAST_LOCAL_RES;
                // otherwise the last Evoco map and location are used.
                if (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.PARAMEDIC)) {
                    spawnPlayerMap(mContext.mSaveManager.MAP_INDEX, mContext.mSaveManager.LAST_LOCAL_RES, mPhaseSequence, mContext);
                } else {
                    spawnPlayerMap(mContext.mSaveManager.LAST_EVOCO_MAP, mContext.mSaveManager.LAST_EVOCO_LOC, mPhaseSequence, mContext);
                }
            }
        });
    }

    /**
     * Moves the player sprite to pLocation right away, then loads pMap through a loading sequence.
     * All the battle teardown waits until the map switch reports it has finished.
     */
    public static void spawnPlayerMap(final EMap_ID pMap, Vector2 pLocation, final TimeLineHandler pPhaseSequence, final EvoCreoMain pMain) {
        spawnPlayer(pLocation, pMain);
        final EMap_ID map = pMap;
        new SceneSwitchLoadSequence(pMain.mSceneManager.mLoadingScene, pMain, false, false, true, false) {
            @Override
            public void onSequenceStarted() {

            }

            @Override
            public void onSequenceFinished() {
                // onStart runs once the new map is in place; onFinish does the cleanup after the
                // switch completes.
                new TMXSwitchMapSequence(map, pMain, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // Clears the battle type, lets the player sprite be encountered again,
                        // deletes the battle scene, deletes the timeline if one was given, and
                        // turns world touch and control back on.
                        pMain.mSceneManager.mBattleScene.setBattleType(null);
                        pMain.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                        pMain.mSceneManager.mBattleScene.delete();
                        if (pPhaseSequence != null) {
                            pPhaseSequence.deleteTimeline();
                        }
                        pMain.mSceneManager.mWorldScene.enableTouch();
                        pMain.mSceneManager.mWorldScene.enableControl();
                        // Any exception from the map-name lookup or the notification is ignored.
                        // Since this is the last step, the cleanup above has already run.
                        try {
                            pMain.mNotificationManager.slideMapNotificationOn(WordUtil.IDMap(pMap.toString()));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onStart() {
                        pMain.mSceneManager.mWorldScene.getPlayerSprite().getAnimatedImage().setY(1f);
                        WorldScene worldScene = pMain.mSceneManager.mWorldScene;
                        TMXMapLoader newTmxMapLoader = worldScene.getTMXMapLoader();
                        OverWorldSprite pSprite = worldScene.getPlayerSprite();
                        // The player's first location tile on the new map is saved through
                        // saveLocalRes before the creo is placed.
                        PlayerMethods.saveLocalRes(pSprite.getLocationTiles()[0], newTmxMapLoader, pMain);
                        spawnCreo(pMain);
                    }
                });
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                // Background progress just unpauses the handler it is given, so the loading
                // sequence keeps going.
                pTimeLineHandler.unpauseTimeline();
            }
        };
    }

    private static void spawnPlayer(Vector2 pLocation, EvoCreoMain pMain) {
        WorldScene worldScene = pMain.mSceneManager.mWorldScene;
        OverWorldSprite pSprite = worldScene.getPlayerSprite();
        // Location values are scaled by 32 on x and 20 on y; for example, (3, 5) gives (96, 100).
        int tileX = (int) (pLocation.x * 32);
        int tileY = (int) (pLocation.y * 20);
        pSprite.setPosition(tileX, tileY);
        // The next tile is set to the tile the sprite now stands on, and traversal is reset so it
        // does not go on with a move started before the teleport.
        pSprite.setNextTile(pSprite.getLocationTiles()[0]);
        pSprite.resetTraversal();
    }

    private static void spawnCreo(EvoCreoMain pMain) {
        WorldScene worldScene = pMain.mSceneManager.mWorldScene;
        OverWorldSprite pSprite = worldScene.getPlayerSprite();
        TMXMapLoader newTmxMapLoader = worldScene.getTMXMapLoader();
        // The player faces down before the trailing creo is placed.
        pSprite.setDirection(EDirections.DOWN);
        // Looks for a free tile next to the sprite's third location tile, then gets that cell's
        // map coordinates from mCellLocation.
        TiledMapTileLayer.Cell lChosenTile = TileLocationUtil.getAvailableAdjacentTile(pSprite.getLocationTiles()[2], worldScene.getTMXMapLoader(), pMain);
        Vector2 location = worldScene.getTMXMapLoader().mCellLocation.get(lChosenTile);
        // The creo in the first slot of the saved party becomes the trailing sprite. It uses the
        // same 32-by-20 scaling as spawnPlayer, then is made to face the player's first tile.
        pSprite.attachTrailingCreoMapSwitch(pMain.mSaveManager.PLAYER_CREO_PARTY[0], EDirections.DOWN, newTmxMapLoader);
        pSprite.getTrailingSprite().setPosition(location.x * 32, location.y * 20);
        ((CreoWorldSprite) pSprite.getTrailingSprite()).animateSprite(EDirections.getDirectionToNextTile(worldScene.getTMXMapLoader().mCellLocation.get(pSprite.getLocationTiles()[0]), pSprite.getTrailingSprite()));
    }
}
