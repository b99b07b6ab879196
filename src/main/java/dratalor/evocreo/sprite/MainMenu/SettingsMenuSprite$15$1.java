package dratalor.evocreo.sprite.MainMenu;

import dratalor.evocreo.handler.OnStatusUpdateListener;

/**
 * Runs when account deletion succeeds. It shows the confirmation text, ends the Google session,
 * then logs out both the load and multiplayer sprites.
 */
class SettingsMenuSprite$15$1 extends OnStatusUpdateListener {
    final SettingsMenuSprite$15 parent;

    SettingsMenuSprite$15$1(SettingsMenuSprite$15 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        this.parent.sprite.mContext.mSceneManager.mNotificationScene.setBaseText(this.parent.sprite.mContext.mLanguageManager.getString("DeleteAccountSuccess"));
        this.parent.sprite.mContext.mFacade.googleLogOut(null);
        this.parent.sprite.mContext.mSceneManager.mMainMenuScene.mLoadSprite.logoutMethod();
        this.parent.sprite.mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.logoutMethod();
    }

    @Override
    public void onFailure() {
        // On failure only the error text is shown and no session state changes.
        this.parent.sprite.mContext.mSceneManager.mNotificationScene.setBaseText(this.parent.sprite.mContext.mLanguageManager.getString("DeleteAccountError"));
    }
}
