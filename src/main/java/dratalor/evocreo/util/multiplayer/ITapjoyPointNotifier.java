package dratalor.evocreo.util.multiplayer;

/**
 * Told the player's current balance of a reward currency.
 */
public interface ITapjoyPointNotifier {

    /**
     * @param pCurrencyName the currency's short name, e.g. "PG"
     * @param pPointTotal the balance after the update
     */
    void getUpdatePoints(String pCurrencyName, int pPointTotal);
}
