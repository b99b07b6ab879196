/*
 * Precomputes guide-arrow data: for each hint and each starting map, the location of the exit on
 * that map that leads toward the hint's destination map. crawl loads limited map data for every
 * map. For each map not skipped, it calls runCrawl, which tries every neighboring map with the
 * recursive crawler and keeps the exit whose search made the fewest counted calls. mSkipMap is set
 * only in crawl, and runCrawl and crawler read it, so crawl must run first. mCrawlerCounter is
 * shared between runCrawl and crawler. writeToFile serializes the results, and readFromFile
 * replaces them.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.TMXmap.TMXMapLoaderLimited;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.HashMap;

public final class TMXCrawler {
	private static final String TAG = "TMXCrawler";
	
	/**
	 * The same relative path is written under local storage and read from internal files.
	 */
	private static final String FILE_PATH = "EvoCreo_Cache/GuideArrow.txt";
	
	/**
	 * HashMap<I want, HashMap<I am, go to>>
	 */
	private HashMap<EHint, HashMap<EMap_ID, Vector2>> mCrawlData = new HashMap<EHint, HashMap<EMap_ID, Vector2>>();
	
	//crawler counter to check the shortest path
	int mCrawlerCounter;
	
	//maps to skip the crawler
	private ArrayList<String> mSkipMap;
	
	public TMXCrawler(EvoCreoMain pMain)
	{
		
	}
	
	public void crawl()
	{
		EHint[] hints = EHint.values();
		EMap_ID[] maps = EMap_ID.values();
		// Must be set before runCrawl and crawler, which both read mSkipMap.
		mSkipMap = addSkipMaps(new ArrayList<String>());
		// NONE and maps with a null or "MISC" region folder are left out of mapData.
		HashMap<EMap_ID, TMXMapLoaderLimited> mapData = loadLimitedMaps(maps);

		/*
		 * Loop through the hints in EHint to get the destination
		 */
		for(int i = 0; i < hints.length; i++)
		{
			HashMap<EMap_ID, Vector2> path = new HashMap<EMap_ID, Vector2>();
			mCrawlData.put(hints[i], path);
			EMap_ID targetMap = hints[i].getDestinationMap();
			
			ArrayList<EMap_ID> traveled = new ArrayList<EMap_ID>();
			
			for(int j = 0; j < maps.length; j++)
			{
				if(!checkSkip(maps[j].toString(), mSkipMap))
				{
					traveled.clear();
					// Without a destination, the entry starts as null; runCrawl's result replaces
					// it unless runCrawl throws.
					if(targetMap == null)
					{
						path.put(maps[j], null);
					}
					// An exception, such as one from a map absent from mapData, is printed, and
					// that map keeps no entry or the null.
					try {
					path.put(maps[j], runCrawl(maps[j], maps, mapData, targetMap, traveled));
					} catch (Exception e)
					{
						e.printStackTrace();
					}
					
				}
			}
		}
	}
	
	public void writeToFile()
	{
		// The TypeToken keeps the full nested generic type, so Gson writes enum keys and Vector2
		// values.
		String serialized = JSONObjectStringConverter.objectToString(mCrawlData, new TypeToken<HashMap<EHint, HashMap<EMap_ID, Vector2>>>() {}.getType());
		
		FileHandle file = Gdx.files.local(FILE_PATH);
		// false overwrites any existing file.
		file.writeString(serialized, false);
		Gdx.app.log(TAG, "Written!");
	}
	
	public void readFromFile()
	{
		
		// Reads the internal copy, not the local file that writeToFile writes.
		FileHandle file = Gdx.files.internal(FILE_PATH);
		String serialized = file.readString();
		mCrawlData = JSONObjectStringConverter.stringToObject(serialized, 
			new TypeToken<HashMap<EHint, 
			HashMap<EMap_ID, Vector2>>>() {}.getType(), mCrawlData);
	}
	
	public HashMap<EHint, HashMap<EMap_ID, Vector2>> getData()
	{
		return mCrawlData;
	}
	
	private HashMap<EMap_ID, TMXMapLoaderLimited> loadLimitedMaps(EMap_ID[] pMapValues)
	{
		HashMap<EMap_ID, TMXMapLoaderLimited> mapData = new HashMap<EMap_ID, TMXMapLoaderLimited>();
		for(int i = 0; i < pMapValues.length; i++)
		{
			try {
            	// If getRegionFolder throws IllegalAccessException, the empty catch falls through,
            	// and the map is still loaded.
            	if(pMapValues[i].equals(EMap_ID.NONE) || pMapValues[i].getRegionFolder() == null || pMapValues[i].getRegionFolder().equals("MISC"))
            	{
    				continue;
    			}
			} catch (IllegalAccessException e) {}
			mapData.put(pMapValues[i], new TMXMapLoaderLimited(pMapValues[i]));
		}
		
		return mapData;
	}
	
	private ArrayList<String> addSkipMaps(ArrayList<String> pSkipMap)
	{
		// Entries are matched as substrings, so "CAVE" skips every map whose name contains it.
		pSkipMap.add("SKY");
		pSkipMap.add("TUNNEL");
		pSkipMap.add("CAVE");
		pSkipMap.add("FARLIG");
		pSkipMap.add("SECRET");
		pSkipMap.add("MEDI");
		pSkipMap.add("TREASURE_ISLAND");
		pSkipMap.add("SHADOWHIVE_2");
		pSkipMap.add("SHADOWHIVE_3");
		pSkipMap.add("SHADOWHIVE_4");
		pSkipMap.add("SHADOWHIVE_5");
		pSkipMap.add("SHADOWHIVE_6");
		pSkipMap.add("SHADOWHIVE_7");
		pSkipMap.add("SHADOWHIVE_8");
		
		return pSkipMap;
	}
	
	/**
	 * A substring match, so "SHADOWHIVE_2" would also match a name like "SHADOWHIVE_20".
	 */
	private boolean checkSkip(String pMap, ArrayList<String> pSkipMap) {
		for(int i = 0; i < pSkipMap.size(); i++)
		{
			if(pMap.contains(pSkipMap.get(i)))
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Finds the exit location on the current map that leads towards the target map
	 */
	private Vector2 runCrawl(EMap_ID pCurrentMap, EMap_ID[] pMapValues, HashMap<EMap_ID, 
			TMXMapLoaderLimited> pMapData, EMap_ID targetMap, ArrayList<EMap_ID> traveled)
	{
		ArrayList<TiledMapTileLayer.Cell> exitTiles = pMapData.get(pCurrentMap).getExitTiles();
		HashMap<TiledMapTileLayer.Cell, String> exitMap = pMapData.get(pCurrentMap).getExitMap();
		HashMap<TiledMapTileLayer.Cell, Vector2> exitLocations = pMapData.get(pCurrentMap).getExitLocation();
		
		//remove skip maps
		ArrayList<Integer> remove = new ArrayList<Integer>();
		// First pass: collect the indices of exits into skipped maps. Exit names that are not
		// EMap_ID constants make valueOf throw and are left in place.
		for(int i = 0; i < exitTiles.size(); i++)
		{
			
			
			EMap_ID exit = null;
			try {
				exit = EMap_ID.valueOf(exitMap.get(exitTiles.get(i)));
			} catch(Exception e)
			{
				//ignored to avoid miss type region
				continue;
			}
			
			if(checkSkip(exit.toString(), mSkipMap))
			{
				remove.add(i);
			}
		}
		
		// Removing from the highest index down keeps the earlier indices valid. For indices [1,
		// 3], 3 goes first, then 1. Each removed cell also leaves exitMap and exitLocations.
		for(int i = remove.size() - 1; i >= 0; i--) {
			if(remove.get(i) != null)
			{
				TiledMapTileLayer.Cell removedCell = exitTiles.remove((int) remove.get(i));
				exitMap.remove(removedCell);
				exitLocations.remove(removedCell);
			}
		}
		
		// A single remaining exit is returned without searching.
		if(exitTiles.size() == 1)
		{
			return exitLocations.get(exitTiles.get(0));
		}
		else
		{
			mCrawlerCounter = 0;
			// traveled is cleared once here, not between neighbors, so maps reached while
			// searching one neighbor stay blocked for the next.
			traveled.clear();
			// counts holds the best call count found so far. pos defaults to 0, so if no neighbor
			// reaches the target, the first exit is returned. With no exits at all, get(0) throws,
			// and crawl catches it.
			int counts = 1000;
			int pos = 0;
			ArrayList<EMap_ID> checkedMaps = new ArrayList<EMap_ID>(0);
			for(int i = 0; i < exitTiles.size(); i++)
			{
				EMap_ID next = null;
				try {
					next = EMap_ID.valueOf(exitMap.get(exitTiles.get(i)));
				} catch(Exception e)
				{
					//ignored to avoid miss type region
					continue;
				}
				
				//Does not run the crawler if the map was already checked or is skipped
				if(checkedMaps.contains(next) || checkSkip(next.toString(), mSkipMap))
				{
					continue;
				}
				else
				{	
					// Several exits into the same map are searched once; only the first such exit
					// can win.
					checkedMaps.add(next);
				}
				
				boolean exits = crawler(pCurrentMap, next, targetMap, traveled, pMapData);
				// Strictly fewer calls wins, so ties keep the earlier exit. If neighbor A needs 3
				// calls and B needs 1, B's exit is chosen.
				if(mCrawlerCounter < counts && exits) {
					counts = mCrawlerCounter;
					pos = i;
				}
				mCrawlerCounter = 0;
			}
			return exitLocations.get(exitTiles.get(pos));
			
		}
	}
	
	/**
	 * Recursively checks whether the target map can be reached from the current map
	 */
	private boolean crawler(EMap_ID pCameFrom, EMap_ID pCurrent, EMap_ID targetMap, ArrayList<EMap_ID> traveled, HashMap<EMap_ID, TMXMapLoaderLimited> pMapData)
	{
		//Check if found
		if(pCurrent.equals(targetMap))
		{
			return true;
		}
		
		// Counts calls that did not start on the target; runCrawl resets it between neighbors.
		mCrawlerCounter++;
		
		//keep track of already traveled maps
		if(!traveled.contains(pCameFrom))
		{
			traveled.add(pCameFrom);
		}
		
		ArrayList<TiledMapTileLayer.Cell> exitTiles = pMapData.get(pCurrent).getExitTiles();
		HashMap<TiledMapTileLayer.Cell, String> exitMap = pMapData.get(pCurrent).getExitMap();
		boolean exit = false;
		
		for(int i = 0; i < exitTiles.size(); i++)
		{
			
			// A map with exactly one exit returns false before that exit is read, even if it leads
			// to the target.
			if(exitTiles.size() == 1)
			{
				return false;
			}
			
			
			EMap_ID nextMap = null;
			try {
				nextMap = EMap_ID.valueOf(exitMap.get(exitTiles.get(i)));
			} catch(Exception e)
			{
				//ignored to avoid miss type region
				continue;
			}
			
			//check skip maps
			if(checkSkip(nextMap.toString(), mSkipMap))
			{
				continue;
			}
			
			// Neighbors are checked against the target before any deeper search.
			if(nextMap.equals(targetMap))
			{
				return true;
			}
			else
			{
				// Once a branch has found the target, no more recursion starts, but later direct
				// matches can still return true.
				if(!traveled.contains(nextMap) && !exit)
				{
					//continue crawling
					exit = crawler(pCurrent, nextMap, targetMap, traveled, pMapData);
				}
			}
		}
		
		if(exit)
		{
			return true;
		}
		
		return false;
	}
}
