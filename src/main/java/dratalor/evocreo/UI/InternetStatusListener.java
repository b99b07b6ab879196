/*
 * Records the connection check result on the shared UIControl as 1 on success and 0 on failure;
 * ShopStatusTask and ErrorTextRunnable read that value.
 */
package dratalor.evocreo.UI;

import dratalor.evocreo.handler.OnStatusUpdateListener;

//Listener for Status
class InternetStatusListener extends OnStatusUpdateListener {
    final UIControl uiControl;

    InternetStatusListener(UIControl uiControl1) {
        uiControl = uiControl1;
    }

    @Override
    public void onFailure() {
        uiControl.mInternet = 0;
    }

    @Override
    public void onSuccess() {
        uiControl.mInternet = 1;
    }
}
