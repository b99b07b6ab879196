/*
 * Callback base with two no-op result overloads, one for a single string and one for a list;
 * subclasses override the one they receive.
 */
package dratalor.evocreo.util;

import java.util.List;

public abstract class IParseData {
	
	public void result(String pObject){
	}
	
	public void result(List<String> pObjects){
	}
}
