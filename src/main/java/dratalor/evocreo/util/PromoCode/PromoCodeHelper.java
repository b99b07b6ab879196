/*
 * Holds fixed promo-code strings and one int: a file name and block marker, the code values "0"
 * and "RESERVED", two error names, and short field names such as reward, code, email, identifier
 * and redeemed.
 */
package dratalor.evocreo.util.PromoCode;

public class PromoCodeHelper {
    protected static final String TAG = "PromoCodeHelper";
    
    public static final String FILE_NAME   = "PromoCodeEvoCreo";
    private final static String FILE_ID     = "DratalorPromoCodeEvoCreo";
    
    public static final String PROMO_BLOCK = "PromoCodeBLOCK";
    public final static String FREE_CODE = "0";
    public final static String RESERVED_CODE = "RESERVED";
    public final static String REWARD   = "reward";
    public final static int STATUS    = 1;
    public final static String CODE     = "code";
    public final static String ERROR_SIZE     = "eSize";
    public final static String ERROR_GENERAL = "eGeneral";
    public final static String EMAIL    = "email";
    public final static String ID       = "identifier";
    public final static String REDEEMED = "redeemed";

}
