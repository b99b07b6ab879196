/*
 * Debug helpers for named cloud save slots: one overwrites a slot with an empty map, the other
 * starts a load whose callbacks do nothing.
 */
package dratalor.evocreo.util;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.util.HashMap;

public class DebugUtil {

    public static void resetCloudData(String pName, EvoCreoMain pMain){
        pMain.mFacade.googleSave(pName, new CloudData(new HashMap<>()), null);
    }

    public static void testCloudData(String pName, EvoCreoMain pMain){
        try {
            pMain.mFacade.googleLoad(pName, new IGoogleLoad() {
                @Override
                public void onLoadComplete(CloudData pData) {
                }

                @Override
                public void onLoadFailed() {
                }
            });
        } catch ( Exception e){
            // Only exceptions thrown synchronously by googleLoad reach this block; they are
            // printed and swallowed.
            e.printStackTrace();
        }
    }
}
