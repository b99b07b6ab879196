/*
 * Builds NPC objects from an XML tree and groups them by map. parse() walks the NPCMap, NPCUnit,
 * NPCCreo, NPCCreoMove and NPCItem elements depth-first, and the parse helpers keep each element's
 * attributes in shared fields. Creos and items build up in lists until the unit ends, when
 * createNPC turns that state into one NPC; when a map ends, createNPCMap files that map's NPCs.
 * After parse has run, getNPC returns every NPC by id and getNPCMap returns the NPCs of each map.
 * startElement and endElement offer a SAX callback route that fills the same fields.
 */
package dratalor.evocreo.NPC;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager.EAltColor;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.SAXUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * NPC XML pull parser.
 */
public class NPCPullParser extends DefaultHandler {
    /**
     * Element and attribute names read from the XML; several attribute names share the value "id"
     * because each is read from a different element.
     */
    private static final String MAP_ID = "id";
    private static final String NPC = "NPC";
    private static final String NPC_MAP = "NPCMap";
    private static final String NPC_UNIT = "NPCUnit";
    private static final String NPC_CREO = "NPCCreo";
    private static final String NPC_CREO_MOVE = "NPCCreoMove";
    private static final String NPC_CREO_MOVE_ID = "moveid";
    private static final String NPC_ID = "id";
    private static final String NPC_TYPE = "type";
    private static final String NPC_ITEM = "NPCItem";
    private static final String NPC_DIFFICULTY = "difficulty";
    private static final String NPC_CREO_ID = "id";
    private static final String NPC_CREO_ALT = "alt";
    private static final String NPC_CREO_LVL = "level";
    private static final String NPC_ITEM_ID = "id";
    private static final String NPC_ITEM_QUANTITY = "quantity";
    private static final String NPC_CREO_SCALED = "scaled";
    private static final String NPC_CREO_LVL_MIN = "levelMin";
    protected static final String TAG = "NPCPullParser";
    /**
     * NPCs per map; each value is a copy of mNPCHashMap taken when that map finishes.
     */
    private HashMap<EMap_ID, HashMap<ENPC_ID, NPC>> mNPCMapList;
    /**
     * NPCs of the map now being parsed, keyed by id; emptied after each map.
     */
    private HashMap<ENPC_ID, NPC> mNPCHashMap;
    /**
     * All NPCs from every map; an id seen in a later map replaces the earlier entry.
     */
    private HashMap<ENPC_ID, NPC> mNPCList;
    private EvoCreoMain mContext;
    private ENPC_Type mNPCType;
    private ENPC_ID mNPCid;
    private EItem_ID mItemid;
    private EMap_ID mMapID;
    private ECreo_ID mCreoid;
    /**
     * Items and creos gathered for the current unit; createNPC copies them into the NPC and then
     * clears them.
     */
    private List<HealthItem> mNPCItemList;
    private ArrayList<npcCreo> mNPCCreoList;
    private int mCreoLevel;
    private int mItemQuatity;
    private int mNPCDifficulty = 1;
    /**
     * The last creo created; move elements are added to it, so a move must come after its creo.
     */
    private npcCreo mCreo;
    private XmlReader.Element mRoot;

    /**
     * Only stores the root and the context; nothing is parsed until parse() is called.
     */
    public NPCPullParser(XmlReader.Element root, EvoCreoMain main) {
        mNPCHashMap = new HashMap<ENPC_ID, NPC>();
        mNPCList = new HashMap<ENPC_ID, NPC>();
        mNPCItemList = new ArrayList<HealthItem>();
        mNPCMapList = new HashMap<EMap_ID, HashMap<ENPC_ID, NPC>>(EMap_ID.values().length);
        mNPCCreoList = new ArrayList<npcCreo>();
        mContext = main;
        mRoot = root;
    }

    /**
     * Drops the root and the last creo; parse reads mRoot, so it must run before this, while the
     * parsed maps stay available.
     */
    public void dispose() {
        mCreo = null;
        mRoot = null;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers change this parser's result.
     */
    public HashMap<ENPC_ID, NPC> getNPC() {
        return mNPCList;
    }

    public HashMap<EMap_ID, HashMap<ENPC_ID, NPC>> getNPCMap() {
        return mNPCMapList;
    }

    /**
     * Order matters: each creo is parsed before its moves so that mCreo points at it, every creo
     * and item of a unit is gathered before createNPC, and createNPCMap runs only after all units
     * of a map are done.
     */
    public void parse() {
        Array<XmlReader.Element> npcMap = mRoot.getChildrenByName(NPC_MAP);
        for (int i = 0; i < npcMap.size; i++) {
            XmlReader.Element map = npcMap.get(i);
            parseMap(map);
            Array<XmlReader.Element> npc_units = map.getChildrenByName(NPC_UNIT);
            for (int j = 0; j < npc_units.size; j++) {
                XmlReader.Element npc_unit = npc_units.get(j);
                parseUnit(npc_unit);
                Array<XmlReader.Element> npc_children = npc_unit.getChildrenByName(NPC_CREO);
                for (int k = 0; k < npc_children.size; k++) {
                    XmlReader.Element creo = npc_children.get(k);
                    parseNPCCreo(creo);
                    Array<XmlReader.Element> creo_move = creo.getChildrenByName(NPC_CREO_MOVE);
                    for (int h = 0; h < creo_move.size; h++) {
                        parseNPCCreoMove(creo_move.get(h));
                    }
                }
                // The creo variable is reused for the item elements; items are read after creos,
                // but both belong to the same unit.
                npc_children = npc_unit.getChildrenByName(NPC_ITEM);
                for (int k = 0; k < npc_children.size; k++) {
                    parseNPCItem(npc_children.get(k));
                }
                createNPC();
            }
            createNPCMap();
        }
    }

    private void parseMap(XmlReader.Element pUnit) {
        // Enum.valueOf throws IllegalArgumentException when the id names no EMap_ID constant,
        // which stops the whole parse.
        mMapID = EMap_ID.valueOf(pUnit.getAttribute(MAP_ID));
    }

    private void parseUnit(XmlReader.Element pUnit) {
        mNPCid = ENPC_ID.valueOf(pUnit.getAttribute(NPC_ID));
        // A missing type falls back to MALE_PROTAGONIST, and a missing difficulty falls back to 1.
        mNPCType = ENPC_Type.valueOf(pUnit.getAttribute(NPC_TYPE, ENPC_Type.MALE_PROTAGONIST
                .toString()));
        mNPCDifficulty = pUnit.getIntAttribute(NPC_DIFFICULTY, 1);
    }

    private void parseNPCCreo(XmlReader.Element pUnit) {
        // Level and minimum level both default to 5, scaled defaults to false and the alt colour
        // to NONE.
        mCreoid = ECreo_ID.valueOf(pUnit.getAttribute(NPC_CREO_ID, null));
        mCreoLevel = pUnit.getIntAttribute(NPC_CREO_LVL, 5);
        boolean scalable = false;
        // Any exception while reading the scaled flag is printed, and the creo is kept as not
        // scalable.
        try {
            scalable = pUnit.getBooleanAttribute(NPC_CREO_SCALED, false);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        int minLevel = pUnit.getIntAttribute(NPC_CREO_LVL_MIN, 5);
        EAltColor altColor = EAltColor.valueOf(pUnit.getAttribute(NPC_CREO_ALT, EAltColor.NONE.toString()));
        mCreo = new npcCreo(mCreoid, scalable, mCreoLevel, minLevel, altColor);
        // Stays in mNPCCreoList until the unit ends; mCreo also keeps it so that the move elements
        // that follow attach to it.
        mNPCCreoList.add(mCreo);
    }

    private void parseNPCCreoMove(XmlReader.Element pUnit) {
        mCreo.mMove.add(EMove_ID.valueOf(pUnit.getAttribute(NPC_CREO_MOVE_ID)));
    }

    private void parseNPCItem(XmlReader.Element pUnit) {
        mItemid = EItem_ID.valueOf(pUnit.getAttribute(NPC_ITEM_ID));
        // quantity defaults to 1, and each unit of quantity becomes its own HealthItem: quantity 3
        // adds three objects, while 0 or a negative value adds none.
        mItemQuatity = pUnit.getIntAttribute(NPC_ITEM_QUANTITY, 1);
        for (int i = 0; i < mItemQuatity; i++) {
            mNPCItemList.add(new HealthItem(mItemid, mContext));
        }
    }

    private void createNPCMap() {
        // A copy is stored because mNPCHashMap is cleared below and reused for the next map.
        // Example: map A with NPCs X and Y gives mNPCMapList[A] = {X, Y}, and X and Y are also
        // added to mNPCList.
        mNPCMapList.put(mMapID, new HashMap<ENPC_ID, NPC>(mNPCHashMap));
        mNPCList.putAll(mNPCHashMap);
        mNPCHashMap.clear();
    }

    private void createNPC() {
        // The item and creo lists are copied so the clears below don't empty the new NPC's lists;
        // a second unit with the same id in one map replaces the first.
        mNPCHashMap.put(mNPCid, new NPC(mContext, mNPCid, mNPCType, mNPCDifficulty, null, new ArrayList<HealthItem>(mNPCItemList), new ArrayList<npcCreo>(mNPCCreoList)));
        mNPCItemList.clear();
        mNPCCreoList.clear();
    }

    /**
     * SAX callback that reads each start tag into the same fields as the parse helpers; the root
     * NPC tag is skipped, and any other unknown tag raises SAXException.
     */
    @Override
    public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
        if (!pQualifiedName.equals(NPC)) {
            if (pQualifiedName.equals(NPC_MAP)) {
                // Required attributes are read with getAttributeOrThrow, while optional ones get
                // the same defaults as the tree route.
                this.mMapID = EMap_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, MAP_ID));
            } else if (pQualifiedName.equals(NPC_UNIT)) {
                this.mNPCid = ENPC_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, NPC_ID));
                this.mNPCType = ENPC_Type.valueOf(SAXUtils.getAttribute(pAttributes, NPC_TYPE, ENPC_Type.MALE_PROTAGONIST.toString()));
                this.mNPCDifficulty = SAXUtils.getIntAttribute(pAttributes, NPC_DIFFICULTY, 1);
            } else if (pQualifiedName.equals(NPC_CREO)) {
                this.mCreoid = ECreo_ID.valueOf(SAXUtils.getAttribute(pAttributes, NPC_CREO_ID, null));
                this.mCreoLevel = SAXUtils.getIntAttribute(pAttributes, NPC_CREO_LVL, 5);
                boolean scalable = SAXUtils.getBooleanAttribute(pAttributes, NPC_CREO_SCALED, false);
                int minLevel = SAXUtils.getIntAttribute(pAttributes, NPC_CREO_LVL_MIN, 5);
                EAltColor altColor = EAltColor.valueOf(SAXUtils.getAttribute(pAttributes, NPC_CREO_ALT, EAltColor.NONE.toString()));
                mCreo = new npcCreo(mCreoid, scalable, mCreoLevel, minLevel, altColor);
                mNPCCreoList.add(mCreo);
            } else if (pQualifiedName.equals(NPC_CREO_MOVE)) {
                // Adds the move to the creo from the latest NPCCreo start tag.
                this.mCreo.mMove.add(EMove_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, NPC_CREO_MOVE_ID)));
            } else if (pQualifiedName.equals(NPC_ITEM)) {
                this.mItemid = EItem_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, NPC_ITEM_ID));
                this.mItemQuatity = SAXUtils.getIntAttribute(pAttributes, NPC_ITEM_QUANTITY, 1);
                for (int i = 0; i < mItemQuatity; i++) {
                    this.mNPCItemList.add(new HealthItem(mItemid, mContext));
                }
            } else {
                throw new SAXException("Unexpected start tag: '" + pQualifiedName + "'.");
            }
        }
    }

    /**
     * Accepts only the known tag names and does no work on them; any other closing tag raises
     * SAXException.
     */
    @Override
    public void endElement(final String pUri, final String pLocalName, final String pQualifiedName) throws SAXException {
        if (pQualifiedName.equals(NPC)) {
        } else if (pQualifiedName.equals(NPC_MAP)) {
        } else if (pQualifiedName.equals(NPC_UNIT)) {
        } else if (pQualifiedName.equals(NPC_CREO)) {
        } else if (pQualifiedName.equals(NPC_CREO_MOVE)) {
        } else if (pQualifiedName.equals(NPC_ITEM)) {
        } else {
            throw new SAXException("Unexpected end tag: '" + pQualifiedName + "'.");
        }
    }

    /**
     * One creo entry of an NPC: species, level, whether it scales and its minimum level, its alt
     * colour and the moves listed under it.
     */
    class npcCreo {
        public int mLevel;
        public boolean mScalable;
        public ArrayList<EMove_ID> mMove;
        public ECreo_ID mID;
        public int mMinLevel;
        public EAltColor mAltColor;

        public npcCreo(ECreo_ID pID, boolean pScalable, int pLevel, int pMinLevel, EAltColor pAltColor) {
            this.mID = pID;
            this.mScalable = pScalable;
            this.mLevel = pLevel;
            this.mMinLevel = pMinLevel;
            this.mAltColor = pAltColor;
            // Starts empty; parseNPCCreoMove or startElement appends the moves.
            this.mMove = new ArrayList<EMove_ID>();
        }
    }
}
