package dratalor.evocreo.NPC.Vendor;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;

/**
 * The items a vendor NPC sells.
 */
public class NPCVendorStock {
    protected static final String TAG = "NPCVendorStock";

    /**
     * Every vendor sells the same basic stock of links and drops. A new array is built on each
     * call, because VendorScene nulls the entries of the array it was given when it is disposed.
     */
    public static EItem_ID[] getVendorStock(ENPC_ID pNPC_ID) {
        return new EItem_ID[]{
                EItem_ID.LINK,
                EItem_ID.SHEFFA_DROP,
                EItem_ID.SHEFFA_VIAL,
                EItem_ID.PHOENIX_DROP,
                EItem_ID.BOTA_DROP,
                EItem_ID.NIMAH_DROP,
                EItem_ID.ATACAR_DROP
        };
    }
}
