package dratalor.evocreo.sprite.MainMenu;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class SettingsMenuSprite$16$2$1$1 extends OnStatusUpdateListener {
    final SettingsMenuSprite$16$2$1 parent;

    SettingsMenuSprite$16$2$1$1(SettingsMenuSprite$16$2$1 parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        // Both sprites switch to the logged-in state before restorePurchase runs with the listener
        // held by SettingsMenuSprite$16$2.
        this.parent.parent.parent.sprite.mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod(false);
        this.parent.parent.parent.sprite.mContext.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod(false);
        this.parent.parent.parent.sprite.restorePurchase(this.parent.parent.listener);
    }
}
