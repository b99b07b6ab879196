/*
 * Drives name entry on the keyboard scene. goToKeyboard switches to that scene, builds it during
 * the load and then calls taskDetail, which installs the keyboard listener. A submitted name must
 * pass the forbidden-word and empty checks. For multiplayer it must also pass verifyUserName's
 * length check. confirmUserName then asks a yes/no question, and accepting switches to the main
 * menu (multiplayer) or the new-game scene and calls the caller's onFinish once the switch ends.
 * Each rejection shows a message whose touch re-enables keyboard navigation so the name can be
 * edited and sent again.
 */
package dratalor.evocreo.multiplayer;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

import java.util.ArrayList;

public class SelectUserName {
	protected static final String TAG = "SelectUserName";
	
	/**
	 * Multiplayer names must be strictly shorter than this, so at most 9 characters; the
	 * single-player path never checks it.
	 */
	public static final int MAX_NAME_LENGTH = 10;
	
	/**
	 * Completes at once by reporting finish to the listener, if any, without showing the keyboard.
	 */
	public static void selectUserName(EvoCreoMain pMain, OnStatusUpdateListener pListener){
		if(pListener != null)
			pListener.onFinish();
	}
	
	public static void goToKeyboard(final EvoCreoMain pMain, final boolean pIsMultiplayer, final OnStatusUpdateListener pListener){
		new SceneSwitchLoadSequence(pMain.mSceneManager.mKeyboardScene, pMain, false, false, false, true) {
			@Override
			public void onSequenceStarted() {
			}
			
			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				// The keyboard scene is built in the background step, so it exists before
				// taskDetail sets its listener on finish; the paused timeline resumes only after
				// creation.
				pMain.mSceneManager.mKeyboardScene.create();
				if (pTimeLineHandler != null)
					pTimeLineHandler.unpauseTimeline();
			}
			
			@Override
			public void onSequenceFinished() {
				taskDetail(pListener, pIsMultiplayer, pMain);
			}
		};
	}

	public static void taskDetail(final OnStatusUpdateListener pListener, final boolean pIsMultiplayer, final EvoCreoMain pMain) {
		// Clears any box left on screen so the multiplayer hint and later messages start from an
		// empty notification area.
		pMain.mSceneManager.mNotificationScene.hideBoxImediate();
		if(pIsMultiplayer){
			pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("MultiplayerSelectUserName"));
		}
		pMain.mSceneManager.mKeyboardScene.setKeyboardListener(new OnTouchListener() {
			@Override
			public void onTouchReleased(int pI) {
				// Index 0 only reminds that a name is needed, index 1 submits the current keyboard
				// string, and other indices are ignored.
				switch(pI){
				case 0:
					if(pIsMultiplayer){
						pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("UserRequired"));
					}else{
						pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("NewGameNameRequired"));
					}
					break;
				case 1:
					// Rejects a name that exactly equals a forbidden-list entry or is empty;
					// substrings are not checked, so with "abc" listed, "abcd" passes here.
					if((searchForbiddenWord(pMain.mSceneManager.mKeyboardScene.getChosenString(), pMain) || 
							pMain.mSceneManager.mKeyboardScene.getChosenString().equals("") || 
							(pMain.mSceneManager.mKeyboardScene.getChosenString().length() == 0))){
						// Touching the message hands control back to the keyboard so the name can
						// be changed.
						pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("UserNameInvalid"), new OnTouchListener() {
							@Override
							public void onTouchReleased() {
								super.onTouchReleased();
								pMain.mSceneManager.mKeyboardScene.enableNavigation();
							}
						});
					}else{
						if(pIsMultiplayer){
							verifyUserName(pListener, pMain);
						}else{
							confirmUserName(pMain.mSceneManager.mKeyboardScene.getChosenString(), pMain, pIsMultiplayer, pListener);
						}
					}
					break;
				default:
					break;
				}
			}
		});
	}
		
	public static void verifyUserName(final OnStatusUpdateListener pListener, final EvoCreoMain pMain){
		pMain.mSceneManager.mNotificationScene.setHoldText(pMain.mLanguageManager.getString("PleaseWait"));
		final String name = pMain.mSceneManager.mKeyboardScene.getChosenString();
		// Accepts 1 to 9 characters: a 10-character name fails because 10 < 10 is false.
		if((name != null) && (name.length() < MAX_NAME_LENGTH) && (name.length() > 0)){
			confirmUserName(name, pMain, true, pListener);
		}else{
			pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("UserNameInvalid"), new OnTouchListener() {
				@Override
				public void onTouchReleased() {
					super.onTouchReleased();
					pMain.mSceneManager.mKeyboardScene.enableNavigation();
				}
			});
		}
	}
	
	public static void confirmUserName(final String pName, final EvoCreoMain pMain, final boolean pIsMultiplayer, final OnStatusUpdateListener pListener){
		String text = pMain.mLanguageManager.getString("UserNameConfirm");
		pMain.mSceneManager.mNotificationScene.setMainMenuQueryText(text, new OnTouchListener() {
			@Override
			public void onTouchReleased(int pI) {
				pMain.mSceneManager.mNotificationScene.hideWorldSelectBox();
				switch(pI){
				case 0:
					// Index 0 declines: the text box goes and the keyboard regains navigation with
					// the typed string kept for another try.
					pMain.mSceneManager.mNotificationScene.hideTextBox(true, null);
					pMain.mSceneManager.mKeyboardScene.enableNavigation();
					break;
				case 1:
					if(pIsMultiplayer){
						applyUserNameAndReturnMultiplayer(pName, pMain, pListener);
					}else{
						applyUserNameAndReturn(pName, pMain, pListener);
					}
					break;
				default:
					break;
				}
			}
		});
	}
	
	private static void applyUserNameAndReturnMultiplayer(final String pName, final EvoCreoMain pMain, final OnStatusUpdateListener pListener){
		new SceneSwitchLoadSequence(pMain.mSceneManager.mMainMenuScene, pMain) {
			@Override
			public void onSequenceStarted() {
			}

			@Override
			public void onSequenceFinished() {
				// Here the keyboard scene is deleted before onFinish, while the single-player path
				// reports onFinish first and deletes afterwards.
				pMain.mSceneManager.mKeyboardScene.delete();
				if (pListener != null) {
					pListener.onFinish();
				}
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				// Hides the query box while the destination scene loads, then resumes the timeline
				// so the switch can complete.
				pMain.mSceneManager.mNotificationScene.hideBoxImediate();
				pTimeLineHandler.unpauseTimeline();
			}
		};
	}
	
	private static void applyUserNameAndReturn(final String pName, final EvoCreoMain pMain, final OnStatusUpdateListener pListener){
		new SceneSwitchLoadSequence(pMain.mSceneManager.mNewGameScene, pMain) {
			@Override
			public void onSequenceStarted() {
			}

			@Override
			public void onSequenceFinished() {
				if (pListener != null) {
					pListener.onFinish();
				}
				
				pMain.mSceneManager.mKeyboardScene.delete();
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				pMain.mSceneManager.mNotificationScene.hideBoxImediate();
				pTimeLineHandler.unpauseTimeline();
			}
		};
	}
	
	private static boolean searchForbiddenWord(String pName, EvoCreoMain pMain){
		// Returns true only when both list and name are non-null and the list holds an element
		// equal to the whole name, so matching is case-sensitive.
		ArrayList<String> forbiddenWords = pMain.mLanguageManager.getForbiddenList();
		if((forbiddenWords != null)
				&& (pName != null)
				&& (forbiddenWords.contains(pName))){
			return true;
		}else{
			return false;
		}
	}
}
