package dratalor.evocreo.sprite.MainMenu;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class SettingsMenuSprite$16$1 extends OnStatusUpdateListener {
    final SettingsMenuSprite$16 parent;

    SettingsMenuSprite$16$1(SettingsMenuSprite$16 parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        // Called when the purchase restore finishes. It only sets the notification text.
        this.parent.sprite.mContext.mSceneManager.mNotificationScene.setBaseText(this.parent.sprite.mContext.mLanguageManager.getString("RestoreComplete"));
    }
}
