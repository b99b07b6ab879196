package dratalor.evocreo.util.multiplayer;

/**
 * Told by the facade how a purchase with the premium currency ended.
 */
public interface IStorePurchase {

    void purchaseSuccess();

    void purchaseError();
}
