package dratalor.evocreo.sequences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.scene.LoadingScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.Transitions.FadeTransition;

import java.util.TimerTask;

/**
 * Switches from the current scene to a new one through the loading scene,
 * loading the new scene's assets in between
 */
public abstract class SceneSwitchLoadSequence {
	protected static final String TAG = "SceneSwitchLoadSequence";
	private final EvoCreoMain mContext;
	private final MyScene mOutScene;
	private final MyScene mInScene;

	protected boolean mEnableScene;
	private final boolean mAutoResourceManagement;
	private final boolean mLoadingText;
	private final boolean mMusicSwitch;

	private final TimeLineHandler mSceneSwitchSequence;

	/**
	 * This is a simple constructor
	 * @param pInScene - The scene that will be displayed to the screen
	 * @param pMain - The context provided to the LoadSequence
	 */
	public SceneSwitchLoadSequence(MyScene pInScene, EvoCreoMain pMain)
	{
		// Music switch off and scene enabled. Through the four-argument constructor, auto resource
		// management is on and loading text is off.
		this(pInScene, pMain, false, true);
	}

	/**
	 * This is a simple constructor
	 * @param pInScene - The scene that will be displayed to the screen
	 * @param pMain - The context provided to the LoadSequence
	 * @param pMusicSwitch - rather or not the game will transition its background music when it switches scene or not
	 */
	public SceneSwitchLoadSequence(MyScene pInScene, EvoCreoMain pMain, boolean pMusicSwitch)
	{
		// Auto resource management and loading text are both off.
		this(pInScene, pMain, false, false, pMusicSwitch, true);
	}

	/**
	 * This is a simple constructor
	 * @param pInScene - The scene that will be displayed to the screen
	 * @param pMain - The context provided to the LoadSequence
	 * @param pMusicSwitch - rather or not the game will transition its background music when it switches scene or not
	 * @param pEnableScene - stored in {@link #mEnableScene} for subclasses
	 */
	public SceneSwitchLoadSequence(MyScene pInScene, EvoCreoMain pMain, boolean pMusicSwitch, boolean pEnableScene)
	{
		// Auto resource management is on and loading text is off.
		this(pInScene, pMain, true, false, pMusicSwitch, pEnableScene);
	}

	/**
	 * This is a more specific constructor that will create a new sequence that switch between scene
	 * @param pInScene - The scene that will be displayed to the screen
	 * @param pMain - The context provided to the LoadSequence
	 * @param pAutoResourceManagement - stored but not used by this class
	 * @param pLoadingText - rather or not we will make the loading text visible during the loading scene
	 * @param pMusicSwitch - rather or not the game will transition its background music when it switches scene or not
	 * @param pEnableScene - stored in {@link #mEnableScene} for subclasses
	 */
	public SceneSwitchLoadSequence(MyScene pInScene, EvoCreoMain pMain, boolean pAutoResourceManagement, boolean pLoadingText, boolean pMusicSwitch, boolean pEnableScene) {
		mContext = pMain;
		mInScene = pInScene;
		// The outgoing scene is the one current when the sequence is built, not when it starts
		// running.
		mOutScene = pMain.mSceneManager.getCurrentScene();
		mAutoResourceManagement = pAutoResourceManagement;
		mLoadingText = pLoadingText;
		mMusicSwitch = pMusicSwitch;
		mEnableScene = pEnableScene;

		mSceneSwitchSequence = new TimeLineHandler(TAG,false,pMain) {
			@Override
			public void onFinish() {
				onSequenceFinished();
				// Runs after the subclass callback, so onSequenceFinished still sees the timeline
				// before it is deleted.
				mSceneSwitchSequence.deleteTimeline();
			}
		};

		// The order is fixed: fade to the loading scene, load the new assets, then fade in. Each
		// fade item resumes the timeline from its transition callback.
		mSceneSwitchSequence.add(FadeOut());
		mSceneSwitchSequence.add(loadScene());
		mSceneSwitchSequence.add(FadeIn());

		mSceneSwitchSequence.start();
		// Called after start(), so the first item may already be under way.
		onSequenceStarted();
	}

	/**
	 * This function will run the fade out transition to the loading scene, and then let the timeline continue
	 * @return TimeLineItem for the Load Sequence
	 */
	private TimeLineItem FadeOut() {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				// Same condition as in FadeIn, so music only fades out when new music will be
				// played for the incoming scene.
				if (mMusicSwitch && (!mInScene.getSceneType().equals(SceneManager.EScene_Type.NONE)))
					mContext.mMusicManager.fadeOut();
				//display a loading scene in between scenes
				LoadingScene loadingScene = mContext.mSceneManager.mLoadingScene;
				//switch to the loading scene first
				mContext.mSceneManager.setScene(loadingScene,
						FadeTransition.INSTANCE.runAction(mOutScene, false), false, Actions.run(new Runnable() {
							@Override
							public void run() {
								//if it is set to handle loading text visibility, it will enable it now
								if (mLoadingText)
									loadingScene.setLoadingTextVisisble(true);
								mSceneSwitchSequence.unpauseTimeline();
								//hide the outgoing scene
								mOutScene.mSceneMainStage.getRoot().setVisible(false);
							}
						}));
			}
		};
	}

	/**
	 * This will make sure that the scene will properly allocated all the required assets for proper
	 * transition to the screen
	 * @return TimeLineItem for the Load Sequence
	 */
	private TimeLineItem loadScene() {
		// This item never calls unpauseTimeline itself, unlike the fade items. The handler is
		// passed on only to onSequenceBackgroundProgress.
		return new TimeLineItem() {
			@Override
			public void procedure() {
				mContext.mFacade.GC();
				// Clears the fade state left by FadeOut and detaches the fade actor from the
				// outgoing camera before loading.
				FadeTransition.reset();
				mOutScene.getCamera().removeChaseActor(FadeTransition.mFadeActor);
				mInScene.loadAssets();
				// Polls every 100 ms, starting at once, on async thread 7 until the asset
				// manager's queue is empty. Cancelling the task stops further runs, so only one
				// runnable is posted to the render thread.
				mContext.mAsyncThread[7].schedule(new TimerTask() {
					@Override
					public void run() {
						//once the asset manager has no more queued assets
						if (mContext.mAssetManager.getQueuedAssets() == 0) {
							//cancel this thread loop
							this.cancel();
							Gdx.app.postRunnable(new Runnable() {
								@Override
								public void run() {
									mInScene.getAssets();

									try {
										// Runs after getAssets on the render thread. An exception
										// here is reported and printed, and nothing else in this
										// class resumes the timeline.
										onSequenceBackgroundProgress(mSceneSwitchSequence);
									} catch (Exception e) {
										mContext.mFacade.sendExceptionMessage(TAG, "", e);
										e.printStackTrace(System.err);
									}
								}
							});
						}
					}
				}, 0, 100);
			}
		};
	}

	/**
	 * This will run the transition in fade in
	 * @return TimeLineItem for the Load Sequence
	 */
	private TimeLineItem FadeIn() {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				if (mMusicSwitch && (!mInScene.getSceneType().equals(SceneManager.EScene_Type.NONE)))
					mContext.mMusicManager.playBackgroundMusic(mInScene.getSceneType());

				//hide the incoming scene before it fades in
				mInScene.mSceneMainStage.getRoot().setVisible(false);
				//set scene to the actual final scene
				mContext.mSceneManager.setScene(mInScene,
						FadeTransition.INSTANCE.runAction(mInScene,true),true,
						Actions.run(new Runnable() {
							@Override
							public void run() {
								//hide the loading text again
								if (mLoadingText)
									mContext.mSceneManager.mLoadingScene.setLoadingTextVisisble(false);
								mSceneSwitchSequence.unpauseTimeline();
								FadeTransition.reset();
								mInScene.getCamera().removeChaseActor(FadeTransition.mFadeActor);
							}
						}));
			}
		};
	}

	/**
	 * A function that will run once the sequence has been started
	 */
	abstract public void onSequenceStarted();

	/**
	 * A function that will run on the render thread once the new scene's assets are loaded
	 * @param pSequence - The transition sequence
	 */
	abstract public void onSequenceBackgroundProgress(TimeLineHandler pSequence);

	/**
	 * A function that will finish after the transition has completed
	 */
	abstract public void onSequenceFinished();
}
