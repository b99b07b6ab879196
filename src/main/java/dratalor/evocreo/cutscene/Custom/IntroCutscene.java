/*
 * Opens the game by staging the player and the sibling NPC on the starting map. The constructor
 * places the sibling 96 px to the player's right, turns the two to face each other, pauses camera
 * chasing and queues five timeline items. The items run in order: logo pan, sibling walk-in,
 * dialogue, sibling exit, player exit. The entrance and the dialogue resume the timeline from
 * their callbacks, while the other three resume it at once. onFinish then runs a loading-scene
 * switch and starts LanosIntroCutsceneP1.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class IntroCutscene extends TimeLineHandler {
	private static final String TAG = IntroCutscene.class.getSimpleName();
	private EvoCreoMain mContext;
    private PlayerWorldSprite mPlayer;
	protected TiledMapTileLayer.Cell mExitTile;
	private final ECutscene mCutscene;
	private NPCWorldSprite mSibling;

	public IntroCutscene(EvoCreoMain pMain) {
		super("IntroCutscene", false,pMain);
		mContext = pMain;
		mCutscene = ECutscene.INTRO_CUTSCENE;
        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mSibling = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING);

		this.mContext.mSceneManager.mWorldScene.disableControl();
        EvoCreoMain.mWorldCamera.setChasePause(true);
		mPlayer.setIsFreeForEncounter(false);
		mPlayer.clearActions();
        mPlayer.setDirection(EDirections.LEFT);
        mSibling.setDirection(EDirections.RIGHT);
        // The sibling starts at player x + 96 on the same row. For example, with the player at x =
        // 200, the sibling starts at x = 296.
        mSibling.setPosition(mPlayer.getX() + 96, mPlayer.getY());

		add(panLogo());
		add(siblingEntrance());
		add(siblingIntroText());
		add(siblingExit());
		add(playerExit());
		start();
	}

    @Override
    public void delete() {
        mContext = null;
        mPlayer = null;
        mSibling = null;
    }

    @Override
    public void onFinish() {
        // The four boolean flags are passed straight to SceneSwitchLoadSequence. The
        // background-progress callback resumes whichever handler the sequence passes in, so the
        // load can step through its own timeline.
        new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, true, false, true, true) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                pTimeLineHandler.unpauseTimeline();
            }

            @Override
            public void onSequenceFinished() {
                // The next cutscene is started first, and this cutscene's flag is removed after
                // it. deleteTimeline comes last because the steps before it still read mContext
                // through IntroCutscene.this.
                IntroCutscene.this.mContext.mSceneManager.mWorldScene.setAdjustViewport(true);
                new LanosIntroCutsceneP1(IntroCutscene.this.mContext);

                ECutscene.removeTerminatedCutscenes(mCutscene, IntroCutscene.this.mContext);
                IntroCutscene.this.deleteTimeline();
			}
        };
    }

    private TimeLineItem panLogo(){
		return new TimeLineItem() {
			@Override
			public void procedure() {
                // Nothing is walked here, so the timeline is resumed straight away.
                mPlayer.setEnablingBlocked(true);
                unpauseTimeline();
			}
		};
	}

    private TimeLineItem siblingEntrance(){
		return new TimeLineItem() {
			@Override
			public void procedure() {
                // The IS_NPC_WALKING flag stays set for the whole walk and is cleared only in the
                // path's finish callback.
                AstarPathMap.IS_NPC_WALKING = true;
                mSibling.setVisible(true);
                // The path is a straight two-point walk on the sibling's row, ending 32 px right
                // of the player. From the example above it runs from x = 296 to x = 232, so 64 px
                // to the left.
                int[][] points = new int[][]{
                        {(int)mSibling.getX(), (int)mSibling.getY()},
                        {(int)(mPlayer.getX()+32), (int)mSibling.getY()}
                };
                cutsceneUtil.registerPath(points, mSibling, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        AstarPathMap.IS_NPC_WALKING = false;
                        // Both sprites are stopped facing each other before the dialogue item is
                        // allowed to run.
                        mPlayer.stopAnimation(EDirections.RIGHT);
                        mSibling.stopAnimation(EDirections.LEFT);
                        unpauseTimeline();
                    }
                });
			}
		};
	}

    private TimeLineItem siblingExit(){
		return new TimeLineItem() {
			@Override
			public void procedure() {
                // The timeline is resumed before the path is registered, and no finish listener is
                // given. The next item therefore starts while the sibling is still walking 64 px
                // to the right.
                unpauseTimeline();
                int[][] points = new int[][]{
                        {(int)mSibling.getX(), (int)mSibling.getY()},
                        {(int)(mSibling.getX()+64), (int)mSibling.getY()}
                };
                cutsceneUtil.registerPath(points, mSibling, mContext, null);
			}
		};
	}

    private TimeLineItem playerExit(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // As with the sibling, the player's 64 px walk right is not waited on. onFinish
                // can begin while the player is still moving.
                unpauseTimeline();
                int[][] points = new int[][]{
                        {(int)mPlayer.getX(), (int)mPlayer.getY()},
                        {(int)(mPlayer.getX()+64), (int)mPlayer.getY()}
                };
                cutsceneUtil.registerPath(points, mPlayer, mContext, null);
            }
        };
    }

	private TimeLineItem siblingIntroText() {
		return new TimeLineItem() {
			@Override
			public void procedure() {
                // Reads the cutscene text with index 1 for this cutscene from the sibling's NPC
                // data. It is split into dialogue pages that go forward on touch, and the release
                // resumes the timeline.
                String cutsceneText = mSibling.getNPC().getCutsceneText(mCutscene, 1);
                ArrayList<String> string = WordUtil.NPCdialogueString(mSibling.getNPC(), cutsceneText, mContext);
				mContext.mSceneManager.mNotificationScene.setIntroDialogueText(string, false,new OnTouchListener() {
					@Override
					public void onTouchReleased(int pIndex) {
						unpauseTimeline();
					}
				});
			}
		};
	}
}
