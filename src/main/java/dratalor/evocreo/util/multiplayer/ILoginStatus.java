package dratalor.evocreo.util.multiplayer;

/**
 * Told by the facade how a sign-in attempt ended.
 */
public interface ILoginStatus {

    void onLoginSuccess();

    void onLoginFailed();
}
