package dratalor.evocreo.enums;

/**
 * Rewards of promo codes, stored by name in the save. The avatar rewards (DEAN to ARCON_COX) must
 * keep the names of their ENPC_Type constants.
 */
public enum EPromo_Reward {
    FULL_GAME,
    DOUBLE_EXP,
    BETTER_RARRITY_CREO,
    BETTER_RANK_CREO,
    PRIME_GEMMA_x100,
    PRIME_GEMMA_x1000,
    PRIME_GEMMA_x10000,
    ASCENSIO_STONE_x10,
    ASCENSIO_STONE_x100,
    DOMINUS_LINK,
    PRIME_CREO_UNLOCK,
    FIRST_CREO_ALT_COLOR,
    DEAN,
    JOEY,
    KAZU_COOPER,
    MIO_MORI,
    TIAS,
    JSTOVELL,
    ZEPHYRINA,
    MR_WELDON,
    PIASOLA_BODALE,
    ARCON_COX
}
