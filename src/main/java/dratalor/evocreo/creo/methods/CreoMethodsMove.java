/*
 * Static helpers that manage a creo's move slots and per-move recharge counters, working directly
 * on its mAttachedMoves array, mAvailableMoves list and mMoveRecharge map. Moves enter fixed slots
 * either by skill type through addAvailableMove or by explicit index through addMove, and both
 * also record the move in the available list without duplicates. When a move is used,
 * movesRecharge computes its cooldown from the base recovery duration, a single-player ability and
 * the active trait. updateMoveTimer then lowers each attached move's counter by one per call until
 * it reaches zero, and resetMovesRecharge rebuilds the map with zeros for the attached moves.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.moves.IMoveData;

import java.util.ArrayList;
import java.util.HashMap;

public class CreoMethodsMove
{
    protected static final String TAG = "CreoMethodsMove";

    public static EMove_ID[] getMovesAttached(Creo pCreo)
    {
        return pCreo.mAttachedMoves;
    }

    public static ArrayList<EMove_ID> getAvailableMoves(Creo pCreo)
    {
        return pCreo.mAvailableMoves;
    }


    /**
     * Returns the stored counter, or 0 when the move has no entry. A null map is created here and
     * 0 returned, since setMovesZeroRecharge and resetMovesRecharge use the map without a null
     * check.
     */
    public static int getMovesRecharge(Creo pCreo , EMove_ID pMove, EvoCreoMain pMain)
    {
        pMain.mFacade.logMessage(TAG,"Move recharge: " + pCreo.mMoveRecharge);
        if (pCreo.mMoveRecharge == null)
        {
            pCreo.mMoveRecharge = new HashMap<EMove_ID,Integer>();
            return 0;
        }
        else
            return pCreo.mMoveRecharge.get(pMove) != null ? pCreo.mMoveRecharge.get(pMove) : 0;
    }

    /**
     * Unlike getMovesRecharge, this does not create the map, so mMoveRecharge must already be
     * non-null or the put throws.
     */
    public static void setMovesZeroRecharge(Creo pCreo , EMove_ID pMove, EvoCreoMain pMain)
    {
        pCreo.mMoveRecharge.put(pMove,0);
    }

    /**
     * Computes the cooldown to apply after a move is used, starting from its base recovery
     * duration. Each trait shifts it by one turn up or down depending on the move's skill type,
     * and the result is never below zero.
     */
    public static int movesRecharge(Creo pCreo, EMove_ID pMove, boolean pIsPlayer, boolean pIsMultiplayer, EvoCreoMain pMain) {
        int moveRecharge = Moves.getRecoveryDuration(pMove,pMain);
        if (!pIsMultiplayer && pIsPlayer)
        {
            // Only a player's creo outside multiplayer with DIRE_EVOKER gets half the duration,
            // rounded up; for example, a base of 5 gives ceil(2.5) = 3 and a base of 4 gives 2.
            moveRecharge = (int)Math.ceil(moveRecharge / (pMain.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.DIRE_EVOKER) ? 2.0 : 1.0));
        }
        switch (Moves.getSkillType(pMove, pMain)) {
            case ELITE:
                if (pCreo.mTraitActive.equals(ECreo_Traits.DELUGE) || pCreo.mTraitActive.equals(ECreo_Traits.SURVIVOR)) {
                    moveRecharge++;
                } else if (pCreo.mTraitActive.equals(ECreo_Traits.BIG_FINISH)) {
                    moveRecharge--;
                } else if (pCreo.mTraitActive.equals(ECreo_Traits.GERMINATE)) {
                    // nextInt(100) yields 0 to 99, so the roll passes 5 times in 100. Setting the
                    // value to the negated base duration makes the final clamp return 0, which is
                    // an instant recharge.
                    float instaRecharge = 5;
                    float roll = EvoCreoMain.mRandom.nextInt(100);
                    if (roll < instaRecharge) {
                        moveRecharge = -Moves.getRecoveryDuration(pMove, pMain);
                    }
                }
                break;
            case NORMAL:
                if (pCreo.mTraitActive.equals(ECreo_Traits.BIG_FINISH) || pCreo.mTraitActive.equals(ECreo_Traits.SURVIVOR)) {
                    moveRecharge++;
                } else if (pCreo.mTraitActive.equals(ECreo_Traits.DELUGE)) {
                    moveRecharge--;
                } else if (pCreo.mTraitActive.equals(ECreo_Traits.GERMINATE)) {
                    // Rolls are whole numbers, and this float lies just above 15, so rolls 0
                    // through 15 pass, 16 times in 100.
                    float instaRecharge = 15.000001f;
                    float roll = EvoCreoMain.mRandom.nextInt(100);
                    if (roll < instaRecharge) {
                        moveRecharge = -Moves.getRecoveryDuration(pMove, pMain);
                    }
                }
                break;
            case HEALING:
                if (pCreo.mTraitActive.equals(ECreo_Traits.DELUGE) || pCreo.mTraitActive.equals(ECreo_Traits.BIG_FINISH)) {
                    moveRecharge++;
                } else if (pCreo.mTraitActive.equals(ECreo_Traits.SURVIVOR)) {
                    moveRecharge--;
                } else if (pCreo.mTraitActive.equals(ECreo_Traits.GERMINATE)) {
                    // Rolls 0 through 9 pass, 10 times in 100.
                    float instaRecharge = 10;
                    float roll = EvoCreoMain.mRandom.nextInt(100);
                    if (roll < instaRecharge) {
                        moveRecharge = -Moves.getRecoveryDuration(pMove, pMain);
                    }
                }
                break;
        }
        // For example, BIG_FINISH on an elite move with a base duration of 0 gives -1, which is
        // clamped to 0.
        return moveRecharge < 0 ? 0 : moveRecharge;
    }


    /**
     * One tick for a single move: a missing entry is created as 0, and a zero counter stays at
     * zero, so it never goes negative. Any exception, such as a NullPointerException from a null
     * map, is reported through the facade instead of being thrown.
     */
    public static void reduceMovesRecharge( Creo pCreo, EMove_ID pMove )
    {
        if ( pCreo == null )
            return;
        try
        {
            if ( pCreo.mMoveRecharge.get( pMove ) == null )
            {
                pCreo.mMoveRecharge.put( pMove, 0 );
            }
            else if ( pCreo.mMoveRecharge.get( pMove ) != 0 )
                pCreo.mMoveRecharge.put( pMove, pCreo.mMoveRecharge.get( pMove ) - 1 );
        }
        catch (Exception e)
        {
            EvoCreoMain.context.mFacade.sendExceptionMessage(TAG,"pCreo: "+(pCreo != null ? pCreo.getID() : "null") + " pMove  " + pMove,e);
        }
    }
    
    /**
     * Clearing first drops entries for moves that are no longer attached. Empty slots are skipped,
     * so only attached moves get a zero entry.
     */
    public static void resetMovesRecharge(Creo pCreo, EvoCreoMain pMain)
    {
        pCreo.mMoveRecharge.clear();
        int tempSize = pCreo.mAttachedMoves.length;
        for( int i = 0; i < tempSize; i++ )
        {
            if ( pCreo.mAttachedMoves[i] != null )
            {
                pCreo.mMoveRecharge.put( pCreo.mAttachedMoves[i], 0 );
            }
        }
    }
    
    /**
     * Advances every attached move's cooldown by one tick. Moves that are only in the available
     * list are not counted down.
     */
    public static void updateMoveTimer(Creo pCreo, EvoCreoMain pMain)
    {
        int tempSize = pCreo.mAttachedMoves.length;
        for( int i = 0; i < tempSize; i++ )
        {
            if ( pCreo.mAttachedMoves[i] != null )
            {
                reduceMovesRecharge( pCreo, pCreo.mAttachedMoves[i] );
            }
        }
    }
    
    /**
     * Overwrites the given slot without checking the move's skill type and adds no recharge entry.
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static void addMove(Creo pCreo, EMove_ID pCreoMoves, int pSkillNumber, EvoCreoMain pMain)
    {
        pCreo.mAttachedMoves[pSkillNumber] = pCreoMoves;
        
        for(EMove_ID iMove : pCreo.mAvailableMoves)
        {
            if(iMove.equals(pCreoMoves))
            {
                return;
            }
        }
        pCreo.mAvailableMoves.add(pCreoMoves);
    }
    
    /**
     * If every slot of the move's type is filled, the move is not attached, but it is still added
     * to the available list below.
     */
    public static void addAvailableMove(Creo pCreo, EMove_ID pMove, EvoCreoMain pMain)
    {
        // Slot 0 holds the elite move, slots 1-3 normal moves, slot 4 the healing move
        switch(Moves.getSkillType(pMove,pMain))
        {
        case ELITE:
            if(pCreo.mAttachedMoves[IMoveData.ELITE_SKILL] == null )
            {
                pCreo.mAttachedMoves[IMoveData.ELITE_SKILL] = pMove;
                setMovesZeroRecharge( pCreo, pMove, pMain );
            }
            break;
        case NORMAL:
            if(pCreo.mAttachedMoves[IMoveData.NORMAL1_SKILL] == null )
            {
                pCreo.mAttachedMoves[IMoveData.NORMAL1_SKILL] = pMove;
                setMovesZeroRecharge( pCreo, pMove, pMain );
            }
            else if(pCreo.mAttachedMoves[IMoveData.NORMAL2_SKILL] == null )
            {
                pCreo.mAttachedMoves[IMoveData.NORMAL2_SKILL] = pMove;
                setMovesZeroRecharge( pCreo, pMove, pMain );
            }
            else if(pCreo.mAttachedMoves[IMoveData.NORMAL3_SKILL] == null )
            {
                pCreo.mAttachedMoves[IMoveData.NORMAL3_SKILL] = pMove;
                setMovesZeroRecharge( pCreo, pMove, pMain );
            }
            break;
        case HEALING:
            if(pCreo.mAttachedMoves[IMoveData.HEAL_SKILL] == null )
            {
                pCreo.mAttachedMoves[IMoveData.HEAL_SKILL] = pMove;
                setMovesZeroRecharge( pCreo, pMove, pMain );
            }
            break;
        }
        
        // A linear scan keeps the available list free of duplicates, so a move taught twice
        // appears once.
        int len = pCreo.mAvailableMoves.size();
        for(int i = 0; i < len; i++)
        {
            EMove_ID iMove = pCreo.mAvailableMoves.get(i);
            if(iMove.equals(pMove))
            {
                return;
            }
        }
        pCreo.mAvailableMoves.add(pMove);
    }
    
    /**
     * An index outside the array counts as not empty, so callers cannot place a move there.
     */
    public static boolean isMoveSlotEmpty(Creo pCreo, int pSkillNumber)
    {
        if ( pSkillNumber >= 0 && pSkillNumber < pCreo.mAttachedMoves.length )
        {
            if ( pCreo.mAttachedMoves[pSkillNumber] == null )
                return true;
            return false;
        }
        return false;
    }

    /**
     * A tome is compatible when this creo's data maps the item to a move.
     */
    public static boolean tomeCompatible(Creo pCreo, EItem_ID pItem, EvoCreoMain pMain) {
        if(pCreo.getCreoData(pMain).getCompatibleMoves().get(pItem) != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Looks up the move the tome teaches and hands it to addAvailableMove, so it fills a free slot
     * of its type or, if none is free, only joins the available list.
     */
    public static void teachTome(Creo pCreo, EItem_ID pItem, EvoCreoMain pMain)
    {
        addAvailableMove(pCreo, pCreo.getCreoData(pMain).getCompatibleMoves().get(pItem), pMain);
    }
}
