/*
 * Sets the notification scene's base text to a localized error: the connection message when the
 * connection flag is 0, and the PG message for any other value.
 */
package dratalor.evocreo.UI;

class ErrorTextRunnable implements Runnable {
    final UIControl uiControl;

    ErrorTextRunnable(UIControl pUIControl) {
        uiControl = pUIControl;
    }
    @Override
    public void run()
    {
        if(uiControl.mInternet == 0)
            uiControl.mContext.mSceneManager.mNotificationScene.setBaseText(uiControl.mContext.mLanguageManager.getString("InternetError"));
        else
            uiControl.mContext.mSceneManager.mNotificationScene.setBaseText(uiControl.mContext.mLanguageManager.getString("PGError"));
    }
}
