package dratalor.evocreo.sprite.MainMenu;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class SettingsMenuSprite$16$2$1 extends OnStatusUpdateListener {
    final SettingsMenuSprite$16$2 parent;
    final int index;

    SettingsMenuSprite$16$2$1(SettingsMenuSprite$16$2 parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onFinish() {
        // index is the option chosen in the select box. 0 hides the text box, 1 starts a Google
        // login, and any other value does nothing.
        switch(this.index) {
            case 0:
                this.parent.parent.sprite.mContext.mSceneManager.mNotificationScene.hideTextBox(true, null);
                break;
            case 1:
                this.parent.parent.sprite.mContext.mGoogleLogger.logIn(null, this.parent.parent.sprite.mContext.mSceneManager.mMainMenuScene, this.parent.parent.sprite.mContext, false, new SettingsMenuSprite$16$2$1$1(this));
        }

    }
}
