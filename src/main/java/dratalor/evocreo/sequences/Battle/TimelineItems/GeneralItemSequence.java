/*
 * Uses an item outside battle animations through a three-step timeline. The steps run the item's
 * action and consume one from the inventory, show a result message, and then load back into the
 * battle scene or the item scene. Each step resumes the timeline when it is done. The timeline's
 * onFinish deletes the item creo scene, calls the optional listener and deletes the timeline.
 * Touch on the item creo scene is disabled in the constructor.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.General.BiasItem;
import dratalor.evocreo.items.General.CreoDevolverItem;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.Strings.WordUtil;

public class GeneralItemSequence extends TimeLineItem {
	private final static String TAG = "GeneralItemSequence";

	// Override values
	private EvoCreoMain mContext;

	// Main Modules
	private LanguagesManager mRes;

	// Sequence Timeline
	private TimeLineHandler mGeneralItemSequence;

	// Values
	private boolean mIsBattleScene;
	// Scenes
	private CreoScene mItemCreoScene;

	/**
	 * Delegates with pUse set to true, so the item is consumed from the inventory.
	 */
	public GeneralItemSequence(Item pGeneralItem, final EvoCreoMain pContext, final CreoScene pItemCreoScene, boolean pIsBattleScene, final OnStatusUpdateListener pOnStatusUpdateListener){
		this(pGeneralItem,pContext,pItemCreoScene,pIsBattleScene,true,pOnStatusUpdateListener);
	}
	/**
	 * pUse false runs the item's action without changing the inventory. The listener may be null.
	 */
	public GeneralItemSequence(Item pGeneralItem, final EvoCreoMain pContext, final CreoScene pItemCreoScene, boolean pIsBattleScene, boolean pUse, final OnStatusUpdateListener pOnStatusUpdateListener) {
		// Values setup
		mItemCreoScene = pItemCreoScene;
		mContext = pContext;
		mRes = pContext.mLanguageManager;
		mItemCreoScene.disableTouch();
		mIsBattleScene = pIsBattleScene;
		// Timeline setup
		mGeneralItemSequence = new TimeLineHandler(TAG, false, pContext) {
			@Override
			public void onFinish() {
				mItemCreoScene.delete();
				if (pOnStatusUpdateListener != null) {
					pOnStatusUpdateListener.onFinish();
				}

				mGeneralItemSequence.deleteTimeline();
			}
		};

		// Timeline items
		mGeneralItemSequence.add(useItem(pGeneralItem,pUse,pOnStatusUpdateListener));
		mGeneralItemSequence.add(resultText(pGeneralItem));
		mGeneralItemSequence.add(Return());

	}

	/**
	 * Starts the general item sequence
	 */
	@Override
	public void procedure() {
		mGeneralItemSequence.start();
	}

	/**
	 * doAction runs before the count changes. A count of 3 becomes 2, and a count of 1 removes the
	 * entry, so no zero counts are stored. The item list is refreshed only when the inventory
	 * changed, and the timeline resumes at once.
	 */
	private TimeLineItem useItem(final Item pGeneralItem,boolean pUse, final OnStatusUpdateListener pOnStatusUpdateListener) {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// Run the general item
				pGeneralItem.doAction();
				if(pUse) {
					//Removes item from items inventory
					if (mContext.mSaveManager.GENERAL_ITEMS.get(pGeneralItem.getItemID()) > 1) {
						mContext.mSaveManager.GENERAL_ITEMS.put(pGeneralItem.getItemID(), mContext.mSaveManager.GENERAL_ITEMS.get(pGeneralItem.getItemID()) - 1);
					} else {
						mContext.mSaveManager.GENERAL_ITEMS.remove(pGeneralItem.getItemID());
					}
					mContext.mSceneManager.mItemScene.refreshList();
				}
				mGeneralItemSequence.unpauseTimeline();
			}
		};
		return Item;
	}

	/**
	 * Returns a text based on the general item
	 * @param pGeneralItem The general item that was used
	 * @return The TimelineItem that contains the appropriate text to display
	 */
	private TimeLineItem resultText(final Item pGeneralItem) {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// "???" stays as the message for any item ID not handled by the switch.
				String result="???";
				switch (pGeneralItem.getItemID()){
					case AIR_GEMMA:
					case FIRE_GEMMA:
					case EARTH_GEMMA:
					case ELECTRIC_GEMMA:
					case WATER_GEMMA:
					case DARK_GEMMA:
					case NATURE_GEMMA:
					case LIGHT_GEMMA:
						// Gemma items are cast to BiasItem for the creo and to GeneralItem for the
						// element. The element's name is formatted with WordUtil.IDNameCaps
						// between the localized strings.
						result = mContext.mLanguageManager.getString("increasedCap")+((BiasItem)pGeneralItem).getCreo().getName()+mContext.mLanguageManager.getString("affinity")+ WordUtil.IDNameCaps(((GeneralItem)pGeneralItem).getElement().toString())+"!";
						break;
					case ASCENSIO_STONE:
						result = WordUtil.IDNameCaps(pGeneralItem.getItemID().toString())+mContext.mLanguageManager.getString("increased")+mItemCreoScene.mSelectedCreo.getName()+mContext.mLanguageManager.getString("levelUpItem");
						break;
					case CREO_DEVOLVER:
						// After doAction has run, didDevolve picks the message. Success uses the
						// devolver item's stored creo name, and failure uses the selected creo's
						// name.
						if (((CreoDevolverItem)pGeneralItem).didDevolve()){
							result=((CreoDevolverItem)pGeneralItem).getCreoName()+mContext.mLanguageManager.getString("devolved");
						}else{
							result = mItemCreoScene.mSelectedCreo.getName()+mContext.mLanguageManager.getString("cant_devolve");
						}
						break;
				}
				// The message is shown for 2 seconds, and the timeline resumes only in its finish
				// callback.
				mItemCreoScene.changeInfoText(result,2f, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						mGeneralItemSequence.unpauseTimeline();
					}
				});
			}
		};
		return Item;
	}

	/**
	 * Returns to the appropriate scene
	 * @return The TimelineItem that performs the sequence to return to either the battle or item scene, based
	 * on whether it is a battle scene
	 */
	private TimeLineItem Return() {
		// In battle, the world text box is cleared and hidden before switching back to the battle
		// scene. Otherwise the sequence returns to the item scene.
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				MyScene lSwitchScene;

				// Switch to the battle scene if we are in the battle scene
				if (mIsBattleScene) {
					mContext.mSceneManager.mNotificationScene.clearWorldTextBox();
					mContext.mSceneManager.mNotificationScene.showWorldTextBox(false);
					lSwitchScene = mContext.mSceneManager.mBattleScene;
				}
				else {
					lSwitchScene = mContext.mSceneManager.mItemScene;
				}

				new SceneSwitchLoadSequence(lSwitchScene, mContext) {
					@Override
					public void onSequenceStarted() {
						// Nothing to do
					}

					@Override
					public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
						// Resumes whatever handler the load sequence hands over during background
						// progress. A null handler is ignored.
						if (pTimeLineHandler != null) {
							pTimeLineHandler.unpauseTimeline();
						}
					}

					@Override
					public void onSequenceFinished() {
						// Resuming after the scene switch finishes lets the timeline end, which
						// triggers the onFinish cleanup.
						mGeneralItemSequence.unpauseTimeline();
					}
				};
			}
		};
		return Item;
	}

}
