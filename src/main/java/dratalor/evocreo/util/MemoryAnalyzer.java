/*
 * Reports heap figures in megabytes from the JVM Runtime and from libGDX's Gdx.app heap queries.
 * analyze prints them to standard output, analyzeToString returns the same block as text, and the
 * getters return single figures. Gdx.app must be initialised before any of them reads the Java or
 * native heap.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.Gdx;

public class MemoryAnalyzer {
    public static void analyze(String pString)
    {
        // A float divisor keeps fractions, so 3145728 bytes gives 3.0.
        float mb = 1048576; //bytes per megabyte
        Runtime runtime = Runtime.getRuntime();
        System.out.println("LABEL: "+pString+" ##### Heap utilization statistics [MB] #####");
        // Used memory counts only the heap currently claimed: a total of 64 MB with 16 MB free
        // prints 48.0.
        System.out.println("Used Memory:" + (float)(runtime.totalMemory() - runtime.freeMemory()) / mb);
        System.out.println("Free Memory:" + (float)runtime.freeMemory() / mb);
        System.out.println("Total Memory:" + (float)runtime.totalMemory() / mb);
        // maxMemory is the ceiling the heap may grow to, which can be well above totalMemory.
        System.out.println("Max Memory:" + (float)runtime.maxMemory() / mb);
        // Dividing the long by the float mb yields a float in megabytes.
        System.out.println("Java heap:" + Gdx.app.getJavaHeap() / mb);
        System.out.println("Native heap:" + Gdx.app.getNativeHeap() / mb);
        System.out.println(" ##### END #####");        
    }
    
    public static String analyzeToString(String pString)
    {
        float mb = 1048576; //bytes per megabyte
        Runtime runtime = Runtime.getRuntime();
        String msg = "";
        // Same lines as analyze, each ending in a newline except the final END marker.
        msg += "LABEL: "+pString+" ##### Heap utilization statistics [MB] #####\n";
        msg += "Used Memory:" + (float)(runtime.totalMemory() - runtime.freeMemory()) / mb +"\n";
        msg += "Free Memory:" + (float)runtime.freeMemory() / mb+"\n";
        msg += "Total Memory:" + (float)runtime.totalMemory() / mb+"\n";
        msg += "Max Memory:" + (float)runtime.maxMemory() / mb+"\n";
        msg += "Java heap:" + Gdx.app.getJavaHeap() / mb+"\n";
        msg += "Native heap:" + Gdx.app.getNativeHeap() / mb+"\n";
        msg += " ##### END #####";
        return msg;
    }
    
    public static float getRuntime()
    {
    	// Dividing by 1024 twice equals dividing by 1048576; this is total claimed heap, not used
    	// heap.
    	return (float)Runtime.getRuntime().totalMemory()/(float)1024/(float)1024;
    }
    
    public static float getJavaHeap()
    {
    	return (float)Gdx.app.getJavaHeap()/(float)1024/(float)1024;
    }

    public static float getNativeHeap()
    {
    	return (float)Gdx.app.getNativeHeap()/(float)1024/(float)1024;
    }
}
