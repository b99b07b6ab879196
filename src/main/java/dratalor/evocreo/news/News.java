/*
 * Fetches a news image over HTTP and turns it into a clickable scene2d Image. The constructor
 * sends the GET request at once. libGDX then calls handleHttpResponse, which posts decoding and
 * texture creation to the render thread, where updateImage builds mImage and
 * mSucceededFetchingNews is set. Until that runnable has run, getImage returns null and didSucceed
 * returns false.
 */
package dratalor.evocreo.news;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.main.EvoCreoMain;

public class News implements  Net.HttpResponseListener{
	private static final String TAG = News.class.getSimpleName();

	protected static final CharSequence SHOP = "SHOP";

	private EvoCreoMain mContext;
    private Image mImage;
    private String mURL;

    public boolean didSucceed() {
        return mSucceededFetchingNews;
    }

    private String mKey;
    /**
     * Set to true only once the image bytes decode into a Pixmap; a non-200 status, a failed
     * request or undecodable bytes leave it false.
     */
    private boolean mSucceededFetchingNews;


    private int mRewardAmount;
	private int mImageVersion;
    private Net.HttpRequest httpRequest;
	private String mImageURL;

	/**
	 * pURL is the link opened on click and pImageURL is the image fetched; the request is sent
	 * before the constructor returns, so the response may arrive at any later time.
	 */
	public News(String pKey, String pURL, String pImageURL, int pRewardAmount, EvoCreoMain pMain) {
        mContext = pMain;
        mKey = pKey;
        mURL = pURL;
        mRewardAmount = pRewardAmount;
		queryServer(pImageURL);
	}

    public String getURL()
    {
        return mURL;
    }

    public String getKey()
    {
        return mKey;
    }

    public Image getImage()
    {
        return mImage;
    }

    public int getRewardAmount() {
        return mRewardAmount;
    }

    @Override
    public void handleHttpResponse(Net.HttpResponse httpResponse) {
        final int statusCode = httpResponse.getStatus().getStatusCode();
        final byte[] rawImageBytes = httpResponse.getResult();

        // Any status other than 200 is dropped with no retry and no change of state.
        if(statusCode != HttpStatus.SC_OK) {
            return;
        }
        // Texture creation needs the GL thread
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                Pixmap newPixmap = GetPixmap(mKey, rawImageBytes);

                if(newPixmap == null) {
                    return;
                }
                mSucceededFetchingNews = true;
                updateImage(mKey, newPixmap);
            }
        });
    }

    @Override
    public void failed(Throwable t) {
		t.printStackTrace();
    }

    @Override
    public void cancelled() {
    }

    private void updateImage(String pImageKey, Pixmap imagePixmap) {
        if(pImageKey == null || imagePixmap == null) {
            return;
        }

        imagePixmap.setFilter(Pixmap.Filter.BiLinear);
        Texture texture = new Texture(imagePixmap);
        // The Pixmap can be disposed right after the Texture is made, because the texture keeps
        // its own copy of the pixels in GL memory.
        imagePixmap.dispose();
        mImage = new Image(new TextureRegionDrawable(new TextureRegion(texture)));

		// Without an action URL the image is still shown but does nothing when clicked.
		if(mURL != null) {
			mImage.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Gdx.net.openURI(mURL);
				}
			});
		}
    }

    /**
     * The request has no body, and this object is its listener, so the result comes back through
     * handleHttpResponse, failed or cancelled.
     */
    private void queryServer(String pURL) {
        String httpMethod = Net.HttpMethods.GET;
        String requestContent = null;
        httpRequest = new Net.HttpRequest(httpMethod);
        httpRequest.setUrl(pURL);
        httpRequest.setContent(requestContent);
        Gdx.net.sendHttpRequest(httpRequest, this);
    }

    /**
     * Any decoding error, including a null array failing on pData.length, is caught and turned
     * into null, so the caller stops without marking success.
     */
    private Pixmap GetPixmap(String pKey, byte[] pData) {
        try {
            return new Pixmap(pData, 0, pData.length);
        } catch (Exception pE) {
            pE.printStackTrace();
            return null;
        }
    }
}
