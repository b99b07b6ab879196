/*
 * Handles any asset that fails to load in three ways: it logs an error naming the file through
 * libGDX, prints the stack trace, and passes the same message and throwable to the main context's
 * facade.
 */
package dratalor.evocreo.assetsLoader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;

import dratalor.evocreo.main.EvoCreoMain;

class AssetLoaderErrorListener implements AssetErrorListener
{
    public void error(AssetDescriptor asset, Throwable throwable) 
    {
        Gdx.app.error("AssetLoaderUtil", "Asset " + asset.fileName + " could not be loaded!");
        throwable.printStackTrace();
        EvoCreoMain.context.mFacade.sendExceptionMessage("AssetLoaderUtil", "Asset " + asset.fileName + " could not be loaded!", throwable);
    }
}
