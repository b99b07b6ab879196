/*
 * Answers an NPC's yes or no question with the NPC's Y or N dialogue. Once that dialogue is
 * closed, it reports the choice to the optional status listener: onFinish first, then
 * onAltProcedure for yes or onAltProcedure2 for no. The instance then clears its references, so it
 * handles one reply.
 */
package dratalor.evocreo.NPC.Query;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class infoQuery extends OnTouchListener {
    protected static final String TAG = "infoQuery";
    private OnStatusUpdateListener mOnStatusUpdateListener;
    private EvoCreoMain mContext;
    private NPC mNPC;
    /**
     * The choice kept for the dialogue callback; it stays false for any pI other than 0 or 1.
     */
    private boolean mYes;

    public infoQuery(NPC pNPC, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext = pMain;
        mNPC = pNPC;
        mOnStatusUpdateListener = pOnStatusUpdateListener;
    }

    public void delete() {
        mOnStatusUpdateListener = null;
        mNPC = null;
        mContext = null;
    }

    /**
     * pI 0 is no and 1 is yes; other values pass null text to the dialogue.
     */
    @Override
    public void onTouchReleased(int pI) {
        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
        ArrayList<String> NPCText = null;
        switch (pI) {
            //NO
            case 0:
                mYes = false;
                NPCText = WordUtil.dialogueString(mNPC.getWorldText("N"), mContext);
                break;
            //YES
            case 1:
                mYes = true;
                NPCText = WordUtil.dialogueString(mNPC.getWorldText("Y"), mContext);
                break;
        }
        mContext.mSceneManager.mNotificationScene.setDialogueWorldText(NPCText,false,new OnTouchListener() {
            // The no-argument release does nothing; only the indexed release reports the choice
            // and ends the query.
            @Override
            public void onTouchReleased() {}
            @Override
            public void onTouchReleased(int pI) {
                if (infoQuery.this.mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onFinish();
                    if (mYes) {
                        mOnStatusUpdateListener.onAltProcedure();
                    } else {
                        mOnStatusUpdateListener.onAltProcedure2();
                    }
                }
                // Runs whether or not a listener was given.
                infoQuery.this.delete();
            }
        });
    }
}
