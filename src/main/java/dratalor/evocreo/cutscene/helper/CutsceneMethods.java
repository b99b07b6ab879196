/*
 * Builds the timeline for a story cutscene. Each static dispatcher covers one group of cutscenes:
 * Plantae, Carbon, Electron, Hydro, Mantle, Atmos, Fortuna, the general sky and tunnel returns,
 * and the expansion. A dispatcher switches on the ECutscene value and checks save state reached
 * through EvoCreoMain, such as completion, active and triggered flags, key items, visited maps,
 * encounters and arena victories. When the checks pass it returns a new TimeLineHandler, usually a
 * GeneralInteractCutscene built around an NPC taken from the world scene's NPC sprite map,
 * otherwise a dedicated cutscene class. A null result means nothing is started, because either the
 * value is not handled there or its conditions failed; a few cases instead act directly on the
 * world scene or save data and still return null.
 */
package dratalor.evocreo.cutscene.helper;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.cutscene.ConclusionArenaCutscene;
import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.cutscene.Custom.IntroCreoQuery;
import dratalor.evocreo.cutscene.Custom.KopplaCutsceneP1;
import dratalor.evocreo.cutscene.Custom.KopplaCutsceneP2;
import dratalor.evocreo.cutscene.Custom.LanosSoftCutscene;
import dratalor.evocreo.cutscene.Custom.OdlareCreoRewardCutsceneP2;
import dratalor.evocreo.cutscene.Custom.RedirectToCutscene;
import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP1;
import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP2;
import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.cutscene.Custom.TeleportCutscene;
import dratalor.evocreo.cutscene.FullGameQueryCutscene;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.cutscene.ReturnCutscene;
import dratalor.evocreo.cutscene.SaveQueryCutscene;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.CutScene.ECutsceneBeginType;
import dratalor.evocreo.enums.CutScene.ECutsceneEndType;
import dratalor.evocreo.enums.CutScene.ECutsceneMidType;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.HashMap;

/**
 * Has only static members and keeps no state of its own; every dispatcher reads and changes game
 * state through the EvoCreoMain argument, so results depend on the save and world scene as they
 * are at call time.
 */
public class CutsceneMethods {
    protected static final String TAG = "cutsceneMethods";

    /**
     * Returns the Plantae-area cutscene for pCutscene, or null. Most cases are gated on
     * isCompleted being false and isActive being true; a few also require isTriggered to be false
     * so an already started cutscene is not built again. NPC lookups go through
     * getNPCSpriteMap().get(id).getNPC(), which needs that NPC in the current map's sprite map,
     * because HashMap.get returns null for a missing key and getNPC would then throw a
     * NullPointerException.
     */
    public static TimeLineHandler runPlantaeCutscenes(ECutscene pCutscene, EvoCreoMain pMain) {
        switch (pCutscene) {
            case FULL_GAME:
                // This case uses the three-part gate: not completed, active, and not yet
                // triggered.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && !pCutscene.isTriggered(pMain))
                    return new FullGameQueryCutscene(pMain, new OnStatusUpdateListener() {
                        // When the first query finishes, a second save query follows, so the two
                        // dialogs run one after the other rather than together.
                        @Override
                        public void onFinish() {
                            // Player control stays off while the save query is shown; only the
                            // onFinish and onAltProcedure paths below turn it back on.
                            pMain.mSceneManager.mWorldScene.disableControl();
                            new SaveQueryCutscene(pMain, new OnStatusUpdateListener() {
                                // The success path only records the event; it neither opens the
                                // link nor re-enables control.
                                @Override
                                public void onSuccess() {
                                    // Sends an event through the platform facade; the event name
                                    // string is fixed here.
                                    pMain.mFacade.trackEvent("Upgrade app");
                                }

                                // Finishing opens the link supplied by the facade through libGDX's
                                // network module, then returns control to the player.
                                @Override
                                public void onFinish() {
                                    Gdx.net.openURI(pMain.mFacade.getEvoCreoLink());
                                    pMain.mSceneManager.mWorldScene.enableControl();
                                }

                                // The alternate procedure does the same two steps as onFinish, so
                                // both exits leave the player with control restored.
                                @Override
                                public void onAltProcedure() {
                                    Gdx.net.openURI(pMain.mFacade.getEvoCreoLink());
                                    pMain.mSceneManager.mWorldScene.enableControl();
                                }
                            });
                        }
                    });
                break;
            case DR_FINITY_INTRO:
                // The NPC approaches with an exclamation, there is no middle phase, and the NPC
                // fades out at the end.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && !pCutscene.isTriggered(pMain))
                    return new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DR_FINITY).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_FADE,
                            pMain);
                break;
            // Same shape as DR_FINITY_INTRO with a different NPC, plus a finish listener.
            case DR_ILM_INTRO:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && !pCutscene.isTriggered(pMain))
                    return new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DR_ILM).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_FADE,
                            pMain, new OnStatusUpdateListener() {
                        // After this intro finishes, the facade's rating prompt is requested; the
                        // listener is the optional last constructor argument.
                        @Override
                        public void onFinish() {
                            pMain.mFacade.appRaterShow();
                        }
                    });
                break;
            // Return cutscenes skip the triggered check and need only not completed and active.
            // The speaker is the player's name and the line comes from the language manager key.
            case PLAYER_LEAVING_RETURN:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("PlayerLeavingReturn"),
                            pMain);
                break;
            // Identical to PLAYER_LEAVING_RETURN except that it reads the PlayerLeavingReturn2
            // string.
            case PLAYER_LEAVING_RETURN_P2:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("PlayerLeavingReturn2"),
                            pMain);
                break;
            // Hands the whole sequence to the dedicated GolgoFarmIntroCutsceneP1 class, which gets
            // only pMain and not the enum value.
            case GOLGO_INTRO_P1:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new GolgoFarmIntroCutsceneP1(pMain);
                break;


            //RETURN CUTSCENES
            case GOLGO_CREO_RETURN:
                // The speaker label is built from the NPC enum name through WordUtil.IDName rather
                // than the player name.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new ReturnCutscene(pCutscene, WordUtil.IDName(ENPC_ID.GOLGO.toString()), pMain.mLanguageManager.getString("NPC_GOLGO_CREO_RETURN"),
                            pMain);
                break;

            // The normal and _ALT values share one branch and return a starter query for DEOR with
            // no completion or active check, so this branch always yields a handler.
            case GOLGO_INTRO_DEOR_P2:
            case GOLGO_INTRO_DEOR_P2_ALT:
                return new IntroCreoQuery(ECreo_ID.DEOR, pMain);

            // Same as the DEOR branch with FUREN as the offered creo.
            case GOLGO_INTRO_FUREN_P2:
            case GOLGO_INTRO_FUREN_P2_ALT:
                return new IntroCreoQuery(ECreo_ID.FUREN, pMain);

            // Same as the DEOR branch with REBAS as the offered creo.
            case GOLGO_INTRO_REBAS_P2:
            case GOLGO_INTRO_REBAS_P2_ALT:
                return new IntroCreoQuery(ECreo_ID.REBAS, pMain);

            case REGINA_INTRO:
                // Reads the Plantae arena victory count, with a missing map entry counted as 0.
                // With no recorded victory playThrough is 0; after one stored victory it is 1.
                int playThrough = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) != null ?
                        pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) : 0;
                // The intro is offered only while the Plantae arena has never been won
                // (playThrough == 0).
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && playThrough == 0)
                    return new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.REGINA).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                break;
            case REGINA_PLANTAE_CONCLUSION:
                // The variable declared in the REGINA_INTRO case is in scope for the whole switch
                // block, so it is reused here. Each case must assign it before use, because
                // reaching this case skips the earlier assignment.
                playThrough = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) != null ?
                        pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) : 0;
                // Runs only when the Plantae arena has been won exactly once; with 0 or 2
                // victories nothing happens.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && playThrough == 1) {
                    // No cutscene is built here. Terminated cutscenes are removed and Regina's
                    // text stage is advanced, then the break leads to the final null return.
                    ECutscene.removeTerminatedCutscenes(pCutscene, pMain);
                    pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.REGINA).getNPC().incrementTextStage();
                }
                break;
            case REGINA_COLMENA_OFFICE:
                // The extra settings are applied to the handler before it is returned, so the
                // caller receives it already configured.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.REGINA).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                    generalCutscene.includePlayerNameBegin(true);
                    // The count passed to advanceWorldText differs per cutscene: 3 here and for
                    // RAD_ODLARE_REWARD_P1, 1 for MAESTRO_PLANTAE_ARENA, and 2 for the
                    // RAD_*_BATTLE cases.
                    generalCutscene.advanceWorldText(3);
                    return generalCutscene;
                }
                break;

            // MOM is the approaching NPC, and at the end the NPC walks back instead of fading.
            case PLAYER_LEAVING:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    return new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MOM).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain, new OnStatusUpdateListener() {
                        // Adds 500 to PLAYER_MONEY when the cutscene finishes; the amount is
                        // credited in the listener, not when the cutscene is built.
                        @Override
                        public void onFinish() {
                            pMain.mSaveManager.PLAYER_MONEY += 500;
                        }
                    });
                }
                break;
            // The NPC fades at the end, and the player name is included at the start.
            case MAESTRO_PLANTAE_ARENA:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    generalCutscene.includePlayerNameBegin(true);
                    generalCutscene.advanceWorldText(1);
                    return generalCutscene;
                }
                break;

            // Uses the BATTLE middle phase, so a fight with the NPC sits between the approach and
            // the fade.
            case MAESTRO_INTRO:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    return generalCutscene;
                }
                break;
            // The same battle-and-fade shape as MAESTRO_INTRO, with SIBLING as the NPC.
            case SIBLING_FIFTY_ACRE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    return generalCutscene;
                }
                break;
            // Handled by the dedicated LanosSoftCutscene class, which gets only pMain.
            case GOLGO_CREO_RECEIVE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new LanosSoftCutscene(pMain);
                break;

            // Battle with Odlare; the NPC walks back afterwards, and the world text is advanced by
            // 2 before returning.
            case RAD_ODLARE_BATTLE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ODLARE).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                    generalCutscene.advanceWorldText(2);
                    return generalCutscene;
                }
                break;
            case RAD_ODLARE_REWARD_P1:
                // Adds the not-triggered gate, unlike P2 below, so this first reward part is not
                // rebuilt once it has started.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && !pCutscene.isTriggered(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ODLARE).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                    generalCutscene.includePlayerNameBegin(true);
                    generalCutscene.advanceWorldText(3);
                    return generalCutscene;
                }
                break;
            case RAD_ODLARE_REWARD_P2:
                // The second reward part has its own class, which also receives the enum value.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new OdlareCreoRewardCutsceneP2(pCutscene, pMain);
                break;
            // A plain battle cutscene with no extra configuration; the NPC walks back after the
            // fight.
            case EM_HAFEZ_BATTLE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.HAFEZ).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                    return generalCutscene;
                }
                break;

            // A battle with the drifter NPC, who fades out at the end.
            case MEDI_CLIFFS_DRIFTER:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DRIFTER).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                break;
            // The three PETULA_ITEM cases differ only in the enum value passed through, which
            // keeps each one's completion state separate. The braces limit any locals to the case.
            case PETULA_ITEM3: {
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.PETULA).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                break;
            }

            case PETULA_ITEM2: {
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.PETULA).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                break;
            }

            case PETULA_ITEM1: {
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.PETULA).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                break;
            }

            // Has no gate at all, so it returns a handler every time it is dispatched. The speaker
            // is the literal "ANNOUNCER", not a localized or derived name.
            case COLISEUM_RETURN:
                return new ReturnCutscene(pCutscene, "ANNOUNCER", pMain.mLanguageManager.getString("ColiseumReturn"),
                        pMain);

            case COLISEUM_ENTERANCE_RETURN:
                // Turns the player back unless all six Zenith keys are held. For example, with
                // keys 1 to 5 but not 6, one containsKey check fails and the ReturnCutscene is
                // returned; with all six the break leads to null and no cutscene plays.
                if (!pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_1) ||
                        !pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_2) ||
                        !pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_3) ||
                        !pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_4) ||
                        !pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_5) ||
                        !pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_6))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("ColiseumEnterReturn"),
                            pMain);
                break;
            //ARENA
            case ARENA_TRIGGER:
                DEBUGPrintCutscenes(pMain);
                // The arena entry cutscene is gated like the NPC cutscenes. Its receptionist and
                // fee both come from the current TMX map index, so one trigger value serves every
                // arena map.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {

                    NPC receptionist = cutsceneUtil.getArenaReceptionist(pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
                    // The begin type holds the player approaching on the right, the middle phase
                    // takes payment, and there is no end phase.
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            receptionist, ECutsceneBeginType.NPC_EXCLAIM_PLAYER_APPROACH_RIGHT_HOLD,
                            ECutsceneMidType.PAY, ECutsceneEndType.NONE,
                            pMain);
                    // The fee is looked up with the same map index used for the receptionist, so
                    // the price matches the arena being entered.
                    generalCutscene.setPayAmount(cutsceneUtil.getArenaCost(pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex()));
                    // Sets the direction the player faces or moves when returning; here it is
                    // DOWN.
                    generalCutscene.setReturnDirection(EDirections.DOWN);
                    return generalCutscene;
                }
                break;
            // Only resets the arena state through the helper; no handler is returned, so the
            // method yields null.
            case ARENA_RESET:
                cutsceneUtil.resetArenaCutscene(pMain);
                break;
            case ARENA_BATTLE1:
                // The termination is set before the check, so this call runs even when the battle
                // is not returned.
                pCutscene.setArenaTermination(pMain);
                // Battles are gated on the value being absent from the saved CUTSCENE collection
                // rather than on isCompleted. The round number and tier rise together, from round
                // 1 COMMON up to round 6 MEGA.
                if (!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain)) {
                    // The current map index is passed so the battle is tied to the arena the
                    // player is in.
                    return new ArenaBattle(pCutscene, 1, EArenaTier.COMMON, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
                }
                break;
            case ARENA_BATTLE2:
                pCutscene.setArenaTermination(pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
                    return new ArenaBattle(pCutscene, 2, EArenaTier.UNCOMMON, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
                break;
            case ARENA_BATTLE3:
                pCutscene.setArenaTermination(pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
                    return new ArenaBattle(pCutscene, 3, EArenaTier.RARE, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
                break;
            case ARENA_BATTLE4:
                pCutscene.setArenaTermination(pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
                    return new ArenaBattle(pCutscene, 4, EArenaTier.SUPER_RARE, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
                break;
            case ARENA_BATTLE5:
                pCutscene.setArenaTermination(pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
                    return new ArenaBattle(pCutscene, 5, EArenaTier.ULTRA_RARE, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
                break;
            case ARENA_BATTLE6:
                pCutscene.setArenaTermination(pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
                    return new ArenaBattle(pCutscene, 6, EArenaTier.MEGA, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
                break;
            case CONCLUSION_ARENA:
                pCutscene.setArenaTermination(pMain);
                // Unlike the battle rounds, the conclusion checks whether its termination value,
                // not the value itself, is already in the saved CUTSCENE collection.
                if (!pMain.mSaveManager.CUTSCENE.contains(pCutscene.getTermination()) && pCutscene.isActive(pMain)) {
                    // The attendant's display name is derived from the enum name, the same way as
                    // the Golgo return.
                    return new ConclusionArenaCutscene(pCutscene, WordUtil.IDName(ENPC_ID.ARENA_ATTENDANT.toString()), pMain);
                }
                break;
        }
        return null;
    }

    /**
     * Returns the Carbon-area cutscene or null. Every case here uses the not-completed-and-active
     * gate and builds a GeneralInteractCutscene around one NPC from the sprite map.
     */
    public static TimeLineHandler runCarbonCutscenes(ECutscene pCutscene, EvoCreoMain pMain) {
        switch (pCutscene) {
            case CARBON_LAB:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_COMMANDER1).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    return generalCutscene;
                }
                break;
            case EM_SOCORRO_BATTLE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SOCORRO).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                    return generalCutscene;
                }
                break;
            // The Rad battles follow one pattern: approach, battle, walk back, and
            // advanceWorldText(2) before return.
            case RAD_GRAVARE_BATTLE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GRAVARE).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                    generalCutscene.advanceWorldText(2);
                    return generalCutscene;
                }
                break;
            // TAKU_LARGO and TAKU_TRAIL10 share one branch. The actual pCutscene is passed in, so
            // each keeps its own completion state.
            case TAKU_LARGO:
            case TAKU_TRAIL10:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TAKU).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    return generalCutscene;
                }
                break;
            case MAESTRO_CARBON:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    return generalCutscene;
                }
                break;
            // Holds after the approach and uses a QUIZ middle phase with no end phase, unlike the
            // battle cases around it.
            case NAJA_QUEST_P1:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FARMER3).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH_HOLD, ECutsceneMidType.QUIZ, ECutsceneEndType.NONE,
                            pMain);
                    return generalCutscene;
                }
                break;
        }
        return null;
    }

    /**
     * Returns the Electron-area cutscene or null, with the same gate and NPC lookup as the Carbon
     * dispatcher.
     */
    public static TimeLineHandler runElectronCutscenes(ECutscene pCutscene, EvoCreoMain pMain) {
        switch (pCutscene) {
            case SIBLING_SUM_TUNNEL:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_OFF_UP,
                            pMain);
                    return generalCutscene;
                }
                break;
            case SH_SUM_TUNNEL:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    return generalCutscene;
                }
                break;
            case RAD_GANZO_BATTLE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GANZO).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                    generalCutscene.advanceWorldText(2);
                    return generalCutscene;
                }
                break;
        }
        return null;
    }

    /**
     * Returns the Hydro-area cutscene or null. The sprite map is fetched once at the top and
     * shared by the cases, so it is read even for cases that never use it.
     */
    public static TimeLineHandler runHydroCutscenes(ECutscene pCutscene, EvoCreoMain pMain) {
        HashMap<ENPC_ID, NPCWorldSprite> npcSpriteMap = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap();
        switch (pCutscene) {
            case TELEPORT_ASSAULT_SH_BASE:
                // Teleport cases check only isActive, with no completion check, so they are
                // offered each time they are dispatched while active.
                if (pCutscene.isActive(pMain)) {
                    // If ASSAULT_SH_BASE_ENABLED is stored in the saved CUTSCENE collection, the
                    // pirate teleports the player to Zenith Island; otherwise a redirect shows the
                    // pirate's line instead.
                    if (pMain.mSaveManager.CUTSCENE.contains(ECutscene.ASSAULT_SH_BASE_ENABLED))
                        return new TeleportCutscene(pCutscene, npcSpriteMap.get(ENPC_ID.PIRATE),
                                ENPC_ID.PIRATE.toString(), pMain.mLanguageManager.getString("TELEPORT_ASSAULT_SH_BASE"),
                                EMap_ID.ZENITH_ISLAND, pMain);
                    else
                        return new RedirectToCutscene(pCutscene, npcSpriteMap.get(ENPC_ID.PIRATE),
                                ENPC_ID.PIRATE.toString(), pMain.mLanguageManager.getString("NPC_PIRATE_WT_ST1001"), pMain);
                }
                break;
            case TELEPORT_ASSAULT_SH_BASE_RETURN:
                // The return trip is gated on isActive only and sends the player to Hydro City.
                if (pCutscene.isActive(pMain))
                    return new TeleportCutscene(pCutscene, npcSpriteMap.get(ENPC_ID.PIRATE),
                            ENPC_ID.PIRATE.toString(), pMain.mLanguageManager.getString("TELEPORT_ASSAULT_SH_BASE_RETURN"),
                            EMap_ID.HYDRO_CITY, pMain);
                break;
            case ROUH_CEMETERY_P1:
                // The else pairs with the inner key-item check, not with the outer gate. Without
                // ROUH_LINK, an error dialogue is shown directly and the method returns null.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    if (pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ROUH_LINK))
                        return new RouhCemetaryCutsceneP1(pMain);
                    else {
                        // Encounters and control are switched off before the dialogue so the
                        // player cannot move or be ambushed while it is open.
                        pMain.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
                        pMain.mSceneManager.mWorldScene.disableControl();
                        // The localized error string is passed through WordUtil.dialogueString
                        // before display, and the touch listener is what ends the dialogue.
                        pMain.mSceneManager.mNotificationScene.setDialogueText(WordUtil.dialogueString(pMain.mLanguageManager.getString("ROUH_CEMETARY_ERROR"), pMain), false, new OnTouchListener() {
                            @Override
                            public void onTouchReleased(int pI) {
                                // Releasing the touch undoes the earlier steps, restoring
                                // encounters and control, and resets the UI scene between the two.
                                pMain.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                                pMain.mSceneManager.mWorldScene.getUIController().resetUIScene();
                                pMain.mSceneManager.mWorldScene.enableControl();

                            }
                        });
                    }
                break;

            // The two P2 branches build the same class and differ only in the creo passed, SOLEAT
            // or SQUIRIAN.
            case ROUH_CEMETERY_SOLEAT_P2:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    return new RouhCemetaryCutsceneP2(ECreo_ID.SOLEAT, pMain);
                }
                break;
            case ROUH_CEMETERY_SQURIAN_P2:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    return new RouhCemetaryCutsceneP2(ECreo_ID.SQUIRIAN, pMain);
                }
                break;
            case TIAS_INTRO:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    // Passes an explicit null listener through the overload that takes one, so no
                    // finish callback is attached.
                    return new GeneralInteractCutscene(pCutscene, npcSpriteMap.get(ENPC_ID.TIAS).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_OFF_DOWN,
                            pMain, null);
                }
                break;

            case HYDRO_RETURN:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("HydroReturn"),
                            pMain);
                break;
            case HYDRO_LAB:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    // Uses the two-NPC constructor with DOLDA first and SH_QUEEN second, and a
                    // banter-then-fade opening before the battle.
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.DOLDA).getNPC(), npcSpriteMap.get(ENPC_ID.SH_QUEEN).getNPC(),
                            ECutsceneBeginType.NPC_BANTER_FADE, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    return generalCutscene;
                }
                break;


            case RAD_SALEH_BATTLE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.SALEH).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_WALK_BACK, pMain);
                    generalCutscene.advanceWorldText(2);
                    return generalCutscene;
                }
                break;
            case TAKU_TRAIL15:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.TAKU).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_FADE, pMain);
                    return generalCutscene;
                }
                break;
            case MAESTRO_MUERTE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.MAESTRO).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_FADE, pMain);
                    return generalCutscene;
                }
                break;

            // A talk-only quest step with no middle or end phase.
            case SEADRAKE_QUEST_P1:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.FARMER4).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
                            ECutsceneEndType.NONE, pMain);
                    return generalCutscene;
                }
                break;

            case SEADRAKE_QUEST_P3:
                // The third Seadrake step also requires CREO_MEDICINE among the key items; without
                // it the break leads to null.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.CREO_MEDICINE)) {
                    NPC npc = npcSpriteMap.get(ENPC_ID.FARMER4).getNPC();
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npc, ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
                            ECutsceneEndType.NONE, pMain, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            // The medicine is removed in onFinish, not when the handler is built,
                            // so it stays in KEY_ITEMS until the cutscene finishes.
                            pMain.mSaveManager.KEY_ITEMS.remove(EItem_ID.CREO_MEDICINE);
                        }
                    });
                    return generalCutscene;
                }
                break;
            // The position of P2 after P3 in the switch has no effect; only the case label decides
            // the branch. This battle opens with the player name.
            case SEADRAKE_QUEST_P2:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.GANZO).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_WALK_OFF_UP, pMain);
                    generalCutscene.includePlayerNameBegin(true);
                    return generalCutscene;
                }
                break;
        }
        return null;
    }

    /**
     * Returns the Mantle-area cutscene or null, sharing one sprite-map fetch across cases like the
     * Hydro dispatcher.
     */
    public static TimeLineHandler runMantleCutscenes(ECutscene pCutscene, EvoCreoMain pMain) {
        HashMap<ENPC_ID, NPCWorldSprite> npcSpriteMap = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap();
        switch (pCutscene) {
            // Tias' conclusion is carried out by the dedicated AlphiteCutscene class.
            case TIAS_CONCLUSION:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new AlphiteCutscene(pMain);
                break;
            case SIBLING_ZENITH:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.SIBLING).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_FADE, pMain);
                    return generalCutscene;
                }
                break;
            case SH_ZENITH:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.DOLDA).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_FADE, pMain);
                    return generalCutscene;
                }
                break;
            case RAD_ELDARE_BATTLE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.ELDARE).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_WALK_BACK, pMain);
                    generalCutscene.advanceWorldText(2);
                    return generalCutscene;
                }
                break;
            case TAKU_TRAIL22:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.TAKU).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_FADE, pMain);
                    return generalCutscene;
                }
                break;

            case VULPESOL_QUEST_P1:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.FARMER4).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
                            ECutsceneEndType.NPC_WALK_BACK, pMain);
                    return generalCutscene;
                }
                break;

            case VULPESOL_QUEST_P2:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {

                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.SH_QUEEN).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_FADE, pMain);
                    return generalCutscene;
                }
                break;

            case VULPESOL_QUEST_P3:
                // The third Vulpesol step also requires VULPESOL_QUEST_P2 to be completed, so the
                // steps play in order. The inner if has no else, so a failed check falls to break
                // and null.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    if (ECutscene.VULPESOL_QUEST_P2.isCompleted(pMain)) {
                        GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                                npcSpriteMap.get(ENPC_ID.FARMER5).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
                                ECutsceneEndType.NPC_FADE, pMain);
                        return generalCutscene;
                    }
                break;
            // The fourth step reuses FARMER4, the same NPC as step one.
            case VULPESOL_QUEST_P4:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.FARMER4).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
                            ECutsceneEndType.NPC_WALK_BACK, pMain);
                    return generalCutscene;
                }
                break;
        }
        return null;
    }

    /**
     * Returns the Atmos-area cutscene or null. MAESTRO_MUERTE is also handled in
     * runHydroCutscenes, with a fade ending there and a walk-off-down ending here, so the result
     * depends on which dispatcher is called.
     */
    public static TimeLineHandler runAtmosCutscenes(ECutscene pCutscene, EvoCreoMain pMain) {
        HashMap<ENPC_ID, NPCWorldSprite> npcSpriteMap = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap();
        switch (pCutscene) {
            case MAESTRO_MUERTE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.MAESTRO).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
                    return generalCutscene;
                }
                break;
            case ATMOS_LAB:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    // The reverse banter opening lists SH_QUEEN first and DOLDA second, the
                    // opposite order from HYDRO_LAB.
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.SH_QUEEN).getNPC(), npcSpriteMap.get(ENPC_ID.DOLDA).getNPC(),
                            ECutsceneBeginType.NPC_REVERSE_BANTER_FADE, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    return generalCutscene;
                }
                break;
            case RAD_REINA_BATTLE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.REINA).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_WALK_BACK, pMain);
                    generalCutscene.advanceWorldText(2);
                    return generalCutscene;
                }
                break;

            case TELEPORT_ALPHITE_RESURGENCE:
                // Like the Hydro teleport, this is gated on isActive alone and branches on an
                // enabling value stored in the saved CUTSCENE collection.
                if (pCutscene.isActive(pMain)) {
                    if (pMain.mSaveManager.CUTSCENE.contains(ECutscene.ALPHITE_RESURGENCE_ENABLED)) {
                        // The default teleport line is replaced by the _POST line once DRACOAD is
                        // in CREO_ENCOUNTERED; otherwise the first line is kept.
                        String text = pMain.mLanguageManager.getString("TELEPORT_ALPHITE_RESURGENCE");
                        if (pMain.mSaveManager.CREO_ENCOUNTERED.contains(ECreo_ID.DRACOAD))
                            text = pMain.mLanguageManager.getString("TELEPORT_ALPHITE_RESURGENCE_POST");
                        return new TeleportCutscene(pCutscene, npcSpriteMap.get(ENPC_ID.SKYDDA),
                                ENPC_ID.SKYDDA.toString(), text,
                                EMap_ID.ALPHITE_BASE, pMain);
                    }
                    else
                        return new RedirectToCutscene(pCutscene, npcSpriteMap.get(ENPC_ID.SKYDDA),
                                ENPC_ID.SKYDDA.toString(), pMain.mLanguageManager.getString("NPC_SKYDDA_WT_ST1001"), pMain);

                }
                break;
            case TELEPORT_ALPHITE_RESURGENCE_RETURN:
                // The return teleport goes to Atmos City.
                if (pCutscene.isActive(pMain))
                    return new TeleportCutscene(pCutscene, npcSpriteMap.get(ENPC_ID.SKYDDA),
                            ENPC_ID.SKYDDA.toString(), pMain.mLanguageManager.getString("TELEPORT_ALPHITE_RESURGENCE_RETURN"),
                            EMap_ID.ATMOS_CITY,pMain);
                break;

            case EM_SKYDDA_BATTLE:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {

                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.SKYDDA).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_WALK_BACK, pMain);
                    return generalCutscene;
                }
                break;
            case TAKU_TRAIL23:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.TAKU).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_FADE, pMain);
                    return generalCutscene;
                }
                break;

            // A battle quest step with FARMER4, who walks back afterwards.
            case ARCUS_QUEST_P1:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            npcSpriteMap.get(ENPC_ID.FARMER4).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
                            ECutsceneEndType.NPC_WALK_BACK, pMain);
                    return generalCutscene;
                }
                break;

        }
        return null;
    }

    /**
     * Returns the Fortuna-area cutscene or null. Sprite-map lookups are made inline per case, like
     * the Plantae dispatcher.
     */
    public static TimeLineHandler runFortunaCutscenes(ECutscene pCutscene, EvoCreoMain pMain) {
        switch (pCutscene) {
            case SHADOWHIVE_RETURN:
                // The Shadow Hive return depends only on whether HIVE_KEY is held: without it the
                // player is turned back, and with it the result is null.
                if (!pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.HIVE_KEY))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("HiveKeyError"),
                            pMain);
                break;

            // The final hive sequence is handled by FinalShadowHiveCutscene.
            case SHADOWHIVE_FINAL:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new FinalShadowHiveCutscene(pMain);
                break;

            case SIBLING_FORTUNA:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE, ECutsceneEndType.NPC_WALK_BACK,
                            pMain);
                    return generalCutscene;
                }
                break;

            case MAESTRO_MAGNA:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(pCutscene,
                            pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_FADE,
                            pMain);
                    return generalCutscene;
                }
                break;

            case KOPPLA_P1:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    if (pMain.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.MIZAN) != null &&
                            pMain.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.MIZAN).contains(ENPC_ID.RIONEYE) &&
                            pMain.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.MIZAN).contains(ENPC_ID.XANATAR) &&
                            pMain.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.MIZAN).contains(ENPC_ID.MISS_SHARP))
                        return new KopplaCutsceneP1(pMain);
                break;

            case KOPPLA_P2:
                // The second Koppla part needs the MIZAN creo in CREO_ENCOUNTERED in addition to
                // the usual gate.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && pMain.mSaveManager.CREO_ENCOUNTERED.contains(ECreo_ID.MIZAN))
                    return new KopplaCutsceneP2(pMain);
                break;

        }
        return null;
    }

    /**
     * Returns a turn-back cutscene for sky and tunnel travel points whose destination is not in
     * VISITED_MAPS, or null when it is. No completion or active flags are checked, so the same
     * point can turn the player back any number of times until the map is visited.
     */
    public static TimeLineHandler runGeneralCutscenes(ECutscene pCutscene, EvoCreoMain pMain) {
        switch (pCutscene) {
            case SKY_RETURN_PLANTAE:
                // For example, SKY_RETURN_ATMOS before Atmos City is visited returns the
                // SkyMapError turn-back; after the visit the break gives null and travel goes
                // ahead.
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.PLANTAE_VILLAGE))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"),
                            pMain);
                break;
            case SKY_RETURN_ATMOS:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.ATMOS_CITY))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"),
                            pMain);
                break;
            case SKY_RETURN_CARBON:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.CARBON_CITY))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"),
                            pMain);
                break;
            case SKY_RETURN_ELECTRON:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.ELECTRON_METRO))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"),
                            pMain);
                break;
            case SKY_RETURN_FORTUNA:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.FORTUNA_CITY))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"),
                            pMain);
                break;
            case SKY_RETURN_HYDRO:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.HYDRO_CITY))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"),
                            pMain);
                break;
            case SKY_RETURN_MANTLE:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.MANTLE_BOROUGH))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"),
                            pMain);
                break;
            case SKY_RETURN_MUERTE:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.MUERTE_TOWN))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"),
                            pMain);
                break;
            // The tunnel cases repeat the sky pattern for the same eight destinations, using the
            // TunnelMapError string.
            case TUNNEL_RETURN_PLANTAE:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.PLANTAE_VILLAGE))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"),
                            pMain);
                break;
            case TUNNEL_RETURN_ATMOS:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.ATMOS_CITY))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"),
                            pMain);
                break;
            case TUNNEL_RETURN_CARBON:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.CARBON_CITY))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"),
                            pMain);
                break;
            case TUNNEL_RETURN_ELECTRON:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.ELECTRON_METRO))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"),
                            pMain);
                break;
            case TUNNEL_RETURN_FORTUNA:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.FORTUNA_CITY))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"),
                            pMain);
                break;
            case TUNNEL_RETURN_HYDRO:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.HYDRO_CITY))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"),
                            pMain);
                break;
            case TUNNEL_RETURN_MANTLE:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.MANTLE_BOROUGH))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"),
                            pMain);
                break;
            case TUNNEL_RETURN_MUERTE:
                if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.MUERTE_TOWN))
                    return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"),
                            pMain);
                break;
        }
        return null;
    }

    /**
     * Returns the expansion-island cutscene or null. This is the only dispatcher with a default
     * branch, which returns null for values it does not list.
     */
    public static TimeLineHandler runExpansionCutscenes(ECutscene pCutscene, EvoCreoMain pMain) {
        switch (pCutscene) {
            case SIBLING_ISLAND:
                // The sibling meets the player on the island for a battle, then walks off to the
                // right.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    return new GeneralInteractCutscene(pCutscene, pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_OFF_RIGHT, pMain);
                }

            case QUEEN_ISLAND:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    // The queen's island sequence is built by ShadowHiveIslandCutscene; when the
                    // gate fails, this case returns null explicitly.
                    return new ShadowHiveIslandCutscene(pMain);
                }
                return null;
            case TAKU_ISLAND:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    // Taku's island battle ends with Taku walking off downward.
                    return new GeneralInteractCutscene(pCutscene, pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TAKU).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
                }
            case FATHER_ISLAND:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    // The father's island battle ends with the NPC walking back.
                    return new GeneralInteractCutscene(pCutscene, pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FATHER).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_BACK, pMain);
                }
            case TIAS_ENCOUNTER:
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
                    // Tias' island encounter ends with Tias walking off upward.
                    return new GeneralInteractCutscene(pCutscene, pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TIAS).getNPC(),
                            ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE, ECutsceneEndType.NPC_WALK_OFF_UP, pMain);
                }
            case ALPHITE_DEFENCE1: {
                // The three defence cases build AlphiteEmergenceCutscene with the number 1, 2 or 3
                // matching the case.
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new AlphiteEmergenceCutscene(pMain, 1);
            }
            case ALPHITE_DEFENCE2: {
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new AlphiteEmergenceCutscene(pMain, 2);
            }
            case ALPHITE_DEFENCE3: {
                if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
                    return new AlphiteEmergenceCutscene(pMain, 3);
            }
            // Any value not listed above gets null here.
            default:
                return null;
        }
    }

    private static void DEBUGPrintCutscenes(EvoCreoMain pMain) {
    }
}
