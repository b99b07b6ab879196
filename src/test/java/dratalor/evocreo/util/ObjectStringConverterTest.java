/*
 * Checks that a HashMap of String to ArrayList<Integer> comes back equal after objectToString and
 * then stringToObject.
 */
package dratalor.evocreo.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class ObjectStringConverterTest {

    @Test
    void mapRoundTripsThroughString() {
        HashMap<String, ArrayList<Integer>> stored = new HashMap<String, ArrayList<Integer>>();
        stored.put("gemma", new ArrayList<Integer>(Arrays.asList(5, 12, 24)));

        String text = ObjectStringConverter.objectToString(stored);

        // HashMap.equals compares the keys and the list contents, so the restored map need not be
        // the same object.
        assertEquals(stored, ObjectStringConverter.stringToObject(text));
    }
}
