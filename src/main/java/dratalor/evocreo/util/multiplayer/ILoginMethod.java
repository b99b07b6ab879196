package dratalor.evocreo.util.multiplayer;

/**
 * A menu that changes its layout when the player signs in or out.
 */
public interface ILoginMethod {

    /**
     * @param pHideText true to also hide the notification text shown while signing in
     */
    void loginMethod(boolean pHideText);

    void logoutMethod();
}
