/*
 * Posts scores to leaderboards and opens the leaderboard screen. Each call is wrapped so any
 * exception is printed and reported through the facade instead of propagating. Win scores and the
 * leaderboard screen go through the facade only while Google sign-in is active. EXP scores go to
 * the Nakama client with no sign-in check.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.main.EvoCreoMain;

public class LeaderboardHelper {
    /**
     * Tag sent with every exception report from these methods.
     */
    private final static String TAG = "AchievementHelper";

    /**
     * Leaderboard ids passed to the facade as they stand.
     */
    public final static String LEADERBOARD_KD = "CgkIx_f3wM0UEAIQFw";
	public final static String LEADERBOARD_EXP = "CgkIx_f3wM0UEAIQGA";

    public static void postWinsScore(float pScore, EvoCreoMain pMain){
        try {
            if (pMain.mFacade.getGoogleSignedIn()) {
                // The cast drops the fraction, so 12.9f posts 12.
                pMain.mFacade.updateLeaderboard(LEADERBOARD_KD, (long)pScore);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            String msg = "Updating leaderboards failed";
            pMain.mFacade.sendExceptionMessage(TAG, msg, e);
        }
    }
	
	public static void postEXPScore(int pScore, EvoCreoMain pMain)
	{
		try {
			// Only the score is passed; any board id is left to the client.
			pMain.mNakamaClient.setLeaderboardScore(pScore);
		} catch (Exception e) {
			Gdx.app.error(TAG, "Could not update the leaderboard");
			e.printStackTrace();
			String msg = "Updating leaderboards failed";
			pMain.mFacade.sendExceptionMessage(TAG, msg, e);
		}
	}
	
	public static void showLeaderboards(String pID, EvoCreoMain pMain){
        try {
            if (pMain.mFacade.getGoogleSignedIn()) {
                pMain.mFacade.showLeaderboard(pID);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            String msg = "Showing leaderboards failed";
            pMain.mFacade.sendExceptionMessage(TAG, msg, e);
        }
    }
}
