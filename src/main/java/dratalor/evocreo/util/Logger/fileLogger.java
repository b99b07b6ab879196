/*
 * Appends debug text to local text files and builds one-line battle reports from two Creo objects
 * and a move. Each writeToFile call opens, writes and closes its own file, so no state is kept
 * between calls.
 */
package dratalor.evocreo.util.Logger;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.io.IOException;
import java.io.OutputStream;

public class fileLogger {

    public static final String BATTLE_DEBUG = "BattleDebug";


    /**
     * Appends the data as a new line to the local text file with the given name.
     */
    public static void writeToFile(String pName, String pData) {
        // The name gets a .txt suffix and resolves against libGDX local storage, so BattleDebug
        // becomes BattleDebug.txt.
        FileHandle file = Gdx.files.local(pName + ".txt");
        // Append mode adds to the end of the file instead of replacing it.
        OutputStream out = file.write(true);

        try {
            // getBytes uses the platform default charset, and the platform line separator follows,
            // so each call adds exactly one line.
            out.write(pData.getBytes());
            out.write(System.getProperty("line.separator").getBytes());
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Formats the data of a single battle attack into one report line.
     */
    public static String formatBattleData(Creo pAtkCreo, Creo pDefCreo, EMove_ID pMove, float pDMG, boolean pCrit, EvoCreoMain pMain) {


        // Both stat arrays need at least five entries, because indices 0 to 4 fill the
        // V/Phy/Spc/Def/Sp slots.
        float[] as = pAtkCreo.mStatList;
        float[] ds = pDefCreo.mStatList;


        String data = "(version: 1.0.0) "
                + "ATK CREO: " + pAtkCreo.getName() + "(" + pAtkCreo.mCurrentHP + "/" + pAtkCreo.mTotalHP + "HP); LVL: " + pAtkCreo.mCurrentLevel + "; "
                + "MOVE: " + pMove + "; DMG: " + pDMG + "; CRIT: " + pCrit + "; STATS(V/Phy/Spc/Def/Sp): (" + as[0] + "/" + as[1] + "/" + as[2] + "/" + as[3] + "/" + as[4] + "); "
                + "DEF CREO: " + pDefCreo.getName() + "(" + pDefCreo.mCurrentHP + "/" + pDefCreo.mTotalHP + "HP); LVL: " + pDefCreo.mCurrentLevel + "; (" + ds[0] + "/" + ds[1] + "/" + ds[2] + "/" + ds[3] + "/" + ds[4] + ");";


        return data;

    }


}
