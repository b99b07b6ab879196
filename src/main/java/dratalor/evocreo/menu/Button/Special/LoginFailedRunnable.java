/*
 * Sets the notification scene's base text to the localized multiplayer log-in failure message,
 * reaching the game context through the listener's button.
 */
package dratalor.evocreo.menu.Button.Special;

class LoginFailedRunnable implements Runnable {
    final LoginStatusListener listener;

    LoginFailedRunnable(LoginStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.button.mContext.mSceneManager.mNotificationScene.setBaseText(listener.button.mContext.mLanguageManager.getString("MultiplayerLoginFailed"));
    }
}
