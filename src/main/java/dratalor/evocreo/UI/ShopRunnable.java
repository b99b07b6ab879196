/*
 * Closes the world text box and then shows the shop on the notification scene; it is posted to the
 * render thread through Gdx.app.postRunnable.
 */
package dratalor.evocreo.UI;

class ShopRunnable implements Runnable {
    final UIControl uiControl;

    ShopRunnable(UIControl pUIControl) {
        uiControl = pUIControl;
    }

    @Override
    public void run() {
        uiControl.mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, false, null);
        uiControl.mContext.mSceneManager.mNotificationScene.showShop();
    }
}
