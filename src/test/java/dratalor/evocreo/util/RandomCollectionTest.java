/*
 * Checks the weighted draws of RandomCollection. A seeded Random makes the 4000 draws repeat the
 * same way on every run.
 */
package dratalor.evocreo.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Random;

import org.junit.jupiter.api.Test;

class RandomCollectionTest {

    @Test
    void picksFollowTheWeightsAndSkipZeroWeight() {
        RandomCollection<String> pool = new RandomCollection<String>(new Random(7));
        // The weights 3, 0 and 1 total 4. That gives common 3 in 4, rare 1 in 4, and never none at
        // all.
        pool.add("common", 3);
        pool.add("never", 0);
        pool.add("rare", 1);

        int common = 0;
        for (int i = 0; i < 4000; i++) {
            String pick = pool.next();
            // A zero-weight entry must never be drawn, so each draw is checked, not only the final
            // count.
            assertNotEquals("never", pick);
            if (pick.equals("common")) {
                common++;
            }
        }
        // three quarters of the draws, within a few percent
        assertEquals(3000, common, 150);
    }
}
