package dratalor.evocreo.main;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.multiplayer.BattleOptions;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Display.EDisplayPref;
import dratalor.evocreo.util.battle.BattleResult;
import dratalor.evocreo.util.multiplayer.CloudData;
import dratalor.evocreo.util.multiplayer.GoogleLogger;
import dratalor.evocreo.util.multiplayer.ILoginStatus;
import dratalor.evocreo.util.multiplayer.IStorePurchase;
import dratalor.evocreo.util.multiplayer.ITapjoyPointNotifier;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

import java.util.HashMap;

/**
 * What the game asks of the platform it runs on: store and purchases, the game service (sign-in,
 * cloud saves, achievements, leaderboards, real-time matches), the reward currency, analytics,
 * error reports, links and window settings. Each platform's launcher hands its own facade to
 * EvoCreoMain, which keeps it in mFacade.
 */
public interface IFacade {

    /**
     * The build the platform ships.
     */
    enum Edition {
        FULL
    }

    //--------------------------------------
    // PLATFORM
    //--------------------------------------

    Edition getEdition();

    /**
     * Called once per frame by EvoCreoMain.render, before the scene renders.
     */
    void onRender();

    void updateWindowDisplay(EDisplayPref pMode);

    SettingsMenuSprite.ELanguage defaultLanguage();

    SettingsMenuSprite.EInterface[] getInterface();

    /**
     * @return true to show the alternate intro logo and layout
     */
    boolean altIntro();

    /**
     * @return a horizontal shift for text on this screen size
     */
    int shiftText();

    boolean checkedButtonSwap();

    boolean canStopMusic();

    void resumeMusic(EvoCreoMain pMain);

    void GC();

    String getDeviceID();

    String getDeviceName();

    String getDeviceLocation();

    void openLink(String pURL);

    String getEulaLink();

    String getEvoCreoLink();

    String getNewsUrl();

    void showNews();

    //--------------------------------------
    // ANALYTICS AND ERROR REPORTS
    //--------------------------------------

    void trackEvent(String pTag);

    void trackEvent(String pEventName, String pCurrency, String pOrderId, float pAmount);

    void trackEvent(String pTag, HashMap<String, String> pMap);

    void initBugSense();

    void closeBugSenseSession();

    void sendExceptionMessage(String pTag, String pMessage, Throwable pException);

    void logMessage(String pTag, String pMessage);

    boolean isUserUnder13();

    void updateGdpr(boolean pGdprEnabled);

    //--------------------------------------
    // STORE AND PURCHASES
    //--------------------------------------

    /**
     * @return whether the platform confirms this copy of the game as bought
     */
    boolean isLicenseValid();

    boolean isPremiumSubscription();

    void revokeInvalidPurchases();

    void grantPremiumSubPurchases();

    void restorePurchases(OnStatusUpdateListener pListener);

    /**
     * Grants what the player's installed downloadable content includes.
     */
    void GrantDLCReward(EvoCreoMain pContext);

    void setupBilling();

    void disposeBilling();

    void verifyPurchase(String pPurchaseData, OnStatusUpdateListener pListener);

    /**
     * Spends pCost of the reward currency; pStorePurchase hears whether it went through.
     */
    void storePurchase(int pCost, IStorePurchase pStorePurchase);

    /**
     * Buys the store item with this SKU for real money.
     */
    void currencyPurchase(String pSKU, IStorePurchase pStorePurchase);

    void updatePurchases();

    void addCurrency(int pCurrency, IUpdateListener pStorePurchase);

    //--------------------------------------
    // REWARD CURRENCY, ADS AND OFFERS
    //--------------------------------------

    void setupTapjoy();

    void pauseTapjoy();

    void resumeTapjoy();

    boolean isTapjoyLoggedIn();

    /**
     * Tells pListener the player's current balance of the reward currency.
     */
    void updateTapjoyPoints(ITapjoyPointNotifier pListener);

    void showTapjoyVideoAd(OnStatusUpdateListener pListener);

    void showOfferWall(boolean pShowAlternateOfferWall);

    boolean canShowOfferWall();

    void updateOfferWallReward();

    void showDailyReward();

    boolean canShowDailyReward();

    void enablePushNotifications();

    boolean isPushEnabled();

    void appRaterAppStart();

    void appRaterShow();

    //--------------------------------------
    // GAME SERVICE
    //--------------------------------------

    void googleLogin(ILoginStatus pStatus);

    void googleLoginSilent(ILoginStatus pStatus);

    void googleLogOut(ILoginStatus pStatus);

    void setLoginStatus(ILoginStatus pStatus);

    boolean getGoogleSignedIn();

    String getGoogleUserName();

    String getGoogleUserID();

    String getGoogleToken();

    String getGoogleDisplayName();

    GoogleLogger getGoogleLogger(MyScene pScene, EvoCreoMain pMain);

    void googleSave(String pLabel, CloudData pData, IGoogleLoad.IGoogleSave pListener);

    void googleLoad(String pLabel, IGoogleLoad pData);

    void getGoogleData(String pLabel, IGoogleLoad pData);

    void showSavedGamesUI();

    boolean enableCloud();

    void unlockAchievement(String pID);

    void incrementAchievement(String pID);

    void updateLeaderboard(String pID, long pValue);

    void showLeaderboard(String pID);

    //--------------------------------------
    // MULTIPLAYER
    //--------------------------------------

    boolean enableMultiplayer();

    void startQuickGame();

    void setupMatch(String pHostId, BattleOptions pBattleOptions, GoogleUser pOpponentUser);

    void setBattleOptions(BattleOptions pOptions);

    void setPlayerAction(String pAction);

    void setBattleResult(String pResult);

    UserAction getOpponentAction();

    BattleResult getBattleResult();

    Creo getCreoSwitch();

    String getOpponentUserName();

    boolean isHost();

    void setCustomHost(char pHost);

    boolean isMatchRanked();

    boolean isMPMatchInProgress();

    void setMatchInProgress(boolean pInProgress);

    boolean getUserDropped();

    void setUserDropped(boolean pUserDropped);

    void setTradeSession(boolean pTrade);

    void setMPIntent(char pIntent);

    boolean isCancel();

    void setCancel(boolean pCancel);

    void broadcastMsg(char pKey, byte[] pData);

    void broadcastStatus(char pStatus, char pMsgKey);

    void onRoundFinished();

    void cancelMatch();

    void endMatch();

    void resetMultiplayer();

    void onRoomConnected(String pMatchId, String pMyId, GoogleUser pOpponent);

    void onLeftRoom(int pStatusCode, String pRoomId);

    void onRealTimeMessageReceived(byte[] pMessage);

    void onPeerLeft();

    void onPeersConnected();

    void showGameError(boolean pUserError);
}
