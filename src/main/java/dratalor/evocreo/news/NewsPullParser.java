/*
 * Reads news entries from an already parsed XML root and builds a News for each active newsItem
 * child, keyed by its key attribute in document order. Each News starts its own image download
 * when created, so parse sends network requests. The static NEW_NEWS flag is raised when any
 * parsed key has no stored image, and nothing here resets it.
 */
package dratalor.evocreo.news;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.main.EvoCreoMain;

import java.util.LinkedHashMap;

public class NewsPullParser {
	protected static final String TAG =NewsPullParser.class.getSimpleName();

	private static final String TAG_NEWS_ITEM = "newsItem";
	private static final String TAG_NEWS_ARRAY = "newsArray";
	private static final String KEY = "key";
	private static final String NEWS_ACTIVE = "is_active";
	private static final String TITLE = "title";
	private static final String IMAGE_URL = "image_url";
	private static final String IMAGE_ACTION_URL = "action_url";
	public static boolean NEW_NEWS = false;

	private XmlReader.Element mRoot;
	private LinkedHashMap<String, News> mNewsData;
	private StringBuilder mTextBuilder;
	private EvoCreoMain mContext;

	public NewsPullParser(XmlReader.Element root, EvoCreoMain pMain) {
		mNewsData = new LinkedHashMap<String, News>();
		mTextBuilder = new StringBuilder();
		mContext = pMain;
		mRoot = root;
	}

	public LinkedHashMap<String, News> getNews() {
		return mNewsData;
	}

	/**
	 * getNews is empty until this runs. A repeated key replaces the earlier News but keeps that
	 * entry's original position, and any exception ends the loop silently, keeping the entries
	 * added so far.
	 */
	public void parse() {
		Array<XmlReader.Element> newsItems = mRoot.getChildrenByName(TAG_NEWS_ITEM);
		News news;

		try {
			for(int i= 0; i < newsItems.size; i++) {
				XmlReader.Element newsItem = newsItems.get(i);
				news = parseNews(newsItem);
				if(news != null) {
					mNewsData.put(news.getKey(), news);
					if(!EvoCreoMain.isNewsImageStored(news.getKey())) {
						NEW_NEWS = true;
					}
				}
			}
		} catch (Exception e) {
		}
	}

    private News parseNews(XmlReader.Element pUnit) {
		News news = null;
		// A missing is_active attribute counts as false, so an item is only used when it
		// explicitly says true.
		boolean isActive = pUnit.getBooleanAttribute(NEWS_ACTIVE, false);

		//inactive news items are skipped
		if(!isActive) {
			return news;
		}
		String newsKey = pUnit.getAttribute(KEY);
		String imageURL = pUnit.getAttribute(IMAGE_URL);
		String imageActionURL = pUnit.getAttribute(IMAGE_ACTION_URL);
		// getAttribute without a default throws when an attribute is missing, which ends parse's
		// loop through its catch; the reward amount is always 0 here.
		news = new News(newsKey, imageActionURL, imageURL, 0, mContext);

		return news;
	}

}
