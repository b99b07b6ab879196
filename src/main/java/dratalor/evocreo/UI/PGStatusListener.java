/*
 * Records the PG status check result on UIControl.mPG as 1 on success and 0 on failure, the value
 * ShopStatusTask waits on.
 */
package dratalor.evocreo.UI;

import dratalor.evocreo.handler.OnStatusUpdateListener;

//Listener for Status
class PGStatusListener extends OnStatusUpdateListener {
    final UIControl uiControl;

    PGStatusListener(UIControl uiControl1) {
        uiControl = uiControl1;
    }

    @Override
    public void onFailure() {
        uiControl.mPG = 0;
    }

    @Override
    public void onSuccess() {
        uiControl.mPG = 1;
    }
}
