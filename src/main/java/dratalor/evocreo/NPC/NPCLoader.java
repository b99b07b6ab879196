/*
 * Loads every NPC definition from data/NPCData.xml: libGDX's XmlReader parses the file into an
 * element tree, NPCPullParser turns that tree into NPC objects, and the loader keeps two lookups,
 * one by NPC ID and one by map then ID. Both getters return null until loadNPC has run.
 */
package dratalor.evocreo.NPC;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;

import org.xml.sax.SAXException;

public class NPCLoader {
    private static final String ASSET_PATH = "data/NPCData.xml";

    private HashMap<ENPC_ID, NPC> mNPCList;

    private HashMap<EMap_ID, HashMap<ENPC_ID,NPC>> mNPCMapList;

    private EvoCreoMain mContext;

    public NPCLoader(EvoCreoMain pContext){
        mContext = pContext;
    }

    /**
     * Any failure while reading or parsing is rethrown wrapped in a SAXException; on success the
     * loader returns itself so calls can be chained.
     */
    public NPCLoader loadNPC() throws SAXException {
        try {
            XmlReader XMLFileReader = new XmlReader();
            XmlReader.Element NPCDataXML = XMLFileReader.parse(Gdx.files.internal(ASSET_PATH));

            NPCPullParser NPCParser = new NPCPullParser(NPCDataXML, mContext);

            NPCParser.parse();

            //Read data for the NPCs
            mNPCList = NPCParser.getNPC();

            mNPCMapList = NPCParser.getNPCMap();

            // Both maps are taken from the parser before it is disposed.
            NPCParser.dispose();

            return this;
        } catch (Exception e) {
            throw new SAXException(e);
        }
    }

    public HashMap<ENPC_ID, NPC> getNPCList(){
        return mNPCList;
    }

    public HashMap<EMap_ID, HashMap<ENPC_ID, NPC>> getNPCMap(){
        return mNPCMapList;
    }
}
