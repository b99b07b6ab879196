/*
 * Serializable holder of five public boolean flags, each false until set; the fixed
 * serialVersionUID keeps stored instances readable while the fields stay the same.
 */
package dratalor.evocreo.util;

import java.io.Serializable;

public class DratalorData implements Serializable{
	
    private static final long serialVersionUID = -347185625014089483L;

    public boolean EvoCreo_Full_Capture;
    public boolean EvoCreo_Gender;
    public boolean EvoCreo_Cheater; // if has EvoCreo Cheat
    public boolean EvoCreo_SupportCube;
    public boolean EvoCreo_ExpCube;
}
