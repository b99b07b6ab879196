package dratalor.evocreo.util.multiplayer;

/**
 * Told how a change to the player's currency balance ended.
 */
public interface IUpdateListener {

    /**
     * @param pPointsTotal the balance after the change
     */
    void updateSuccess(int pPointsTotal);

    void updateError();
}
