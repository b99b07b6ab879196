/*
 * Runs OldAStarPathFinder over small grids written as strings. The map lambda treats '#' and every
 * tile outside the grid as blocked. The cost lambda returns 0 for each step. One test checks a
 * detour path step by step, and the other checks that a walled-off goal and a depth limit that is
 * too small both give null.
 */
package dratalor.evocreo.path.astar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.path.Path;

class OldAStarPathFinderTest {

    // '#' is a blocked tile; row 0 of the grid is y 0.
    private static final IPathFinderMap<String[]> GRID = (pX, pY, pRows) ->
            pY < 0 || pY >= pRows.length || pX < 0 || pX >= pRows[pY].length() || pRows[pY].charAt(pX) == '#';

    /**
     * Because each step costs 0, the tests check whether a path is found and what shape it has,
     * never its cost.
     */
    private final OldAStarPathFinder<String[]> mFinder = new OldAStarPathFinder<String[]>(null, 20, false, GRID,
            (pMap, pFromX, pFromY, pToX, pToY, pRows) -> 0);

    @Test
    void goesAroundTheWallThroughItsGap() {
        String[] rows = {
                "..#..",
                "..#..",
                "..#..",
                "..#..",
                "....."};
        // With 0 as the last argument, a 12-step path is still found, so 0 sets no cap here.
        Path path = mFinder.findPath(0, 0, 4, 0, rows, 0);

        // down 4, across 4, up 4: 12 steps, 13 tiles
        assertEquals(13, path.getLength());
        assertEquals(0, path.getX(0));
        assertEquals(0, path.getY(0));
        assertEquals(4, path.getX(12));
        assertEquals(0, path.getY(12));
        // Each pair of neighbouring tiles must differ by exactly one step in x or y, which rules
        // out diagonals and jumps, and no tile on the path may be blocked.
        for (int i = 1; i < path.getLength(); i++) {
            assertEquals(1, Math.abs(path.getX(i) - path.getX(i - 1)) + Math.abs(path.getY(i) - path.getY(i - 1)));
            assertFalse(GRID.isBlocked(path.getX(i), path.getY(i), rows));
        }
    }

    @Test
    void findsNothingWhenWalledOffOrTooDeep() {
        String[] walled = {
                "..#..",
                "..#..",
                "..#.."};
        // Column 2 is blocked on all three rows, and the grid has no row below to go round by.
        assertNull(mFinder.findPath(0, 0, 4, 0, walled, 0));

        String[] open = {
                "..#..",
                "....."};
        // 6 steps are needed
        assertNull(mFinder.findPath(0, 0, 4, 0, open, 5));
    }
}
