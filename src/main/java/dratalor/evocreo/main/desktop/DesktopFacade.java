/*
 * Implements the game's platform interface for the desktop build. Steam supplies DLC checks,
 * achievements and stats; libGDX handles the window mode; Sentry receives reported exceptions; and
 * the system browser opens links. initSteamApp and initStats lazily create the Steam wrappers that
 * the other methods depend on. GrantDLCReward quietly returns if initSteamApp has not run, but the
 * achievement methods use steamStats directly, so initStats must come first. Shop purchases are
 * granted locally in currencyPurchase by writing to the save manager of the static game context.
 * The sign-in, multiplayer, billing, analytics and ad methods print, return fixed values or have
 * empty bodies.
 */
package dratalor.evocreo.main.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.codedisaster.steamworks.SteamAPI;
import com.codedisaster.steamworks.SteamApps;
import com.codedisaster.steamworks.SteamUserStats;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IFacade;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.multiplayer.BattleOptions;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Display.DisplaySettings;
import dratalor.evocreo.util.Display.EDisplayPref;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.battle.BattleResult;
import dratalor.evocreo.util.multiplayer.CloudData;
import dratalor.evocreo.util.multiplayer.GoogleLogger;
import dratalor.evocreo.util.multiplayer.ILoginStatus;
import dratalor.evocreo.util.multiplayer.IStorePurchase;
import dratalor.evocreo.util.multiplayer.ITapjoyPointNotifier;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

import io.sentry.Sentry;

import java.awt.Desktop;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DesktopFacade implements IFacade
{
  /**
   * Stays null until initSteamApp runs; GrantDLCReward checks for that null and grants nothing
   * while it holds.
   */
  private       SteamApps          steamApps;
  /**
   * Stays null until initStats runs. unlockAchievement and incrementAchievement call it without a
   * null check, so calling either before initStats throws a NullPointerException.
   */
  private       SteamUserStats     steamStats;
  /**
   * Passed to the SteamUserStats constructor and created in the same step, so this field and
   * steamStats are either both null or both set.
   */
  private       DesktopStatsCallback steamStatsCallback;
  /**
   * Fixed at construction and handed back unchanged by getEdition.
   */
  private final Edition mEdition;

  /**
   * Window width in pixels that shiftText compares against; shiftText returns 0 on both sides of
   * it.
   */
  private static final int TEXT_SHIFT_LIMIT = 1200;

  public DesktopFacade(Edition pEdition)
  {
    mEdition = pEdition;
  }

  /**
   * Idempotent: the first call creates the SteamApps wrapper, and later calls keep that same
   * instance.
   */
  public void initSteamApp()
  {
    if (steamApps == null)
    {
      steamApps = new SteamApps();
    }
  }

  /**
   * Creates the callback and the stats object together, only once; repeated calls leave the first
   * pair in place.
   */
  public void initStats()
  {
    if (steamStats == null)
    {
      steamStatsCallback = new DesktopStatsCallback();
      steamStats = new SteamUserStats(steamStatsCallback);
    }
  }

  @Override
  public void GrantDLCReward(EvoCreoMain pContext)
  {
    if (steamApps == null)
    {
      return;
    }

    // Steam DLC: cube items
    if (steamApps.isDlcInstalled(4248610))
    {
      // Key items are added only when absent, so each cube is granted at most once however often
      // the DLC check passes.
      if (!pContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.SUPPORT_CUBE))
      {
        pContext.mSaveManager.addKeyItems(EItem_ID.SUPPORT_CUBE);
      }
      if (!pContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.EXP_CUBE))
      {
        pContext.mSaveManager.addKeyItems(EItem_ID.EXP_CUBE);
      }
    }

    // Steam DLC: costumes
    if (steamApps.isDlcInstalled(4248620))
    {
      // A failure while granting costumes is reported through sendExceptionMessage instead of
      // propagating. Cube items and any avatars added before the failure stay granted.
      try
      {
        // Walks every shop entry and unlocks the NPC of each one whose type is "AVATAR". An entry
        // whose NPC is already in AVATAR_AVAILABLE is skipped, so the list keeps one copy.
        List<EShopItems> shopList = Arrays.asList(EShopItems.values());
        EShopItems shopItem;
        for (int i = 0; i < shopList.size(); i++)
        {
          shopItem = shopList.get(i);
          if (shopItem.getType().equals("AVATAR") &&
              !pContext.mSaveManager.AVATAR_AVAILABLE.contains(shopItem.getNPC()))
          {
            pContext.mSaveManager.AVATAR_AVAILABLE.add(shopItem.getNPC());
          }
        }
        // A fixed set of NPC types follows, each with its own contains check. If the shop loop
        // above already added one of them, it is not added twice.
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.SAFARI_HUNTER))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SAFARI_HUNTER);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MASTER_F))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MASTER_F);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MASTER_M))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MASTER_M);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.PIASOLA_BODALE))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.PIASOLA_BODALE);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.DEAN))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.DEAN);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.JOEY))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.JOEY);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.JSTOVELL))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.JSTOVELL);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MR_WELDON))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MR_WELDON);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MIO_MORI))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MIO_MORI);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.ZEPHYRINA))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.ZEPHYRINA);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.TIAS))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.TIAS);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.ALPHITE_MAN))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.ALPHITE_MAN);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.ALPHITE_WARRIOR))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.ALPHITE_WARRIOR);
        }
        if (!pContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.ALPHITE_WOMAN))
        {
          pContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.ALPHITE_WOMAN);
        }
      }
      catch (Exception e)
      {
        sendExceptionMessage("GrantSteamDLC", "Failed to grant costumes", e);
      }
    }
  }

  @Override
  public void unlockAchievement(String pID)
  {
    // setAchievement only marks the achievement; storeStats then commits it, so dropping the
    // second call would leave the unlock unsaved.
    steamStats.setAchievement(pID);
    steamStats.storeStats();
  }

  @Override
  public void incrementAchievement(String pID)
  {
    // Reads the integer stat with 0 as the default, adds one, writes it back and stores it. For
    // example, a stored 4 becomes 5, and a stat that cannot be read comes back as 0 and is written
    // as 1.
    int current = steamStats.getStatI(pID, 0);
    int updated = current + 1;
    steamStats.setStatI(pID, updated);
    steamStats.storeStats();
  }

  @Override
  public void onRender()
  {
    // Any exception from the Steam check or from a callback is printed to stderr and swallowed, so
    // a Steam failure never escapes the render call.
    try
    {
      // Callbacks are pumped only while Steam reports it is running. Without that, the stats
      // callback passed in initStats never fires.
      if (SteamAPI.isSteamRunning())
      {
        SteamAPI.runCallbacks();
      }
    }
    catch (Exception e)
    {
      // just log the error and move on
      e.printStackTrace(System.err);
    }

  }

  @Override
  public void updateWindowDisplay(EDisplayPref mode)
  {
    // Delegates to the static applyDisplayMode so code without a facade instance can apply the
    // same logic.
    applyDisplayMode(mode);
  }

  /**
   * Saves the choice before touching the window, so the stored preference changes even if applying
   * it fails. FULLSCREEN gives a borderless window at the desktop resolution rather than an
   * exclusive display mode. WINDOW uses the saved size capped at 960x640: a saved 1280x720 becomes
   * 960x640, and a saved 800x600 stays 800x600. Any other mode gives a bordered window at the
   * desktop resolution.
   */
  public static void applyDisplayMode(EDisplayPref mode)
  {
    // 1) Persist first
    DisplaySettings.save(mode);

    // 2) Apply live
    if (mode == EDisplayPref.FULLSCREEN)
    {
      // The current display mode supplies the desktop width and height, which the borderless
      // window then fills.
      Graphics.DisplayMode desktopMode = Gdx.graphics.getDisplayMode();
      Gdx.graphics.setUndecorated(true);               // no title bar/borders
      Gdx.graphics.setWindowedMode(desktopMode.width, desktopMode.height);
      return;
    }

    // Windowed: ensure borders are enabled
    Gdx.graphics.setUndecorated(false);

    final int Max_WIDTH  = 960;
    final int MAX_HEIGHT = 640;

    // Each cap is also the argument passed to the load call, and Math.min keeps a larger saved
    // value from exceeding it.
    int width  = Math.min(DisplaySettings.loadW(Max_WIDTH), Max_WIDTH);
    int height = Math.min(DisplaySettings.loadH(MAX_HEIGHT), MAX_HEIGHT);

    // Only WINDOW uses the capped saved size; every other non-fullscreen mode takes the full
    // desktop size with borders.
    Gdx.graphics.setWindowedMode(
            mode == EDisplayPref.WINDOW ? width  : Gdx.graphics.getDisplayMode().width,
            mode == EDisplayPref.WINDOW ? height : Gdx.graphics.getDisplayMode().height
    );
  }

  @Override
    public String getEulaLink()
  {
    return "https://files.example/PrivacyPolicy/EULA.html";
  }

  @Override
    public boolean isLicenseValid()
  {
    // Returns false unconditionally on desktop.
    return false;
  }

  @Override
    public boolean isPremiumSubscription()
  {
    // Returns true unconditionally, so callers treat the desktop player as premium.
    return true;
  }

  @Override
    public void revokeInvalidPurchases()
  {

  }

  @Override
    public void grantPremiumSubPurchases()
  {

  }

  @Override
    public void restorePurchases(OnStatusUpdateListener pListener)
  {

  }

  @Override
    public String getNewsUrl()
  {
    // A "news_url" property overrides the built-in feed address. The value is cast to String, so a
    // property of another type throws ClassCastException here.
    Object newsUrl = EvoCreoMain.context.getPropertyValue("news_url");
    return newsUrl != null ? (String) newsUrl : "https://files.example/news/generalNews.xml";
  }

  @Override
    public SettingsMenuSprite.ELanguage defaultLanguage()
  {
    return SettingsMenuSprite.ELanguage.ENGLISH;
  }

  @Override
    public Edition getEdition()
  {
    return mEdition;
  }

  @Override
    public boolean altIntro()
  {
    return false;
  }

  @Override
    public SettingsMenuSprite.EInterface[] getInterface()
  {
    // These are the five input schemes offered on desktop, in this order.
    return new SettingsMenuSprite.EInterface[]{SettingsMenuSprite.EInterface.KEYBOARD, SettingsMenuSprite.EInterface.TOUCH, SettingsMenuSprite.EInterface.DIGITAL, SettingsMenuSprite.EInterface.ANALOG, SettingsMenuSprite.EInterface.GAME_PAD};
  }

  @Override
    public void trackEvent(String pTag)
  {

  }

  @Override
    public void trackEvent(String pEventName, String pCurrency, String orderId, float pAmount)
  {

  }

  @Override
    public void trackEvent(String pTag, HashMap<String, String> pMap)
  {

  }

  @Override
  public void initBugSense()
  {

  }

  @Override
  public void closeBugSenseSession()
  {

  }

  @Override
  public void sendExceptionMessage(String pTag, String pMessage, Throwable ex)
  {
    // Logs through the libGDX application logger and also sends the throwable to Sentry.
    // GrantDLCReward reports its costume failures through this method.
    Gdx.app.error(pTag, pMessage, ex);
    Sentry.captureException(ex);
  }

  @Override
    public String getEvoCreoLink()
  {
    return "www.studio.example";
  }

  @Override
    public boolean canStopMusic()
  {
    return true;
  }

  @Override
  public void googleLogin(ILoginStatus pStatus)
  {
    // Only prints a line and never calls pStatus, so a caller waiting on the status listener gets
    // no callback; the other sign-in and save methods below behave the same way.
    System.out.println("Desktop: would have logged into GPGS here!");
  }

  @Override
  public void googleLogOut(ILoginStatus pStatus)
  {
    System.out.println("Desktop: would have logged out of GPGS here!");
  }

  @Override
  public void googleSave(String pLabel, CloudData pData, IGoogleLoad.IGoogleSave pListener)
  {
    System.out.println("Desktop: would have saved!");
  }

  @Override
  public void googleLoad(String pLabel, IGoogleLoad data)
  {
    System.out.println("Desktop: would have loaded!");
  }

  @Override
  public void getGoogleData(String pLabel, IGoogleLoad pData)
  {

  }

  @Override
  public boolean getGoogleSignedIn()
  {
    // Prints on every call and returns false, so callers always see the player as signed out.
    System.out.println("Desktop: Signed into GPGS?");
    return false;
  }

  public void googleSubmitScore(int score)
  {
    // Prints the score to stdout only.
    System.out.println("Desktop: submitScore: "+score);
  }

  @Override
  public String getGoogleUserName()
  {
    // Returns a fixed name for every desktop player.
    return "PLAYER_ONE";
  }


  @Override
  public GoogleLogger getGoogleLogger(MyScene pScene, EvoCreoMain pMain)
  {
    // Returns a new logger instance on each call, built from the given scene and main context.
    return new GoogleLogin(pScene, pMain);
  }

  @Override
    public void googleLoginSilent(ILoginStatus pStatus)
  {

  }

  @Override
  public void resumeMusic(EvoCreoMain pMain)
  {
    // Restarts music before resuming sound effects, both on the managers of the given main object.
    pMain.mMusicManager.play();
    pMain.mSoundManager.resumeSound();
  }

  @Override
  public int shiftText()
  {
    // The width is read for the comparison, but both branches return 0, so the result is always 0.
    int width = Gdx.app.getGraphics().getWidth();
    if (width >= TEXT_SHIFT_LIMIT)
    {
      return 0;
    }
    else
    {
      return 0;
    }
  }

  @Override
  public boolean checkedButtonSwap()
  {
    return false;
  }

  @Override
  public void setupTapjoy()
  {

  }

  @Override
  public void pauseTapjoy()
  {

  }

  @Override
  public void resumeTapjoy()
  {

  }

  @Override
  public boolean isTapjoyLoggedIn()
  {
    return false;
  }

  @Override
  public void updateTapjoyPoints(ITapjoyPointNotifier pListener)
  {
    // A null listener is ignored. Otherwise the listener receives the current points held by the
    // static context under the tag "PG".
    if (pListener != null)
    {
      pListener.getUpdatePoints("PG", EvoCreoMain.context.getTapjoyPoints());
    }
  }

  @Override
  public void startQuickGame()
  {
  }

  @Override
  public void setBattleOptions(BattleOptions pOptions)
  {
  }

  @Override
  public void setPlayerAction(String pAction)
  {
  }

  @Override
  public void setBattleResult(String pResult)
  {
  }

  @Override
  public UserAction getOpponentAction()
  {
    // Returns null, like the other multiplayer getters below, so callers must handle a null
    // opponent action, battle result, creo or user name.
    return null;
  }

  @Override
  public BattleResult getBattleResult()
  {
    return null;
  }

  @Override
  public boolean isHost()
  {
    return false;
  }

  @Override
  public void cancelMatch()
  {
  }

  @Override
  public void onRoundFinished()
  {
  }

  @Override
  public void resetMultiplayer()
  {
  }

  @Override
  public boolean isMatchRanked()
  {
    return false;
  }

  @Override
  public boolean getUserDropped()
  {
    return false;
  }

  @Override
  public void endMatch()
  {

  }

  @Override
  public Creo getCreoSwitch()
  {
    return null;
  }

  @Override
  public void broadcastMsg(char pKey, byte[] pData)
  {

  }

  @Override
  public boolean isMPMatchInProgress()
  {
    return false;
  }

  @Override
  public void setMatchInProgress(boolean pInProgress)
  {

  }

  @Override
  public String getOpponentUserName()
  {
    return null;
  }

  @Override
  public void setUserDropped(boolean pUserDropped)
  {
  }

  @Override
  public void setCustomHost(char pHost)
  {

  }

  @Override
  public void setTradeSession(boolean pTrade)
  {

  }

  @Override
  public void broadcastStatus(char pStatus, char pMsgKey)
  {

  }

  @Override
  public void setMPIntent(char pIntent)
  {

  }

  @Override
  public void setCancel(boolean pCancel)
  {

  }

  @Override
  public void setLoginStatus(ILoginStatus pStatus)
  {
  }

  @Override
  public boolean isCancel()
  {
    return false;
  }

  @Override
  public void storePurchase(int pCost, IStorePurchase pStorePurchase)
  {
    // pCost is not read. A non-null listener is told at once that the purchase succeeded.
    if (pStorePurchase != null)
    {
      pStorePurchase.purchaseSuccess();
    }
  }

  @Override
  public void setupBilling()
  {
  }

  @Override
  public void disposeBilling()
  {
  }

  @Override
  public void verifyPurchase(String PurchaseData, OnStatusUpdateListener pListener)
  {
  }

  @Override
  public void currencyPurchase(String pSKU, IStorePurchase pStorePurchase)
  {
    // Compares the SKU against each shop item in turn. Gem packs only set an award and keep the
    // currency message. Item and package branches record the item in PURCHASED_ITEMS, grant their
    // contents, set the award to that item's bonus gems and switch to the plain purchase message.
    // An unknown SKU grants nothing, awards 0 and still shows the currency message. A null SKU
    // throws at the first contentEquals. For example, FIVE_GEMMA sets award 500, setTapjoyPoints
    // receives 500, and "PurchaseCurrencyComplete" is shown.
    EvoCreoMain mContext = EvoCreoMain.context;

    // Starts true for gem packs; every item or package branch sets it false to pick the other
    // message.
    boolean currencyPurchased = true;
    int award = 0;
    if (pSKU.contentEquals(EShopItems.ONE_GEMMA.getSKU()))
    {
      award = 100;
    }
    else if (pSKU.contentEquals(EShopItems.FIVE_GEMMA.getSKU()))
    {
      award = 500;
    }
    else if (pSKU.contentEquals(EShopItems.TWELVE_GEMMA.getSKU()))
    {
      award = 1200;
    }
    else if (pSKU.contentEquals(EShopItems.TWENTY_FOUR_GEMMA.getSKU()))
    {
      award = 2400;
    }
    else if (pSKU.contentEquals(EShopItems.FIFTY_GEMMA.getSKU()))
    {
      award = 5000;
    }
    else if (pSKU.contentEquals(EShopItems.ONE_HUNDERED_GEMMA.getSKU()))
    {
      award = 10000;
    }
    else if (pSKU.contentEquals(EShopItems.ASSAULT_SH_BASE.getSKU()))
    {
      currencyPurchased = false;
      award = EShopItems.ASSAULT_SH_BASE.getBonusGems();
      // Records the purchase and enables its cutscene flag, then OptionSave persists the options.
      // Finally the shop selection is refreshed with 5, the value both content branches use.
      mContext.mSaveManager.PURCHASED_ITEMS.put(EShopItems.ASSAULT_SH_BASE, 1);
      mContext.mSaveManager.CUTSCENE.add(ECutscene.ASSAULT_SH_BASE_ENABLED);
      mContext.mSaveManager.OptionSave();
      mContext.mSceneManager.mNotificationScene.updateShopSelection(5);
    }
    else if (pSKU.contentEquals(EShopItems.ALPHITE_EMERGENCE.getSKU()))
    {
      currencyPurchased = false;
      award = EShopItems.ALPHITE_EMERGENCE.getBonusGems();
      mContext.mSaveManager.PURCHASED_ITEMS.put(EShopItems.ALPHITE_EMERGENCE, 1);
      mContext.mSaveManager.CUTSCENE.add(ECutscene.ALPHITE_RESURGENCE_ENABLED);
      mContext.mSaveManager.OptionSave();
      mContext.mSceneManager.mNotificationScene.updateShopSelection(5);
    }
    else if (pSKU.contentEquals(EShopItems.SUPPORT_CUBE.getSKU()))
    {
      currencyPurchased = false;
      award = EShopItems.SUPPORT_CUBE.getBonusGems();
      mContext.mSaveManager.PURCHASED_ITEMS.put(EShopItems.SUPPORT_CUBE, 1);
      // The cube branches put the key item with count 1 directly, do not call OptionSave here, and
      // refresh the shop selection with 2.
      mContext.mSaveManager.KEY_ITEMS.put(EItem_ID.SUPPORT_CUBE, 1);
      mContext.mSceneManager.mNotificationScene.updateShopSelection(2);
    }
    else if (pSKU.contentEquals(EShopItems.EXP_CUBE.getSKU()))
    {
      currencyPurchased = false;
      award = EShopItems.EXP_CUBE.getBonusGems();
      mContext.mSaveManager.PURCHASED_ITEMS.put(EShopItems.EXP_CUBE, 1);
      mContext.mSaveManager.KEY_ITEMS.put(EItem_ID.EXP_CUBE, 1);
      mContext.mSceneManager.mNotificationScene.updateShopSelection(2);
    }
    else if (pSKU.contentEquals(EShopItems.STARTER_PACKAGE.getSKU()))
    {
      currencyPurchased = false;
      award = EShopItems.STARTER_PACKAGE.getBonusGems();
      mContext.mSaveManager.PURCHASED_ITEMS.put(EShopItems.STARTER_PACKAGE, 1);
      mContext.mSaveManager.KEY_ITEMS.put(EItem_ID.SONIC_WARD, 1);
      // The creo reward finishes asynchronously. Its onFinish refreshes purchases and re-enables
      // the shop menu, which the notification's touch handler below also re-enables.
      ShopUtil.rewardCreo(EShopItems.CREO_SUMMON, mContext, new OnStatusUpdateListener()
      {
        @Override
        public void onFinish()
        {
          ShopUtil.updatePurchases(mContext);
          mContext.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
        }
      });
      mContext.mSceneManager.mNotificationScene.updateShopSelection(6);
    }
    else if (pSKU.contentEquals(EShopItems.HUNTER_PACKAGE.getSKU()))
    {
      currencyPurchased = false;
      award = EShopItems.HUNTER_PACKAGE.getBonusGems();
      mContext.mSaveManager.PURCHASED_ITEMS.put(EShopItems.HUNTER_PACKAGE, 1);
      // Everything in the hunter package is granted synchronously: the avatar, ten DOMINUS_LINK
      // items, then the purchase refresh and menu re-enable right away.
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SAFARI_HUNTER);
      mContext.mSaveManager.addCaughtItems(EItem_ID.DOMINUS_LINK, 10);
      ShopUtil.updatePurchases(mContext);
      mContext.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
      mContext.mSceneManager.mNotificationScene.updateShopSelection(6);
    }
    else if (pSKU.contentEquals(EShopItems.MASTER_PACKAGE.getSKU()))
    {
      currencyPurchased = false;
      award = EShopItems.MASTER_PACKAGE.getBonusGems();
      mContext.mSaveManager.PURCHASED_ITEMS.put(EShopItems.MASTER_PACKAGE, 1);
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MASTER_F);
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MASTER_M);
      // Same pattern as the starter package: both master avatars are added first, and the purchase
      // refresh and menu re-enable wait for the creo reward's onFinish.
      ShopUtil.rewardCreo(EShopItems.ALT_CREO_SUMMON, mContext, 5, true, true, new OnStatusUpdateListener()
      {
        @Override
        public void onFinish()
        {
          ShopUtil.updatePurchases(mContext);
          mContext.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
        }
      });
      mContext.mSceneManager.mNotificationScene.updateShopSelection(6);
    }
    // The currency message is the default, and the plain purchase message replaces it when any
    // item or package branch ran.
    String message = mContext.mLanguageManager.getString("PurchaseCurrencyComplete");
    if (!currencyPurchased)
    {
      message = mContext.mLanguageManager.getString("PurchaseComplete");
    }
    // Only a positive award is passed on, so an unknown SKU or an item with no bonus gems leaves
    // the points unchanged.
    if (award > 0)
    {
      mContext.setTapjoyPoints(award);
    }
    // The notification's touch-release handler refreshes the displayed gem count before
    // re-enabling the shop menu.
    mContext.mSceneManager.mNotificationScene.setBaseWorldText(message,
            false, true, false, false, false, true, new OnTouchListener()
            {
              @Override
              public void onTouchReleased()
              {
                mContext.updatePrimeGemmaCount();
                mContext.mSceneManager.mNotificationScene.getShopPanel().enableMenu();
              }
            });

  }

  @Override
  public void updatePurchases()
  {
  }

  @Override
  public void logMessage(String pTag, String pMessage)
  {
  }

  @Override
  public void enablePushNotifications()
  {
  }

  @Override
  public boolean isPushEnabled()
  {
    return true;
  }

  @Override
  public void addCurrency(int pCurrency, IUpdateListener pStorePurchase)
  {
    if (pStorePurchase != null)
    {
      // pCurrency is not read. A non-null listener is always told the update failed.
      pStorePurchase.updateError();
    }
  }

  @Override
  public void updateLeaderboard(String pID, long value)
  {
  }

  @Override
  public void showLeaderboard(String pID)
  {
  }

  @Override
  public void GC()
  {
    // Requests a JVM garbage collection, which the runtime may treat only as a hint.
    System.gc();
  }

  @Override
  public void showTapjoyVideoAd(OnStatusUpdateListener pListener)
  {
    if (pListener != null)
    {
      // A non-null listener is told at once that the video ad failed.
      pListener.onFailure();
    }
  }

  @Override
  public void appRaterAppStart()
  {
  }

  @Override
  public void appRaterShow()
  {
  }

  @Override
  public String getGoogleUserID()
  {
    // Returns the same fixed string on every call.
    return "GOOGLE_USER_ID";
  }

  @Override
  public String getGoogleToken()
  {
    return null;
  }

  @Override
  public String getGoogleDisplayName()
  {
    return null;
  }

  @Override
  public boolean enableMultiplayer()
  {
    return false;
  }

  @Override
  public boolean enableCloud()
  {
    return false;
  }

  @Override
  public String getDeviceID()
  {
    // Returns the same fixed string on every call, so every desktop install reports the same
    // device ID.
    return "3560ac5d-c4bf-4abb-904c-f264381a9a39";
  }

  @Override
  public String getDeviceName()
  {
    return null;
  }

  @Override
  public String getDeviceLocation()
  {
    return null;
  }

  @Override
  public void showNews()
  {

  }

  @Override
  public void openLink(String URL)
  {
    // Opens the URL in the system's default browser through AWT Desktop. A malformed URL, a
    // platform without desktop support or a browse failure is printed to stderr and swallowed, so
    // the caller sees no error.
    try
    {
      Desktop desktop = Desktop.getDesktop();
      URI oURL = new URI(URL);
      desktop.browse(oURL);
    }
    catch (Exception e)
    {
      // just log the error and move on
      e.printStackTrace(System.err);
    }
  }

  @Override
  public void showOfferWall(boolean pShowAlternateOfferWall)
  {

  }

  @Override
  public void showDailyReward()
  {

  }

  @Override
  public boolean canShowDailyReward()
  {
    return false;
  }

  @Override
  public boolean canShowOfferWall()
  {
    return false;
  }

  @Override
  public boolean isUserUnder13()
  {
    return false;
  }

  @Override
  public void updateGdpr(boolean pGdprEnabled)
  {
  }

  @Override
  public void updateOfferWallReward()
  {
  }

  @Override
  public void showSavedGamesUI()
  {
  }

  @Override
  public void onRoomConnected(String matchId, String myId, GoogleUser opponent)
  {
  }

  @Override
  public void onLeftRoom(int pStatusCode, String pRoomId)
  {
  }

  @Override
  public void showGameError(boolean pUserError)
  {
  }

  @Override
  public void onRealTimeMessageReceived(byte[] rtm)
  {
  }

  @Override
  public void onPeerLeft()
  {
  }

  @Override
  public void onPeersConnected()
  {
  }

  @Override
  public void setupMatch(String pHostId, BattleOptions pBattleOptions, GoogleUser pOpponentUser)
  {
  }
}
