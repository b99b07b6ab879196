/*
 * Fetches news over HTTP, keeps it as a map from key to News plus a key list, and shows it as an
 * overlay box on the notification scene. The constructor builds the box and cancel button and
 * fires the first request, and the response listener parses the XML into the map. showNews or
 * showNewsWorld later opens the box, shows the first entry and starts a timer that swaps the image
 * every six seconds through Gdx.app.postRunnable. The cancel button, a click on the scene, or
 * Escape or Space closes the box, all through cancelNews.
 */
package dratalor.evocreo.main.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.news.News;
import dratalor.evocreo.news.NewsPullParser;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.SpriteBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

public class NewsManager implements Net.HttpResponseListener
{
    //--------------------------------------
    // CONSTANTS
    //--------------------------------------

    private static final String TAG = "NewsManager";
    /**
     * Seconds between images; registerCycler turns this into a 6000 ms first delay and period.
     */
    private static final float CYCLE_TIME = 6f;

    //--------------------------------------
    // VARIABLES
    //--------------------------------------

    private final EvoCreoMain mContext;
    private NotificationScene mScene;
    private SpriteBox mNewsBox;
    private MenuTextButton mCancelButton;

    private final MenuButtonGroup mMenuGroup;
    private Net.HttpRequest httpRequest;
    /**
     * mNews holds the parsed entries; mNewsArray holds their keys in display order and is what
     * mIndex indexes.
     */
    public HashMap<String,News> mNews;
    private Image mNewsImage;
    private TimerTask mNewsCycler;
    private int mIndex;
    public ArrayList<String> mNewsArray;
    /**
     * Maps that open the news box when entered from outdoors; the constructor fills it with six
     * cities.
     */
    private final ArrayList<EMap_ID> mNewsLocations;
    /**
     * Map seen on the previous enabled showNewsWorld call; null until the first such call.
     */
    private EMap_ID mLastIndex;
    /**
     * Kept so cancelNews can remove the exact listeners that showNews added.
     */
    private ClickListener mNewsCanceller;
    private InputListener mNewsInputCanceller;

    //--------------------------------------
    // CONSTRUCTORS
    //--------------------------------------

    public NewsManager(EvoCreoMain pMain)

    {
        mContext = pMain;
        mMenuGroup = new MenuButtonGroup(this.mContext);

        mNewsLocations = new ArrayList<EMap_ID>();

        mNewsLocations.add(EMap_ID.CARBON_CITY);
        mNewsLocations.add(EMap_ID.ELECTRON_METRO);
        mNewsLocations.add(EMap_ID.HYDRO_CITY);
        mNewsLocations.add(EMap_ID.MANTLE_BOROUGH);
        mNewsLocations.add(EMap_ID.ATMOS_CITY);
        mNewsLocations.add(EMap_ID.FORTUNA_CITY);


        // If create throws part way, dispose clears what was built. The fields it leaves null then
        // make showNews return early and keep showNext from running.
        try

        {
            create();
        }

        catch (
        Exception e)

        {
            e.printStackTrace(System.err);
            dispose();
        }

    }

    //--------------------------------------
    // PUBLIC METHODS
    //--------------------------------------

    @Override
    public void handleHttpResponse(Net.HttpResponse httpResponse)
    {
        // libGDX calls this from its networking thread. Any status other than 200 is ignored, and
        // a parse failure such as malformed XML is dropped by the empty catch.
        final int statusCode = httpResponse.getStatus().getStatusCode();
        if (statusCode != HttpStatus.SC_OK)
        {
            return;
        }
        try{parseNews(httpResponse.getResultAsString());}catch (Exception e) {}

    }

    @Override
    public void failed(Throwable t) {t.printStackTrace(System.err);}

    @Override
    public void cancelled() {}

    private void  queryServer(String pURL)
    {
        httpRequest = new Net.HttpRequest(Net.HttpMethods.GET);
        httpRequest.setUrl(pURL);
        try{Gdx.net.sendHttpRequest(httpRequest, this);}catch (Exception e){e.printStackTrace(System.err);}
    }

    /**
     * Always true, whatever the settings.
     */
    public boolean getAutoShow()
    {
        return true;
    }

    public void queryNews()
    {
        queryServer(this.mContext.mFacade.getNewsUrl());
    }

    public void create()
    {
        this.mScene = this.mContext.mSceneManager.mNotificationScene;
        TextureRegion newsTexture =this.mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back");
        this.mNewsBox = new SpriteBox(0,0, newsTexture, this.mScene, this.mContext);
        // Places the box with its centre at x = 120, two pixels above the bottom.
        this.mNewsBox.setPosition(120.0F - newsTexture.getRegionWidth() / 2.0F, 2);
        this.mNewsBox.setVisible(false);
        this.mScene.mCameraEntity.addActor(this.mNewsBox);
        ShiftLabel title = new ShiftLabel(this.mContext.mLanguageManager.getString("LabelNews"), this.mContext.whiteLabelStyle, this.mContext);
        title.setPosition((int) (this.mNewsBox.getWidth() / 2 - title.getWidth() /2), this.mNewsBox.getHeight() - title.getHeight() - 1);
        this.mNewsBox.addActor(title);
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion buttonTexture[] = this.mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        // Frame 0 of the tiled texture is the normal look and frame 1 the pressed look;
        // updateTextures rebuilds this same style.
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style,this.mContext);
        style.checked = GeneralMethods.getcheckedTexture(style,this.mContext);
        style.font = this.mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;
        this.mCancelButton = new MenuTextButton(this.mContext.mLanguageManager.getString("CancelLabel"), style,this.mContext){
            @Override
            public void onActivate()
            {
                super.onActivate();
                cancelNews();
            }
        };
        this.mCancelButton.setPosition((int) (this.mNewsBox.getWidth() / 2 - this.mCancelButton.getWidth() / 2), 2);
        this.mNewsBox.addActor(this.mCancelButton);
        this.mMenuGroup.add(this.mCancelButton);
        // The timer fires off the render thread, so the task only posts showNext to the
        // application thread, where scene actors are changed.
        this.mNewsCycler = new TimerTask()
        {
            @Override
            public void run()
            {
                Gdx.app.postRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        showNext();
                    }
                });
            }
        };
        // The first fetch starts once the UI is built; nothing is shown until showNews is called.
        queryNews();
    }

    public void cancelNews()
    {
        // Hides the box, then the callback restores the current scene. It clears the overlay,
        // re-enables touch, refreshes the gem count and removes the scene's own listeners, so only
        // its children take touches again.
        hideNews(new OnStatusUpdateListener()
        {
            @Override
            public void onFinish()
            {
                mContext.mSceneManager.getCurrentScene().setOverlayScreen(null, true);
                mContext.mSceneManager.getCurrentScene().enableTouch();
                mContext.updatePrimeGemmaCount();
                if (mNewsCanceller != null)
                    mScene.removeListener(mNewsCanceller);
                if (mNewsInputCanceller != null)
                    mScene.removeListener(mNewsInputCanceller);
                mScene.setTouchable(Touchable.childrenOnly);
            }
        });
    }

    /**
     * Reapplies the box image and button style from the current assets. create must have run
     * first, since this uses mNewsBox and mCancelButton directly.
     */
    public void updateTextures()
    {
        final TextureRegion newsTexture =this.mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back");
        this.mNewsBox.getSpriteBox().mImage.setDrawable(new TextureRegionDrawable(newsTexture));
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion buttonTexture[] = this.mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style,this.mContext);
        style.checked = GeneralMethods.getcheckedTexture(style,this.mContext);
        style.font = this.mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;
        this.mCancelButton.setStyle(style);
    }

    /**
     * Each member is null-checked because the constructor calls this after a failed create, when
     * some may not exist yet.
     */
    public void dispose()
    {
        if (this.mCancelButton != null)
            this.mCancelButton.delete();
        if (this.mNewsBox != null)
            this.mNewsBox.clear();
        if (this.mNews != null)
            this.mNews.clear();
        if (this.mNewsArray != null)
            this.mNewsArray.clear();
        if (this.mNewsCycler != null)
            this.mNewsCycler.cancel();
        this.mCancelButton = null;
        this.mScene = null;
        this.mNewsBox = null;
        this.httpRequest = null;
        this.mNews = null;
        this.mNewsArray = null;
        this.mNewsCycler = null;
    }

    public void showNewsWorld()
    {
        // When news is switched off this returns before mLastIndex is updated, so the last map
        // stays the one seen while news was on.
        if (this.mContext.mSaveManager.NEWS_WORLD_ENABLED.equals(SettingsMenuSprite.ESwitch.OFF))
            return;
        // News opens only when the current map is in mNewsLocations and the previous map is
        // non-null with isIndoors false. Moving from such a map into a listed city opens it,
        // coming from an indoors map does not, and the first call never does.
        if (this.mNewsLocations.contains(this.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex()))
            if (this.mLastIndex != null && !this.mLastIndex.isIndoors())
                showNews();
        this.mLastIndex = this.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
    }

    public void showNews()
    {
        if (this.mNewsArray == null)
            return;
        final int newsSize = this.mNewsArray.size();
        if (this.mNewsArray != null && newsSize > 0)
            {
            // Counts entries that are missing or did not succeed; when every key fails, nothing is
            // shown. With three keys and one failure, the box still opens.
            int failCount = 0;
            for (int i = 0; i < newsSize; i++) {
                if (this.mNews.get(this.mNewsArray.get(i)) == null || !this.mNews.get(this.mNewsArray.get(i)).didSucceed())
                    failCount += 1;
            }
            if (failCount == newsSize)
                return;
            this.mScene.enableTouch();
            this.mScene.setVisible(true);
            this.mScene.setPosition(0, 0);
            this.mNewsBox.setVisible(true);
            this.mContext.mSceneManager.getCurrentScene().setOverlayScreen(this.mScene, false);
            // Fresh listeners are made on each call and saved in fields, replacing the references
            // that cancelNews uses for removal.
            this.mNewsCanceller = new ClickListener()
            {
                public void clicked(InputEvent event, float x, float y)
                {
                    cancelNews();
                }
            };
            this.mNewsInputCanceller = new InputListener()
            {
              @Override
              public boolean keyUp(InputEvent event, int keycode)
              {
                  if (keycode == Keys.ESCAPE || keycode == Keys.SPACE)
                  {
                      cancelNews();
                  }
                  return false;
              }
            };
            this.mScene.setTouchable(Touchable.enabled);
            this.mScene.addListener(this.mNewsCanceller);
            this.mScene.addListener(this.mNewsInputCanceller);
            // Starts from the first key. If that entry failed, updateNews returns early and the
            // box keeps whatever image it had until the cycler reaches a good entry.
            mIndex = 0;
            updateNews(this.mNewsArray.get(this.mIndex));
            registerCycler();
        }
    }

    public void showNonRewardNews()
    {
        try
        {
            // Delegates to the facade; any exception is printed and reported under TAG.
            this.mContext.mFacade.showNews();
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            this.mContext.mFacade.sendExceptionMessage(TAG,"Tapjoy news is broken",e);
        }
    }

    public void hideNews(OnStatusUpdateListener pOnStatusUpdateListener)
    {
        this.mNewsBox.setVisible(false);
        if (pOnStatusUpdateListener != null)
            pOnStatusUpdateListener.onFinish();
    }

    private void registerCycler()
    {
        // Uses index 6 of the game's async thread array. Any exception from schedule is swallowed,
        // so a failed schedule only means the images never cycle.
        try{this.mContext.mAsyncThread[6].schedule(this.mNewsCycler, (long) (CYCLE_TIME * 1000), (long) (CYCLE_TIME * 1000));}catch (Exception e){}
    }

    private void showNext()
    {
        if (this.mNews == null)
            return;
        // Wraps around: with three entries, an index of 2 becomes -1 and then 0. The bound uses
        // mNews.size(), which equals mNewsArray.size() as long as parseNews is the only writer,
        // since it keeps one key per map entry.
        if (this.mIndex == this.mNews.size() - 1)
            this.mIndex = -1;
        this.mIndex++;
        updateNews(this.mNewsArray.get(this.mIndex));
    }

    private void updateNews(String pKey)
    {
        // Skips missing or failed entries without touching the current image.
        if (this.mNews.get(pKey) == null || !this.mNews.get(pKey).didSucceed())
            return;

        // The previous image is detached before the new one is added, so only one image sits in
        // the box.
        if (this.mNewsImage != null)
            this.mNewsImage.remove();

        try
        {
            this.mNewsImage = this.mNews.get(pKey).getImage();
            // The image fills the box width minus 10 pixels, is 105 pixels tall, is centred, and
            // sits 25 pixels up from the box bottom.
            this.mNewsImage.setSize(this.mNewsBox.getWidth() - 10, 105);
            this.mNewsImage.setPosition((int) (this.mNewsBox.getWidth() / 2 - this.mNewsImage.getWidth() / 2), 25);
            this.mNewsBox.addActor(this.mNewsImage);
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
            this.mContext.mFacade.logMessage(TAG,"News box: " + this.mNewsBox);
            this.mContext.mFacade.sendExceptionMessage(TAG,"News image issue! mNewsImage: " + this.mNewsImage,e);
        }
    }

    private void parseNews(String xml)
    {
        XmlReader.Element root = new XmlReader().parse(xml);
        NewsPullParser parser = new NewsPullParser(root, this.mContext);
        parser.parse();

        if (this.mNews == null)
        {
            // if empty, just create our variables
            this.mNews = parser.getNews();
            // The key list is built from the map's key set, so its order follows the map's
            // iteration order.
            this.mNewsArray = new ArrayList<String>(this.mNews.keySet());
        }
        else
        {
            // Merge the new news into the existing map and key list:
            this.mNews.putAll(parser.getNews());
            // putAll replaces entries with matching keys and adds new ones. New keys go to the end
            // of the list, so existing keys keep their positions and mIndex stays valid.
            for (String string : this.mNews.keySet())
            {
                if (!this.mNewsArray.contains(string))
                    this.mNewsArray.add(string);
            }
        }
    }

    /**
     * True once any key has been parsed, even if every entry failed; showNews makes that check
     * itself.
     */
    public boolean HasNews()
    {
        return this.mNewsArray != null && !this.mNewsArray.isEmpty();
    }
}
