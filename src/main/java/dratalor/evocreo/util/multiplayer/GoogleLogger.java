package dratalor.evocreo.util.multiplayer;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.MyScene;

/**
 * Signs the player in to the platform's game service through the facade. Each platform's login
 * extends it.
 */
public abstract class GoogleLogger {
    protected static final String TAG = "GoogleLogger";

    /**
     * The sign-in button, when given, stays disabled while the attempt runs and is enabled again
     * if it fails.
     *
     * @param pSilent true to sign in without showing the service's own screens
     * @param pListener gets onFinish once signed in, onFailure otherwise; may be null
     */
    public void logIn(final MenuButton pButton, MyScene pScene, EvoCreoMain pMain, boolean pSilent, final OnStatusUpdateListener pListener) {
        if (pButton != null) {
            pButton.disableButton();
        }
        ILoginStatus status = new ILoginStatus() {
            @Override
            public void onLoginSuccess() {
                if (pListener != null) {
                    pListener.onFinish();
                }
            }

            @Override
            public void onLoginFailed() {
                if (pButton != null) {
                    pButton.enableButton();
                }
                if (pListener != null) {
                    pListener.onFailure();
                }
            }
        };
        if (pSilent) {
            pMain.mFacade.googleLoginSilent(status);
        } else {
            pMain.mFacade.googleLogin(status);
        }
    }
}
