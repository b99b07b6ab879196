/*
 * Runs a scripted NPC encounter in the world scene as a queue of timeline items. A begin type
 * picks exclaims, approach walks, banter and the opening text; a middle type picks a battle, info,
 * a quiz, a payment or a custom hook; an end type picks a fade-out, a walk back, face-and-talk or
 * a walk-off. The constructor freezes the player, queues the items and starts the timeline. Each
 * item starts an animation, path or dialogue and hands control back by calling unpauseTimeline
 * from its completion callback. onFinish restores player control, updates cutscene bookkeeping,
 * can advance the NPC's text stage and notifies the optional listener; the optional setters are
 * read only when their items run.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.CutScene.ECutsceneBeginType;
import dratalor.evocreo.enums.CutScene.ECutsceneEndType;
import dratalor.evocreo.enums.CutScene.ECutsceneMidType;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Used for NPC encounters each with it's own different properties
 *
 * @param pTargetNPC Targeted NPC
 * @param pNonTargetNPC Supporting NPC (Can be null)
 * @param pBeginType Initial cutscene states
 * @param pMidType Middle cutscene states
 * @param pEndType End cutscene states
 * @param pMain EvoCreoMain main object
 * @param pWalkOffDistanceX Walk off distance for x-axis
 * @param pWalkOffDistanceY Walk off distance for y-axis
 */
public class GeneralInteractCutscene extends TimeLineHandler {
    /**
     * Tag passed to the timeline superclass.
     */
    private static final String TAG = "GeneralInteractCutscene";
    /**
     * Marker searched for in a quiz reply's dialogue lines: from the second question on, a chosen
     * reply whose text contains it counts as a correct answer.
     */
    private static final String RIGHT = "BINGO";
    private static final String WRONG = "Wrong";
    /**
     * Not final because delete() clears it; items and callbacks read it at the moment they run.
     */
    private       EvoCreoMain           mContext;
    private final TMXMapLoader          mTMXMapLoader;
    private final PlayerWorldSprite     mPlayer;
    private final ECutscene             mCutscene;
    private final WorldScene            mScene;
    private final NPC                   mTargetNPC;
    /**
     * Sprite of the target NPC, looked up once in the constructor by NPC ID, so the target must
     * already have a sprite on the current map.
     */
    private final NPCWorldSprite        mNPC;
    private final NPC                   mNonTargetNPC;
    /**
     * Amount added to the target NPC's text stage in onFinish; zero skips the increment.
     */
    private       int                   mAdvanceText;
    /**
     * When true, the player's name is put in front of the stage-1 text in encounterText and
     * holdText.
     */
    private       boolean               mPlayerNameBegin;
    /**
     * Price checked and deducted in payQuery; left at zero, every paying answer succeeds and
     * deducts nothing.
     */
    private       int                   mMoneyCharged;
    private final OnStatusUpdateListener mListener;
    /**
     * Direction the player steps when a payment is declined or unaffordable; payAdvance steps the
     * opposite way. Both branches switch on it, so it must be set before a PAY cutscene's answer
     * is chosen.
     */
    private       EDirections           mReturnDirection;
    /**
     * Walk-off offsets in tiles, added to the NPC's tile coordinates by NPCWalkOff; only the
     * end-type switch sets them, otherwise they stay zero.
     */
    private       int                   mWalkOffDistanceX;
    private       int                   mWalkOffDistanceY;

    protected TiledMapTileLayer.Cell mExitTile;

    /**
     * Convenience constructors delegate to the full one, filling in no supporting NPC, zero
     * walk-off distances and/or no listener.
     */
    public GeneralInteractCutscene(ECutscene pCutscene, NPC pTargetNPC, ECutsceneBeginType pBeginType, ECutsceneMidType pMidType, ECutsceneEndType pEndType, EvoCreoMain pMain, OnStatusUpdateListener pListener) {
        this(pCutscene, pTargetNPC, null, pBeginType, pMidType, pEndType, pMain, 0, 0, pListener);
    }

    public GeneralInteractCutscene(ECutscene pCutscene, NPC pTargetNPC, ECutsceneBeginType pBeginType, ECutsceneMidType pMidType, ECutsceneEndType pEndType, EvoCreoMain pMain) {
        this(pCutscene, pTargetNPC, null, pBeginType, pMidType, pEndType, pMain, 0, 0, null);
    }

    public GeneralInteractCutscene(ECutscene pCutscene, NPC pTargetNPC, NPC pNonTargetNPC, ECutsceneBeginType pBeginType, ECutsceneMidType pMidType, ECutsceneEndType pEndType, EvoCreoMain pMain) {
        this(pCutscene, pTargetNPC, pNonTargetNPC, pBeginType, pMidType, pEndType, pMain, 0, 0, null);
    }

    public GeneralInteractCutscene(ECutscene pCutscene, NPC pTargetNPC, ECutsceneBeginType pBeginType, ECutsceneMidType pMidType, ECutsceneEndType pEndType, int pWalkOffDistanceX, int pWalkOffDistanceY, EvoCreoMain pMain) {
        this(pCutscene, pTargetNPC, null, pBeginType, pMidType, pEndType, pMain, pWalkOffDistanceX, pWalkOffDistanceY, null);
    }

    /**
     * The walk-off arguments are used only by the NPC_WALK_OFF end type; the four directional
     * walk-off types use fixed five-tile offsets instead.
     */
    public GeneralInteractCutscene(ECutscene pCutscene, NPC pTargetNPC, NPC pNonTargetNPC, ECutsceneBeginType pBeginType, ECutsceneMidType pMidType, ECutsceneEndType pEndType, EvoCreoMain pMain, int pWalkOffDistanceX, int pWalkOffDistanceY, OnStatusUpdateListener pListener) {
        super(TAG, false, pMain);
        this.mContext = pMain;
        this.mCutscene = pCutscene;
        this.mListener = pListener;
        this.mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        this.mScene = this.mContext.mSceneManager.mWorldScene;
        this.mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        this.mNPC = this.mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
        this.mTargetNPC = pTargetNPC;
        this.mNonTargetNPC = pNonTargetNPC;

        // Freezes the player before any item runs: input off, not eligible for encounters, pending
        // actions and A* path cancelled, idle facing its current direction. exitCutscene undoes
        // the control and encounter parts.
        mContext.mSceneManager.mWorldScene.disableControl();
        this.mPlayer.setIsFreeForEncounter(false);
        this.mPlayer.clearActions();
        this.mPlayer.cancelAStarPath(false);
        this.mPlayer.stopAnimation(this.mPlayer.getDirection());
        // Begin items run in the order added. The banter types need a non-null supporting NPC,
        // because banterText alternates speakers with it and NPCFadeOff removes it by ID.
        switch(pBeginType){
            case NPC_BANTER_FADE:
                add(playerExclaim());
                // The player walks next to the NPC without turning the NPC, so the banter pair
                // keeps its pose.
                add(playerPathToNPC(this.mNPC, false, EDirections.NONE));
                add(banterText(pTargetNPC, 2));
                add(NPCFadeOff(pNonTargetNPC, false));
                add(encounterText(pTargetNPC));
                break;
            case NPC_REVERSE_BANTER_FADE:
                add(playerExclaim());
                add(playerPathToNPC(this.mNPC, false, EDirections.NONE));
                add(banterText(pNonTargetNPC, 2));
                add(NPCFadeOff(pNonTargetNPC, false));
                add(encounterText(pTargetNPC));
                break;
            case NPC_EXCLAIM_APPROACH_HOLD:
                add(npcExclaim(pTargetNPC));
                add(npcPathToPlayer(pTargetNPC));
                add(holdText(pTargetNPC));
                break;
            // No break here: NPC_EXCLAIM_APPROACH adds the exclaim and then falls through to the
            // NPC_DIALOGUE items. Both types therefore walk the NPC to the player and show the
            // opening text.
            case NPC_EXCLAIM_APPROACH:
                add(npcExclaim(pTargetNPC));
            case NPC_DIALOGUE:
                add(npcPathToPlayer(pTargetNPC));
                add(encounterText(pTargetNPC));
                break;
            case PLAYER_EXCLAIM_NPC_APPROACH:
                add(playerExclaim());
                add(playerPathToNPC(this.mNPC));
                add(encounterText(pTargetNPC));
                break;
            case NPC_EXCLAIM_PLAYER_APPROACH:
                add(npcExclaim(pTargetNPC));
                add(playerPathToNPC(this.mNPC));
                add(encounterText(pTargetNPC));
                break;
            case NPC_EXCLAIM_PLAYER_APPROACH_RIGHT_HOLD:
                add(npcExclaim(pTargetNPC));
                // The player's target is shifted one tile right of the NPC, so the player ends up
                // beside that shifted tile rather than right next to the NPC.
                add(playerPathToNPC(this.mNPC, true, EDirections.RIGHT));
                add(holdText(pTargetNPC));
                break;
            case PLAYER_APPROACH:
                add(playerPathToNPC(this.mNPC));
                add(encounterText(pTargetNPC));
                break;
            case NPC_FACE_AWAY:
                add(npcFaceAway(pTargetNPC));
                add(encounterText(pTargetNPC));
                break;
            // Any other begin type only shows the opening text, with everyone staying where they
            // stand.
            default:
                add(encounterText(pTargetNPC));
                break;
        }

        //choose cutscene type (battle, information giving, quiz, pay, custom)
        switch(pMidType){
            case BATTLE:
                // Battle assets are prepared now, at construction, before the battle item loads
                // them during its scene switch.
                mContext.mSceneManager.mBattleScene.prepareAssets();
                add(battle(pTargetNPC));
                add(conclusionText(pTargetNPC));
                break;
            case INFO:
                add(infoText(pTargetNPC));
                add(conclusionText(pTargetNPC));
                break;
            // QUIZ and PAY each add one item whose callbacks chain the rest themselves. A wrong
            // quiz answer or a declined or unaffordable payment ends the timeline there, so the
            // end items never run.
            case QUIZ:
                add(quizText(pTargetNPC, 1));
                break;
            case PAY:
                add(payQuery(pTargetNPC));
                break;
            // This item stays paused until an overriding customSequence calls its listener.
            case CUSTOM:
                add(customSequence(pTargetNPC));
                break;
            default:
                break;
        }

        //fade off, walk back, face player, or walk off in a direction
        switch(pEndType){
            case NPC_FADE:
                add(NPCFadeOff(pTargetNPC, true));
                break;
            case NPC_WALK_BACK:
                add(npcWalkBack(pTargetNPC));
                break;
            case NPC_FACE_TALK:
                add(npcFaceConcludeText(pTargetNPC));
                break;
            case NPC_WALK_OFF_DOWN:
                // Offsets are in tiles and added to the NPC's tile coordinates. In this code y
                // grows upward, so down is -5.
                mWalkOffDistanceY = -5;
                add(NPCWalkOff(pTargetNPC));
                break;
            case NPC_WALK_OFF_LEFT:
                mWalkOffDistanceX = -5;
                add(NPCWalkOff(pTargetNPC));
                break;
            case NPC_WALK_OFF_RIGHT:
                mWalkOffDistanceX = 5;
                add(NPCWalkOff(pTargetNPC));
                break;
            case NPC_WALK_OFF_UP:
                mWalkOffDistanceY = 5;
                add(NPCWalkOff(pTargetNPC));
                break;
            case NPC_WALK_OFF:
                mWalkOffDistanceX = pWalkOffDistanceX;
                mWalkOffDistanceY = pWalkOffDistanceY;
                add(NPCWalkOff(pTargetNPC));
                break;
            default:
                break;
        }
        // Starts running the queued items. The optional setters affect only items that read them
        // after the setter has been called.
        start();
    }

    @Override
    public void delete() {
        // Clears the context. Any item, callback or onFinish that runs after this would throw a
        // NullPointerException on mContext.
        mContext = null;
    }

    @Override
    public void onFinish() {
        // Normal end, reached when the last item unpauses. Player control is restored first, then
        // terminated cutscenes are dropped and the world menu buttons refreshed.
        exitCutscene();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        // Advances the target NPC's text stage only when advanceWorldText set a non-zero amount.
        if(mAdvanceText!=0){
            mTargetNPC.incrementTextStage(mAdvanceText);
        }
        if(mListener != null){
            mListener.onFinish();
        }
        deleteTimeline();
    }

    /**
     * Undoes the constructor's freeze and resets the UI scene. onFinish uses it, and so do the
     * quiz and pay early exits, which skip the rest of onFinish.
     */
    private void exitCutscene(){
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }

    /**
     * Hook for subclasses; it is empty here. The CUSTOM item resumes only when pListener.onFinish
     * is called.
     */
    public void customSequence(final NPC pTargetNPC, EvoCreoMain pContext, OnStatusUpdateListener pListener){

    }

    /**
     * Wraps the public hook in a timeline item and passes it a listener that unpauses the
     * timeline.
     */
    private TimeLineItem customSequence(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                customSequence(pTargetNPC, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Looks up the sprite by ID when the item runs, then waits for the exclaim's completion
     * callback.
     */
    private TimeLineItem npcExclaim(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                NPCWorldSprite npc = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
                npc.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Walks the target NPC to a free tile beside the player and turns the two to face each other.
     * It moves mNPC, the constructor's target sprite, whatever pTargetNPC is.
     */
    private TimeLineItem npcPathToPlayer(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final ArrayList<TiledMapTileLayer.Cell> adjAvailTiles = TileLocationUtil. getAllAvailableAdjacentTile(mPlayer.getLocationTiles()[2], mTMXMapLoader, mContext);
                final ArrayList<Cell> adjTiles = TileLocationUtil.getAdjacentTiles(mPlayer.getLocationTiles()[2], mTMXMapLoader,1);

                // If the NPC already stands within one tile of the player's tile, there is no
                // walk: the player turns toward the NPC, the NPC turns the opposite way and the
                // timeline resumes at once.
                if(adjTiles.contains(mNPC.getLocationTiles()[0])){
                    mPlayer.stopAnimation(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(mNPC.getLocationTiles()[2]), mPlayer));
                    mNPC.setDirection(mPlayer.getDirection().opposite());
                    unpauseTimeline();
                } else {
                    // Static flag raised for the length of the NPC's walk and lowered in the path
                    // callback.
                    AstarPathMap.IS_NPC_WALKING = true;
                    Cell finalCell = null;
                    int shortDist = Integer.MAX_VALUE;
                    for(Cell iCell : adjAvailTiles){
                        Vector2 loc = mTMXMapLoader.mCellLocation.get(iCell);
                        // Tile coordinates are turned into pixels at 32 per column and 20 per row
                        // and compared with the NPC's pixel position. For example, cell (3,4)
                        // becomes (96,80), and an NPC at (160,80) is round(sqrt(64²+0²)) = 64
                        // away.
                        int dist = (int) Math.round(Math.sqrt(Math.pow(loc.x*32-mNPC.getX(),2)+Math.pow(loc.y*20-mNPC.getY(),2)));
                        // Strict less-than keeps the first of equally near tiles. The tile held by
                        // the player's trailing sprite is skipped, so the NPC does not walk onto
                        // it.
                        if(dist < shortDist && (mPlayer.getTrailingSprite() == null || !mPlayer.getTrailingSprite().getLocationTiles()[0].equals(iCell))){
                            shortDist = dist;
                            finalCell = iCell;
                        }
                    }
                    // The player turns toward the chosen tile before the NPC starts walking. On
                    // arrival the NPC takes the opposite of the player's direction, so the two end
                    // face to face.
                    mPlayer.stopAnimation(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(finalCell), mPlayer));
                    mNPC.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
                    mNPC.getPathHandler().registerAStarPathSimple(finalCell, new OnStatusUpdateListener(){
                        @Override
                        public void onFinish() {
                            AstarPathMap.IS_NPC_WALKING = false;
                            mNPC.setDirection(mPlayer.getDirection().opposite());
                            unpauseTimeline();
                        }
                    });
                }
            }
        };
    }

    /**
     * The player plays the surprise exclaim, and the timeline resumes in its callback.
     */
    private TimeLineItem playerExclaim(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mPlayer.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem playerPathToNPC(final NPCWorldSprite pTargetNPC){
        return playerPathToNPC(pTargetNPC, true, EDirections.NONE);
    }

    /**
     * Walks the player to the free tile that is nearest to the player's pixel position. The tile
     * is picked from those next to the NPC's tile, or next to that tile shifted one step in
     * pAdjacentDirection.
     */
    private TimeLineItem playerPathToNPC(final NPCWorldSprite pTargetNPC, final boolean pNPCFacePlayer, final EDirections pAdjacentDirection){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                int pY = 0;
                int pX = 0;
                // Turns the direction into a one-tile offset on the NPC's tile, with up raising y
                // and down lowering it. For example, RIGHT with the NPC on cell (10,7) targets the
                // tiles around (11,7).
                switch (pAdjacentDirection){
                    case NONE:
                        break;
                    case UP:
                        pY++;
                        break;
                    case DOWN:
                        pY--;
                        break;
                    case LEFT:
                        pX--;
                        break;
                    case RIGHT:
                        pX++;
                        break;
                    default:
                        break;
                }
                final Vector2 targetLocation = mTMXMapLoader.mCellLocation.get(pTargetNPC.getLocationTiles()[2]);
                final Cell targetTile = mTMXMapLoader.getTMXMapLayer(0).getCell((int) targetLocation.x + pX, (int) targetLocation.y + pY);
                final ArrayList<TiledMapTileLayer.Cell> adjTiles = TileLocationUtil. getAllAvailableAdjacentTile(targetTile, mTMXMapLoader, mContext);

                Cell finalCell = null;
                int shortDist = Integer.MAX_VALUE;
                for(Cell iCell : adjTiles){
                    Vector2 loc = mTMXMapLoader.mCellLocation.get(iCell);
                    // Same 32-by-20 pixel conversion as in npcPathToPlayer, but measured from the
                    // player.
                    int dist = (int) Math.round(Math.sqrt(Math.pow(loc.x*32-mPlayer.getX(),2)+Math.pow(loc.y*20-mPlayer.getY(),2)));
                    // Skips the tile held by the NPC's trailing sprite.
                    if(dist < shortDist && (pTargetNPC.getTrailingSprite() == null || !pTargetNPC.getTrailingSprite().getLocationTiles()[0].equals(iCell))){
                        shortDist = dist;
                        finalCell = iCell;
                    }
                }

                mPlayer.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
                mPlayer.getPathHandler().registerAStarPathSimple(finalCell, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // The NPC turns only when asked; the banter begin types pass false. The
                        // player always turns toward the NPC.
                        if(pNPCFacePlayer) {
                            pTargetNPC.stopAnimation(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]), pTargetNPC));
                        }
                        mPlayer.stopAnimation(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(pTargetNPC.getLocationTiles()[2]), mPlayer));
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Shows one banter line for the given speaker and stage. On tap, the other NPC speaks next if
     * it has text for the next stage; otherwise the timeline resumes.
     */
    private TimeLineItem banterText(final NPC pTargetNPC, final int pStage){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String text = pTargetNPC.getCutsceneText(mCutscene, pStage);
                NPC altNPC = mTargetNPC;
                // The stage rises only when the supporting NPC hands back to the target, so lines
                // pair up. Starting with the target at 2 gives target 2, other 2, target 3, other
                // 3. Starting with the other NPC at 2 gives other 2, target 3, other 3, target 4.
                int stage = pStage;
                if(pTargetNPC.equals(mTargetNPC)){
                    altNPC = mNonTargetNPC;
                } else {
                    stage++;
                }
                final NPC finalAltNPC = altNPC;
                final int finalStage = stage;
                ArrayList<String> returnString = WordUtil.NPCdialogueString(pTargetNPC, text, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int index) {
                        if (finalAltNPC.getCutsceneTextExist(mCutscene, Integer.toString(finalStage))) {
                            // The chain calls procedure directly, so the whole exchange runs
                            // inside one timeline item and unpauses only at its end.
                            banterText(finalAltNPC, finalStage).procedure();
                        } else {
                            unpauseTimeline();
                        }
                    }
                });
            }
        };
    }

    private TimeLineItem encounterText(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The opening text is cutscene stage 1, and the NPC turns toward the player's tile
                // before it appears.
                String text = pTargetNPC.getCutsceneText(mCutscene, 1);
                if(mPlayerNameBegin){
                    text = mContext.mSaveManager.PLAYER_NAME + text;
                }
                Object[] returnString = WordUtil.NPCRewardString(pTargetNPC, text, mContext);
                mNPC.stopAnimation(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]), mNPC));
                // Text scale is 2 everywhere except the ODLA_CLIFF map, which uses 1;
                // conclusionText follows the same rule.
                float textScale = 2;
                if(mTMXMapLoader.getMapIndex()== EMap_ID.ODLA_CLIFF) {
                    textScale = 1;
                }
                mContext.mSceneManager.mNotificationScene.setWorldRewardText(returnString, textScale, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int index) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Like encounterText, but it shows held dialogue text and does not turn the NPC.
     */
    private TimeLineItem holdText(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String text = pTargetNPC.getCutsceneText(mCutscene, 1);
                if(mPlayerNameBegin){
                    text = mContext.mSaveManager.PLAYER_NAME + text;
                }
                ArrayList<String> returnString = WordUtil.NPCdialogueString(pTargetNPC, text, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int index) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Gives the NPC the same direction as the player, so if the player faces the NPC, the NPC ends
     * with its back to the player; the timeline resumes at once.
     */
    private TimeLineItem npcFaceAway(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                NPCWorldSprite npc = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
                npc.setDirection(mPlayer.getDirection());
                unpauseTimeline();
            }
        };
    }

    /**
     * End item: the NPC faces the player, taking the opposite of the player's direction, and shows
     * its stage-1 cutscene text.
     */
    private TimeLineItem npcFaceConcludeText(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                NPCWorldSprite npc = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
                npc.setDirection(mPlayer.getDirection().opposite());
                ArrayList<String> returnString = WordUtil.dialogueString(pTargetNPC.getCutsceneText(mCutscene, 1), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int index) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem infoText(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Info text is cutscene stage 3, shown as reward text.
                Object[] returnString = WordUtil.RewardString(pTargetNPC.getCutsceneText(mCutscene, 3), mContext);
                mContext.mSceneManager.mNotificationScene.setRewardText(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int index) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem quizText(final NPC pTargetNPC, final int pStage){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Shows world text "Q" plus the stage number and waits on a select box. Option 0
                // shows the "N" reply; any other option shows the "Y" reply.
                String NPCQuestion = pTargetNPC.getWorldText("Q" + pStage);
                mContext.mSceneManager.mNotificationScene.setHoldText(NPCQuestion);
                mContext.mSceneManager.mNotificationScene.showSelectBox(new OnTouchListener(){
                    @Override
                    public void onTouchReleased(final int index) {
                        ArrayList<String> lNPCText;
                        switch(index){
                            case 0:
                                lNPCText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("N" + pStage), mContext);
                                break;
                            default:
                                lNPCText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("Y" + pStage), mContext);
                                break;
                        }

                        boolean correctAnswer = false;
                        for(String iString : lNPCText){
                            if(iString.contains(GeneralInteractCutscene.RIGHT)){
                                correctAnswer = true;
                                break;
                            }
                        }
                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        // Question 1 is correct only for option 1, whatever its reply says. Later
                        // questions are correct only when the chosen reply contains the RIGHT
                        // marker; for example, on question 2, option 0 counts as correct if its
                        // "N2" reply holds the marker.
                        final boolean CA = pStage == 1 ? index == 1 : correctAnswer;
                        mContext.mSceneManager.mNotificationScene.setDialogueWorldText(lNPCText, false, false, false, true, new OnTouchListener(){
                            @Override
                            public void onTouchReleased() {
                                if(CA){
                                    // A correct answer goes to the next question if its "Q" text
                                    // exists, or else to the conclusion text, whose tap resumes
                                    // the timeline and so reaches the end items.
                                    if(pTargetNPC.getWorldTextExist("Q" + (pStage + 1))){
                                        quizText(pTargetNPC,pStage + 1).procedure();
                                    } else{
                                        conclusionText(pTargetNPC).procedure();
                                    }
                                } else {
                                    // A wrong answer closes the text box and ends the cutscene at
                                    // once, without onFinish. There is no listener call, no
                                    // text-stage advance, no cutscene removal and no end items.
                                    mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
                                    exitCutscene();
                                    deleteTimeline();
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Declined or unaffordable: the player steps one tile in the return direction, and the
     * cutscene ends without onFinish. The step is not waited on, since pFinish is false.
     */
    private TimeLineItem payReturn(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                walkToAdjacent(mReturnDirection, false);
                exitCutscene();
                deleteTimeline();
            }
        };
    }

    /**
     * Paid: the player steps one tile away from the return direction, and the walk callback
     * resumes the timeline so the end items run.
     */
    private TimeLineItem payAdvance(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                walkToAdjacent(mReturnDirection.opposite(), true);
            }
        };
    }

    private TimeLineItem payQuery(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String NPCQuestion = pTargetNPC.getWorldText("Q1");
                mContext.mSceneManager.mNotificationScene.setHoldText(NPCQuestion, 2);
                mContext.mSceneManager.mNotificationScene.showSelectBox(new OnTouchListener(){
                    @Override
                    public void onTouchReleased(final int index) {
                        ArrayList<String> lNPCText;
                        boolean returnPlayer = false;
                        // Option 0 declines with "N1". Any other option pays if the player's money
                        // covers mMoneyCharged, showing "Y1" and deducting at once, or else shows
                        // "E1". For example, money 100 and price 150 gives "E1" and a return step,
                        // while money 150 and price 150 leaves 0.
                        switch (index){
                            case 0:
                                lNPCText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("N1"), mContext);
                                returnPlayer = true;
                                break;
                            default:
                                if(mContext.mSaveManager.PLAYER_MONEY >= mMoneyCharged){
                                    lNPCText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("Y1"), mContext);
                                    mContext.mSaveManager.PLAYER_MONEY -= mMoneyCharged;
                                } else {
                                    lNPCText = WordUtil.NPCdialogueString(pTargetNPC, pTargetNPC.getWorldText("E1"), mContext);
                                    returnPlayer = true;
                                }
                                break;
                        }
                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        final boolean RP = returnPlayer;
                        mContext.mSceneManager.mNotificationScene.setDialogueWorldText(lNPCText, false, false, new OnTouchListener(){
                            @Override
                            public void onTouchReleased() {
                                if(RP){
                                    payReturn().procedure();
                                } else {
                                    payAdvance().procedure();
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    private TimeLineItem battle(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Switches to the battle scene through a loading sequence. In its background step
                // the assets load, and the scene is created and tagged with this cutscene and the
                // NPC battle type before that sequence resumes. Once it finishes, the battle intro
                // runs, and its listener resumes this timeline.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, false, false, false, true){
                    @Override
                    public void onSequenceStarted() {}
                    @Override
                    public void onSequenceFinished() {
                        ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();
                        mContext.mSceneManager.mBattleScene.introBattleScene(pTargetNPC, location, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                unpauseTimeline();
                            }
                        });
                    }
                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mContext.mSceneManager.mBattleScene.create();
                                mContext.mSceneManager.mBattleScene.setCutsceneType(mCutscene);
                                mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
                                pTimeLineHandler.unpauseTimeline();
                            }
                        });
                    }
                };
            }
        };
    }

    private TimeLineItem conclusionText(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Conclusion text is cutscene stage 20. A fully answered quiz ends with it too.
                Object[] returnString = WordUtil.RewardString(pTargetNPC.getCutsceneText(mCutscene, 20), mContext);
                float textScale = 2;
                if(mTMXMapLoader.getMapIndex()== EMap_ID.ODLA_CLIFF) {
                    textScale = 1;
                }
                mContext.mSceneManager.mNotificationScene.setWorldRewardText(returnString, textScale, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int index) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Walks the NPC to its own tile shifted by the walk-off offsets and removes it from the map on
     * arrival.
     */
    private TimeLineItem NPCWalkOff(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                AstarPathMap.IS_NPC_WALKING = true;
                final NPCWorldSprite npc = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
                npc.setVisible(true);
                Vector2 loc = mTMXMapLoader.mCellLocation.get(npc.getLocationTiles()[2]);
                // For example, an NPC on tile (10,7) with NPC_WALK_OFF_LEFT heads for (5,7).
                int x = (int) (loc.x + mWalkOffDistanceX);
                int y = (int) (loc.y + mWalkOffDistanceY);

                Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell(x, y);
                // If the destination is a collision tile, an available tile next to it is used
                // instead.
                if(mTMXMapLoader.getCollideTiles().contains(iFinalCell)) {
                    iFinalCell = TileLocationUtil.getAvailableAdjacentTile(iFinalCell, mTMXMapLoader, mContext);
                }
                // Pathfinding is enabled only if the sprite has no path map yet.
                if(npc.getPathHandler().getAstarPathMap()==null){
                    npc.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
                }

                npc.getPathHandler().registerAStarPathSimple(iFinalCell, 0f, 16, new OnStatusUpdateListener(){
                    @Override
                    public void onFinish() {
                        AstarPathMap.IS_NPC_WALKING = false;
                        // On arrival the NPC faces down, is hidden, is detached from the stage and
                        // is dropped from the loader's sprite list before the timeline resumes.
                        npc.stopAnimation(EDirections.DOWN);
                        npc.setVisible(false);
                        npc.remove();
                        mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(npc);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Returns the NPC to its spawn tile and spawn facing, then resumes.
     */
    private TimeLineItem npcWalkBack(final NPC pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final NPCWorldSprite npc = mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID());
                // The spawn position is in pixels and is turned into a tile at 32 per column and
                // 20 per row; for example, spawn (320,140) is cell (10,7).
                Cell npcCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int)(npc.getSpawnX()/32), (int)(npc.getSpawnY()/20));

                // An NPC already on its spawn tile only turns to its spawn direction and resumes.
                if(!npc.getLocationTiles()[0].equals(npcCell)){
                    AstarPathMap.IS_NPC_WALKING = true;
                    npc.getPathHandler().registerAStarPathSimple(npcCell, new OnStatusUpdateListener(){
                        @Override
                        public void onFinish() {
                            AstarPathMap.IS_NPC_WALKING = false;
                            npc.stopAnimation(npc.getNPC().getSpawnDirection());
                            unpauseTimeline();
                        }
                    });
                } else {
                    npc.stopAnimation(npc.getNPC().getSpawnDirection());
                    unpauseTimeline();
                }
            }
        };
    }

    /**
     * Fades the world scene out, removes NPC sprites while the screen is dark, fades back in, then
     * resumes.
     */
    private TimeLineItem NPCFadeOff(final NPC pTargetNPC, final boolean removeCutsceneNPCs){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final HashMap<ENPC_ID, NPCWorldSprite> npcOnMap = mScene.getNPCMapLoader().getNPCSpriteMap();
                final ArrayList<ENPC_ID> lNPCsToRemove = new ArrayList<>();
                // With removeCutsceneNPCs set, every sprite whose NPC belongs to this cutscene is
                // queued as well. The given NPC's ID is always added, so it can be queued twice.
                if(removeCutsceneNPCs) {
                    for (ENPC_ID iID : npcOnMap.keySet()) {
                        NPCWorldSprite iNPC = npcOnMap.get(iID);
                        if (iNPC != null && iNPC.getNPC().getCutscene() != null && iNPC.getNPC().getCutscene().equals(mCutscene)) {
                            lNPCsToRemove.add(iID);
                        }
                    }
                }
                lNPCsToRemove.add(pTargetNPC.getNPC_ID());

                // Actions run in sequence on the main stage. Removal happens between fade-out and
                // fade-in, and the timeline resumes only after the fade-in.
                mScene.mSceneMainStage.addAction(
                    Actions.sequence(
                        FadeTransition.INSTANCE.runAction(mContext.mSceneManager.mWorldScene, false),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                for (ENPC_ID iNPC : lNPCsToRemove) {
                                    NPCWorldSprite npcSprite = npcOnMap.get(iNPC);
                                    // IDs with no sprite in the map are skipped.
                                    if (npcSprite == null) {
                                        continue;
                                    }
                                    npcSprite.setVisible(false);
                                    npcSprite.remove();
                                    mScene.getNPCMapLoader().removeNPCSprite(npcSprite);
                                }
                            }
                        }),
                        FadeTransition.INSTANCE.runAction(mContext.mSceneManager.mWorldScene, true),
                        Actions.run(GeneralInteractCutscene.this::unpauseTimeline)));
            }
        };
    }

    /**
     * Sets the text-stage increment applied in onFinish; it has effect only if set before the
     * cutscene finishes normally.
     */
    public void advanceWorldText(int pAdvanceText){
        this.mAdvanceText = pAdvanceText;
    }

    /**
     * Makes encounterText and holdText put the player's name in front of their text; it must be
     * set before those items run.
     */
    public void includePlayerNameBegin(boolean pPlayerNameBegin){
        this.mPlayerNameBegin = pPlayerNameBegin;
    }

    /**
     * Price for a PAY cutscene; it is read when the player answers.
     */
    public void setPayAmount(int pMoneyCharged){
        this.mMoneyCharged = pMoneyCharged;
    }

    public void setReturnDirection(EDirections pDirection){
        this.mReturnDirection = pDirection;
    }

    /**
     * Moves the player exactly one tile, 32 px horizontally or 20 px vertically, along a two-point
     * path from its current pixel position. NONE leaves both points equal. The timeline resumes
     * only when pFinish is true.
     */
    private void walkToAdjacent(EDirections pDirection, final boolean pFinish){
        int posX = 0;
        int posY = 0;
        switch (pDirection){
            case UP:
                posY = 20;
                break;
            case DOWN:
                posY = -20;
                break;
            case LEFT:
                posX = -32;
                break;
            case RIGHT:
                posX = 32;
                break;
            default:
                break;
        }
        // For example, a player at (320,140) going DOWN gets the points (320,140) and (320,120).
        final int[][] points = {{(int)mPlayer.getX(), (int)mPlayer.getY()}, {(int)mPlayer.getX() + posX, (int)mPlayer.getY() + posY}};
        cutsceneUtil.registerPath(points, mPlayer, mContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mPlayer.stopAnimation(mPlayer.getDirection());
                if(pFinish) {
                    unpauseTimeline();
                }
            }
        });
    }
}
