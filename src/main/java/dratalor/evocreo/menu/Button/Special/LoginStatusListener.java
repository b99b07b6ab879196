/*
 * Handles the outcome of a cloud log-in for a CloudLoadButton. On failure it logs the load menu
 * out and may queue an error notice. On success it swaps the sign-in controls for the enabled slot
 * and its action button.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class LoginStatusListener extends OnStatusUpdateListener {
    final boolean showErrorMessage;
    final boolean hideText;
    final CloudLoadButton button;

    /**
     * Takes showErrorMessage before hideText, the reverse of the parameter order of onLogIn.
     */
    LoginStatusListener(CloudLoadButton button, boolean showErrorMessage, boolean hideText) {
        this.button = button;
        this.showErrorMessage = showErrorMessage;
        this.hideText = hideText;
    }

    @Override
    public void onFailure() {
        button.mLoadMenu.logoutMethod();
        if (showErrorMessage) {
            // Queued with postRunnable so the notification scene is changed on the application's
            // render thread.
            Gdx.app.postRunnable(new LoginFailedRunnable(this));
        }
    }

    @Override
    public void onFinish() {
        button.mLoginText.setVisible(false);
        button.mDisable = false;
        button.enableButton();
        button.mMenuButtonGroup.add(button);
        button.mGoogleLogin.setVisible(false);
        button.mGoogleLogin.disableButton();
        button.mMenuButtonGroup.remove(button.mGoogleLogin);
        button.mBackground.addActor(button.mActionButton);

        button.mMenuButtonGroup.add(button.mActionButton);
        if (hideText) {
            button.mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
        }
    }
}
