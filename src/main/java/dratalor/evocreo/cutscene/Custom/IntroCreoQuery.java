/*
 * Plays the second part of the starter-Creo introduction: it describes the chosen Creo, then asks
 * the player whether to take it. The constructor freezes the player and queues two timeline items:
 * a description shown with the Creo's background art, then a query box. Each item advances the
 * timeline from its touch callback. Declining hands control back to the player and stops here.
 * Accepting resumes the timeline and starts GolgoFarmIntroCutsceneP3, and onFinish records the six
 * part-two cutscene variants as seen.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class IntroCreoQuery extends TimeLineHandler {
	private static final String TAG = IntroCreoQuery.class.getSimpleName();
	private EvoCreoMain mContext;
	private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
	protected TiledMapTileLayer.Cell mExitTile;
	private WorldScene mScene;
	private NPCWorldSprite mGolgo;
	/**
	 * The Creo being offered, which picks both the description text and the background art shown.
	 */
	private ECreo_ID mCreoID;
	private CreoWorldSprite mDeor;
	private CreoWorldSprite mRebas;
	private CreoWorldSprite mFuren;

	public IntroCreoQuery(ECreo_ID pCreoID, EvoCreoMain pMain) {
		super("IntroCreoQuery", false,pMain);
		mContext = pMain;
		mCreoID = pCreoID;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene = mContext.mSceneManager.mWorldScene;
        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mGolgo = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GOLGO);
		mDeor = mScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.DEOR);
		mRebas = mScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.REBAS);
		mFuren = mScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.FUREN);

		// Input, random encounters, queued actions, any A* path and the walk animation are all
		// stopped, so the player stays put while the dialogue runs.
		this.mContext.mSceneManager.mWorldScene.disableControl();
		mPlayer.setIsFreeForEncounter(false);
		mPlayer.clearActions();
		mPlayer.cancelAStarPath(false);
		mPlayer.stopAnimation(mPlayer.getDirection());

        add(creoDescriptionText());
        add(creoQueryText());
		start();
	}

    @Override
    public void delete() {
        mTMXMapLoader = null;
        mScene = null;
        mPlayer = null;
        mGolgo = null;
    }

    @Override
    public void onFinish() {
        // All six part-two variants are marked seen, plain and alternate for each of the three
        // Creo, whichever Creo was actually offered. This keeps every variant of this scene from
        // firing again.
        mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_DEOR_P2);
        mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_FUREN_P2);
        mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_REBAS_P2);
        mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_DEOR_P2_ALT);
        mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_FUREN_P2_ALT);
        mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_REBAS_P2_ALT);
        // Moves Golgo on to his next dialogue stage, so talking to him afterwards gives new text.
        mGolgo.getNPC().incrementTextStage();
        deleteTimeline();
    }

    private TimeLineItem creoDescriptionText(){
        final TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> creoDescription;
                // Any ID other than FUREN or REBAS falls through to the DEOR text. For example, a
                // null-free unknown ID still gets DEOR's description rather than no text at all.
                switch (mCreoID) {
                    case FUREN:
                        creoDescription = WordUtil.dialogueString(mContext.mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_FUREN"), mContext);
                        break;
                    case REBAS:
                        creoDescription = WordUtil.dialogueString(mContext.mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_REBAS"), mContext);
                        break;
                    case DEOR:
                    default:
                        creoDescription = WordUtil.dialogueString(mContext.mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_DEOR"), mContext);
                            break;
                }
				mContext.mSceneManager.mNotificationScene.showCreoBackground(mCreoID);
				// The text is held on screen until it is touched, and only the release resumes the
				// timeline. This is how the query item is kept from appearing over the
				// description.
				mContext.mSceneManager.mNotificationScene.setDialogueTextHold(creoDescription, false, new OnTouchListener() {
					@Override
					public void onTouchReleased(int pIndex) {
						unpauseTimeline();
					}
				});
            }
        };
        return Item;
    }

    private TimeLineItem creoQueryText(){
        final TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
				String creoQuery = mContext.mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_QUERY");
				mContext.mSceneManager.mNotificationScene.setWorldQueryText(creoQuery, new OnTouchListener() {
					@Override
					public void onTouchReleased(int pIndex) {
						mContext.mSceneManager.mNotificationScene.hideCreoInfo();
						// Index 0 and index 1 are the two answers of the query box. Any other
						// index only hides the Creo info and leaves the boxes and timeline as they
						// are.
						switch (pIndex) {
							case 0:
								// Declining closes both boxes, and control and encounters come
								// back only once the select box has finished hiding. The timeline
								// is not resumed on this path, so onFinish and its cutscene flags
								// are skipped.
								mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
								mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
									@Override
									public void onFinish() {
										mContext.mSceneManager.mWorldScene.enableControl();
										mPlayer.setIsFreeForEncounter(true);
										IntroCreoQuery.this.delete();
									}
								});
								break;
							case 1:
								// Accepting resumes the timeline before part three is built, so
								// this scene's onFinish also runs.
								unpauseTimeline();
								mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
								new GolgoFarmIntroCutsceneP3(mCreoID, mContext);
								break;
						}
					}
				});
            }
        };
        return Item;
    }

}
