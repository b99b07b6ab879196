/*
 * Provides static helpers for online matches: loading into a multiplayer battle, the quit prompt,
 * the delayed exit after a battle or trade error, per-round reset, and post-match progression.
 * Progression covers win/loss counts, EXP, level, level rewards, saving and posting leaderboard
 * scores. All state lives on EvoCreoMain's managers and scenes, plus the static
 * BattleScene.mFullMultiplayerBattle flag. transitionToBattle prepares assets, loads and creates
 * the battle scene in the loading sequence's background step, and only after that sequence
 * finishes calls introBattle. saveUserData chains calculateEXP, EXPNeededToLevel and
 * getMultiplayerReward.
 */
package dratalor.evocreo.multiplayer;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMultiplayerTitle;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.LeaderboardHelper;

import java.util.TimerTask;

public class MultiplayerMethods {
    protected static final String TAG = "MultiplayerMethods";
    /**
     * Match result codes passed to finishMultiplayer; calculateEXP and saveUserData branch on
     * them.
     */
    public static final int MP_MATCH_VICTORY = 0;
    public static final int MP_MATCH_DEFEAT = 1;
    public static final int MP_MATCH_QUIT = 2;

    public static void transitionToBattle(GoogleUser pTarget, BattleOptions pOptions, EvoCreoMain pMain){
        // Runs before the loading sequence, whose background step then calls loadAssets on the
        // same scene.
        pMain.mSceneManager.mBattleScene.prepareAssets();
        new SceneSwitchLoadSequence(pMain.mSceneManager.mLoadingScene, pMain, false, false, false, true) {

                @Override
                public void onSequenceStarted() {

                }

                @Override
                public void onSequenceFinished() {

                    // Once loading ends, this hides the notification box at once, clears the main
                    // menu overlay and shifts the multiplayer menu left, then starts the battle
                    // intro.
                    pMain.mSceneManager.mNotificationScene.hideBoxImediate();
                    pMain.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
                    pMain.mSceneManager.mMainMenuScene.mMultiplayerSprite.mMenu.manualDirection(EDirections.LEFT, false, true);
                    MultiplayerMethods.introBattle(pTarget, pOptions, pMain);
                }

            @Override
            public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                // Load and create the battle scene in the background, then resume the timeline
                pMain.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        pMain.mAssetManager.mBattleAssets.getAssets();
                        pMain.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.MULTIPLAYER);
                        pMain.mSceneManager.mBattleScene.create();
                        // The loading timeline waits here until the assets are loaded and the
                        // scene is created; unpausing it lets the sequence reach
                        // onSequenceFinished.
                        pTimeLineHandler.unpauseTimeline();
                    }
                });
            }
        };
    }

    public static void QuitSequence(final EvoCreoMain pMain){
        // The quit prompt appears only while the opponent has not dropped; otherwise the method
        // does nothing.
        if(!pMain.mFacade.getUserDropped()){
            pMain.mSceneManager.mNotificationScene.setQueryText(pMain.mLanguageManager.getString("MultiplayerBattleQuit"), false, new OnTouchListener() {
                @Override
                public void onTouchReleased(int pChoice) {
                    pMain.mSceneManager.mNotificationScene.hideWorldSelectBox();
                    switch (pChoice){
                        case 0:
                            //NO
                            pMain.mSceneManager.mNotificationScene.hideTextBox(true, null);
                            break;
                        case 1:
                            //YES
                            BattleScene.mFullMultiplayerBattle = false;
                            // On YES, clears the full-battle flag, cancels the match through the
                            // facade and ends the battle as MP_MATCH_QUIT, which calculateEXP
                            // turns into zero EXP.
                            pMain.mFacade.cancelMatch();
                            pMain.mSceneManager.mBattleScene.finishMultiplayer(MP_MATCH_QUIT);
                            break;
                    }
                }
            });
        }
    }

    private static void introBattle(GoogleUser pTarget, BattleOptions pOptions, final EvoCreoMain pMain){
        // Creo count, turn timer and stage come from the options chosen before the match.
        int creoNumber = pOptions.getCreoCount();
        int timer = pOptions.getTurnTimer();
        ELocation_Type location = pOptions.getStage();
        pMain.mSceneManager.mBattleScene.introBattleScene(pTarget, creoNumber, timer, location, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
            }
        });
    }

    public static void errorEncounteredBattle(boolean pGiveEXP, EvoCreoMain pMain){
        // The short form treats the error as the opponent having dropped.
        errorEncounteredBattle(true, pGiveEXP, pMain);
    }

    public static void errorEncounteredBattle(boolean pUserDropped, final boolean pGiveEXP, final EvoCreoMain pMain){
        // The cancel flag is set even when not signed in; everything after it needs a Google
        // sign-in.
        pMain.mFacade.setCancel(true);
        if(pMain.mFacade.getGoogleSignedIn()) {
            // The notification slides in at once, while the battle ends 3000 ms later on
            // mAsyncThread[2], scored as a victory for this player.
            pMain.mAsyncThread[2].schedule(new TimerTask() {
                @Override
                public void run() {
                    // Skips the finish when the battle scene no longer has a battle type set.
                    if (pMain.mSceneManager.mBattleScene.getBattleType() != null) {
                        pMain.mSceneManager.mBattleScene.finishMultiplayer(MultiplayerMethods.MP_MATCH_VICTORY, true, pGiveEXP);
                        BattleScene.mFullMultiplayerBattle = false;
                    }
                    this.cancel();
                }
            }, 3000);
            String string;
            // Shows the opponent's name followed by the localized "left" text when they dropped,
            // or a generic battle error otherwise.
            if (pUserDropped)
                string = pMain.mFacade.getOpponentUserName() + pMain.mLanguageManager.getString("MultiplayerBattleUserLeft");
            else
                string = pMain.mLanguageManager.getString("MultiplayerBattleError");
            pMain.mNotificationManager.slideNotificationOn(string, NotificationManager.ENotificationSide.LEFT, 1f);
        }
    }

    public static void errorEncounteredTrade(EvoCreoMain pMain){
        errorEncounteredTrade(true, pMain);
    }

    public static void errorEncounteredTrade(boolean pUserDropped, final EvoCreoMain pMain){
        pMain.mFacade.setCancel(true);
        if(pMain.mFacade.getGoogleSignedIn()) {
            // Same delayed exit as the battle form, but it leaves the trading scene after 3000 ms
            // instead of finishing a battle.
            pMain.mAsyncThread[2].schedule(new TimerTask() {
                @Override
                public void run() {
                    pMain.mSceneManager.mTradingScene.tradingBackMethod();
                    this.cancel();
                }
            }, 3000);
            String string;
            if (pUserDropped)
                string = pMain.mFacade.getOpponentUserName() + pMain.mLanguageManager.getString("MultiplayerBattleUserLeft");
            else
                string = pMain.mLanguageManager.getString("MultiplayerTradeError");
            pMain.mNotificationManager.slideNotificationOn(string, NotificationManager.ENotificationSide.LEFT, 1f);
        }
    }

    /**
     * Maps a newly reached level to the name of either a title or a creo constant; levels not
     * listed, such as 3, return null. For example, 5 gives BEGINNER and 10 gives CERVUCEAN.
     */
    public static String getMultiplayerReward(int pLevel){
        switch(pLevel){
            case 2:
                return ECreo_ID.DEOR.toString();
            case 5:
                return EMultiplayerTitle.BEGINNER.toString();
            case 10:
                return ECreo_ID.CERVUCEAN.toString();
            case 12:
                return EMultiplayerTitle.JUNIOR.toString();
            case 15:
                return ECreo_ID.DETRON.toString();
            case 18:
                return EMultiplayerTitle.STUDENT.toString();
            case 20:
                return ECreo_ID.RUSARTH.toString();
            case 23:
                return EMultiplayerTitle.APPRENTICE.toString();
            case 25:
                return ECreo_ID.CERVANTES.toString();
            case 30:
                return ECreo_ID.RANGIFAIR.toString();
            case 32:
                return EMultiplayerTitle.FOCUSED.toString();
            case 35:
                return ECreo_ID.CERMINOUS.toString();
            case 37:
                return EMultiplayerTitle.CONCENTRATED.toString();
            case 40:
                return ECreo_ID.NULIFER.toString();
            case 44:
                return EMultiplayerTitle.CENTERED.toString();
            case 45:
                return ECreo_ID.BALLOO.toString();
            case 50:
                return ECreo_ID.SQUIRIAN.toString();
            case 52:
                return EMultiplayerTitle.STRONGER.toString();
            case 54:
                return EMultiplayerTitle.OVERWHELMING.toString();
            case 55:
                return ECreo_ID.SOLEAT.toString();
            case 57:
                return EMultiplayerTitle.POWERFUL.toString();
            case 60:
                return ECreo_ID.FERREDOW.toString();
            case 65:
                return ECreo_ID.ILLUVIAN.toString();
            case 70:
                return ECreo_ID.FYRU.toString();
            case 72:
                return EMultiplayerTitle.TOO_MUCH.toString();
            case 75:
                return ECreo_ID.SKALORN.toString();
            case 77:
                return EMultiplayerTitle.JUMP_BACK.toString();
            case 80:
                return ECreo_ID.STEGOPOD.toString();
            case 84:
                return EMultiplayerTitle.STAY_DOWN.toString();
            case 85:
                return ECreo_ID.TRUEGATO.toString();
            case 90:
                return ECreo_ID.FULGET.toString();
            case 92:
                return EMultiplayerTitle.FINISHER.toString();
            case 95:
                return ECreo_ID.SHADIGON.toString();
            case 99:
                return EMultiplayerTitle.MASTER.toString();
            case 100:
                return ECreo_ID.LUMIGON.toString();
            default:
                return null;
        }
    }

    public static void waitForPlayerBattle(EvoCreoMain pMain){
        // Resets per-round state: clears the player's chosen action, and only a non-host client
        // clears the battle result, before showing the timer and menu and telling the facade the
        // round ended.
        pMain.mSceneManager.mBattleScene.mPlayerAction = null;
        if(!pMain.mFacade.isHost())
            pMain.mSceneManager.mBattleScene.setBattleResult(null);
        pMain.mSceneManager.mBattleScene.showTimer();
        pMain.mSceneManager.mBattleScene.showBattleBaseMenu();
        pMain.mFacade.onRoundFinished();
    }

    public static void saveUserData(boolean pRanked, int pVictory, boolean pConnectionError,
                                    int pMultiplayerCreoNumber, GoogleUser pOpponentUser, EvoCreoMain pMain) {
        //Update WLR
        if(pRanked) {
            // Only ranked matches change the counts, and any result other than victory, including
            // a quit, counts as a loss.
            if (pVictory == MultiplayerMethods.MP_MATCH_VICTORY)
                pMain.mSaveManager.WIN++;
            else
                pMain.mSaveManager.LOSS++;
        }

        //Update Exp
        int exp = calculateEXP(pVictory, pMultiplayerCreoNumber, pOpponentUser, pMain);
        // Unranked matches and connection errors earn 5 percent, truncated to int: 1000 EXP gives
        // 50.
        if (pRanked && !pConnectionError)
            pMain.mSaveManager.MULTIPLAYER_EXP += exp;
        else
            pMain.mSaveManager.MULTIPLAYER_EXP += (int) (exp*.05f);

        //Update Level
        int expRequired = EXPNeededToLevel(pMain.mSaveManager.MULTIPLAYER_LEVEL);
        // Compares the running EXP total with the cumulative need for the current level, so one
        // call raises the level by at most one; level 1 needs 999 in total.
        boolean levelUp = (pMain.mSaveManager.MULTIPLAYER_EXP - expRequired) >= 0;
        if (levelUp)
            pMain.mSaveManager.MULTIPLAYER_LEVEL++;

        //Assign Rewards
        String reward = levelUp ? MultiplayerMethods.getMultiplayerReward(pMain.mSaveManager.MULTIPLAYER_LEVEL) : null;
        // A reward name is tried as a title first; if valueOf throws, it is read as a creo ID and
        // added as a new VirtualCreo.
        if (reward != null) {
            try {
                pMain.mSaveManager.MULTIPLAYER_TITLE = EMultiplayerTitle.valueOf(reward);
            }
            catch (Exception e){
                ECreo_ID creo = ECreo_ID.valueOf(reward);
                pMain.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(new VirtualCreo(creo, pMain));
            }
        }
        // Saves first, then refreshes the profile display and posts the EXP total and win count to
        // the leaderboards.
        pMain.mSaveManager.multiplayerSave(null);
        pMain.mSceneManager.mMainMenuScene.mMultiplayerSprite.mProfile.updateMultiplayerData();
        LeaderboardHelper.postEXPScore(pMain.mSaveManager.MULTIPLAYER_EXP, pMain);
        LeaderboardHelper.postWinsScore(pMain.mSaveManager.WIN, pMain);
    }

    public static void showAvatarScreen(EvoCreoMain pMain){
        int currentLevel = pMain.mSaveManager.MULTIPLAYER_LEVEL;
        EXPNeededToLevel(currentLevel);
        pMain.mSceneManager.mNotificationScene.showMultiplayerBattleInfo();
    }

    /**
     * Uses the highest creo level in each party, skipping null slots. With 3 creos, opponent 25
     * and player 20: the difference is 5, 5/10 = 0, so 300 + 300 = 600, plus a random 0 to 49. A
     * defeat quarters that, 600 becomes 150, and a quit gives 0.
     */
    public static int calculateEXP(int pVictory, int pMultiplayerCreoNumber, GoogleUser pOpponentUser, EvoCreoMain pMain){
        int Exp = 0;
        int opponentLevel = 0;

        Creo[] oParty = pOpponentUser.getCreoParty();
        for(Creo iCreo : oParty){
            if(iCreo != null) {
                if (iCreo.mCurrentLevel > opponentLevel)
                    opponentLevel = iCreo.mCurrentLevel;
            }
        }

        int playerLevel = 0;
        Creo[] pParty = pMain.mSaveManager.MULTIPLAYER_CREO_PARTY;
        for(Creo iCreo : pParty){
            if(iCreo != null) {
                if (iCreo.mCurrentLevel > playerLevel)
                    playerLevel = iCreo.mCurrentLevel;
            }
        }

        int levelDiff = opponentLevel - playerLevel;
        Exp = pMultiplayerCreoNumber * 100;
        // Integer division truncates toward zero: a difference of -25 gives -2, so 300 * (-1) =
        // -300 and the total with 3 creos is 0.
        Exp += 300*((levelDiff/10)+1);

        // Clamps before the random bonus, so a large negative difference still yields 0 to 49
        // before the defeat or quit adjustment.
        Exp = Exp < 0 ? 0 : Exp;

        //Randomize a little
        Exp += EvoCreoMain.mRandom.nextInt(50);

        if(pVictory == MP_MATCH_DEFEAT) Exp = Exp/4;
        else if(pVictory == MP_MATCH_QUIT) Exp = 0;

        return Exp;
    }

    /**
     * Returns the cumulative EXP to clear every level from 1 to pCurrentLevel, each term truncated
     * to int. Level 1 gives (int) 999.9997 = 999, and a level of 0 or below returns 0.
     */
    public static int EXPNeededToLevel(int pCurrentLevel){
        int expNeeded = 0;
        // Sum of a fifth-degree polynomial over every level up to the current one
        for(int i = 1; i <= pCurrentLevel; i++){
            expNeeded += (int) (901.458 + 97.5482*i + .983533 * Math.pow(i,2) + (0.00983612) * Math.pow(i,3) + (9.83613e-05) * Math.pow(i,4) + 9.83613 * Math.pow(10, -7) * Math.pow(i,5));
        }

        return expNeeded;
    }


}
