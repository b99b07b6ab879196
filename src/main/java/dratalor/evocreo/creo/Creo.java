/*
 * Holds one creature's per-instance state: level, experience, battle status maps, HP, stats,
 * learned and attached moves, traits, abilities and evolution bias counters. Construction sets the
 * fields, builds the per-level species list in initEvoMap, then initializeCreo rolls rank and
 * sprite color and calls initStats. initStats replays every level from 1 to mCurrentLevel,
 * choosing the species tables for each level and collecting experience, stat gains, abilities,
 * traits and moves as it goes. GM and prestige reset the creature to level 5, step its species
 * back along the evolution chain and rebuild it through initStats. The getters resolve species
 * data for a level by indexing mEvolutionMap at level minus one.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.AchievementHelper;
import dratalor.evocreo.util.Equations.GameEquations;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.moves.IMoveData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/*
 * Class Notes: This object is responsible for managing actual Creo Objects with all their unique attributes
 */
public class Creo extends CreoBase implements ICreoData, Serializable 
{
	//--------------------------------------------------------------------------------------------------------------
	//------------------
	//--Variables----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//------------------
	private static final long serialVersionUID = -4672889255088867216L;
	
	/**
	 * Tag passed with the messages that initStats logs or reports.
	 */
	protected final static String TAG = "Creo";
	
	/**
	 * Caught location shown until setCaughtLocation stores a real one.
	 */
	public static final String DEFAULT_LOCATION = "???";
	/**
	 * Index into the element array from the species data; getHighestElementBias uses it as its
	 * fallback result.
	 */
	public static final int MAIN_ELEMENT = 0;
	public static final int SUB_ELEMENT = 1;
	public static final int MAX_BC = 3;
	/**
	 * Upper bound of the per-level scans in initEvoMap and initStats, so no evolution level above
	 * 100 is ever examined.
	 */
	public static final int ELE_EVOLVE_THRESHOLD = 100;
	/**
	 * initializeCreo draws nextInt(400) and only a draw of 0 gives the ALT color, a 1 in 400
	 * chance.
	 */
	private static final int ALT_CHANCE = 400;

	
	/**
	 * Kinds of evolution trigger, matching the level, element and move-type tables that initStats
	 * reads from species data.
	 */
	public static enum EEvolution_Type implements Serializable {
		LEVEL,
		ELEMENT,
		MOVE_TYPE
	}

	
	//BATTLE VARIABLES
	public boolean mIsPlayer;
	/**
	 * Drives the level replay in initStats, and minus one it indexes mEvolutionMap in the species
	 * getters.
	 */
	public int mCurrentLevel;
	public float mEXPGainedFromCurrentLevel;
	public float mTotalExperience;
	/**
	 * Battle status maps with integer values; reset clears them and the copy constructor copies
	 * them into new maps.
	 */
	public HashMap<EConditions,Integer> mConditions;
	public HashMap<EBoons,Integer> mBoons;
	public TreeMap<EEffects,Integer> mEffects;
	public TreeMap<EEffects,EMove_ID> mEffectsMove;
	public int mCurrentHP;
	public int mPreviousHP;
	
	
	//CREO VARIABLES
	public int mTotalHP;
	/**
	 * Five stats indexed by the stat constants used in getCurrentStats, raised one level at a time
	 * by updateStatsLevelUp during initStats.
	 */
	public float[] mStatList;
	/**
	 * Can stay null; the copy constructor only clones it when present.
	 */
	public float[] mPreviousStatList;
	/**
	 * initStats sets every slot to 200.
	 */
	public int[] mMoveStatList;
	/**
	 * Five random shares that initStats makes add up to 500.
	 */
	public int[] mRandStatList;
	/**
	 * Five slots: the elite and heal slots come from IMoveData constants, and slots 1 to 3 take
	 * normal moves in rotation.
	 */
	public EMove_ID[] mAttachedMoves = new EMove_ID[5];
	/**
	 * Every move learned during the replay, in level order, including ones no longer attached.
	 */
	public ArrayList<EMove_ID> mAvailableMoves;
	public ArrayList<ECreo_Traits> mAttachedTraits = new ArrayList<ECreo_Traits>();
	public ArrayList<ECreo_Abilities> mAttachedAbilities = new ArrayList<ECreo_Abilities>();
	public HashMap<EMove_ID,Integer> mMoveRecharge;
	public ECreo_Traits mTraitActive;
	public ECreo_Abilities mAbilityActive;
	/**
	 * initStats sets it to 100 for a player creature and 1000 otherwise.
	 */
	public int mLoyalty;
	public boolean mToggleEvolve;
	
	//EVOLUTION STUFF
	public HashMap<EElements,Integer> mElementBias = new HashMap<EElements,Integer>();
	public HashMap<EMove_Type,Integer> mMoveTypeBias = new HashMap<EMove_Type,Integer>();
	
	//POKEDEX STUFF
	public String mCaughtLocation = DEFAULT_LOCATION;
	
	/**
	 * Filled from species data at the end of every initStats run.
	 */
	private String name;
	
	/**
	 * When true, initStats picks species per level from mEvolutionMap, and GM and prestige rebuild
	 * that map instead of stepping the species back.
	 */
	private boolean mIgnorePreviousEvolutions;
	/**
	 * Position level minus one holds the species to use at that level; levels beyond its size use
	 * mCreo_ID.
	 */
	private ArrayList<ECreo_ID> mEvolutionMap;
	private boolean mCustomName;

	//--------------------------------------------------------------------------------------------------------------------
	//------------------
	//--Constructor------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//------------------
	public Creo(ECreo_ID pCreo_ID, int pLevel, boolean pIsPlayer, EvoCreoMain pMain){
		// Auto rank, previous evolutions not ignored, and a fixed key.
		this(pCreo_ID,pLevel,RANK_AUTO,pIsPlayer,false,"TempKey",pMain);
	}
	
	public Creo(ECreo_ID pCreo_ID, int pLevel, boolean pIsPlayer, String pKey, EvoCreoMain pMain){
		this(pCreo_ID,pLevel,RANK_AUTO,pIsPlayer,false,pKey,pMain);
	}

	public Creo(ECreo_ID pCreo_ID, int pLevel, int pRank, boolean pIsPlayer, EvoCreoMain pMain){
		this(pCreo_ID,pLevel,pRank,pIsPlayer,false,"TempKey",pMain);
	}

	/**
	 * The rank and ignore flag are stored before initEvoMap and initializeCreo because both read
	 * them, and the fresh collections must exist before initStats fills them.
	 */
	public Creo(ECreo_ID pCreo_ID, int pLevel, int pRank, boolean pIsPlayer, boolean pIgnorePreviousEvolutions, String pKey, EvoCreoMain pMain){
		super(pCreo_ID,pKey);

		// Only ranks at or above RANK_AUTO pass, and RANK_AUTO itself makes initializeCreo roll a
		// rank.
		if(pRank<RANK_AUTO)throw new IllegalArgumentException("Rank cannot be: "+pRank);
		
		mIsPlayer=pIsPlayer;
		mCurrentLevel=pLevel;
		mAvailableMoves = new ArrayList<EMove_ID>();
		mConditions = new HashMap<EConditions,Integer>();
		mBoons = new HashMap<EBoons,Integer>();
		mEffects = new TreeMap<EEffects,Integer>();
		mEffectsMove = new TreeMap<EEffects,EMove_ID>();
		mMoveRecharge = new HashMap<EMove_ID,Integer>();
		mStatList = new float[5];
		mRandStatList = new int[5];
		mMoveStatList = new int[5];
		mToggleEvolve = true;
		mTraitActive = ECreo_Traits.NONE;
		mAbilityActive = ECreo_Abilities.NONE;
		mRank = pRank;
		mIgnorePreviousEvolutions = pIgnorePreviousEvolutions;

		initEvoMap(pMain);
		initializeCreo(pMain);
	}

	/**
	 * Copies every collection and array into a new container, so adding or removing entries on the
	 * copy leaves the source's lists unchanged; initStats is not rerun, so stats come straight
	 * from the source.
	 */
	public Creo(Creo pCreo, EvoCreoMain pMain) {
		super(pCreo);

		mIsPlayer = pCreo.mIsPlayer;
		mCurrentLevel = pCreo.mCurrentLevel;
		mEXPGainedFromCurrentLevel = pCreo.mEXPGainedFromCurrentLevel;
		mTotalExperience = pCreo.mTotalExperience;
		mConditions = new HashMap<EConditions,Integer>(pCreo.mConditions);
		mBoons = new HashMap<EBoons,Integer>(pCreo.mBoons);
		mEffects = new TreeMap<EEffects,Integer>(pCreo.mEffects);
		mEffectsMove = new TreeMap<EEffects,EMove_ID>(pCreo.mEffectsMove);
		mCurrentHP = pCreo.mCurrentHP;
		mPreviousHP = pCreo.mPreviousHP;
		mTotalHP = pCreo.mTotalHP;
		mStatList = pCreo.mStatList.clone();
		if(pCreo.mPreviousStatList!=null) mPreviousStatList = pCreo.mPreviousStatList.clone();
		mRandStatList = pCreo.mRandStatList.clone();
		mMoveStatList = pCreo.mMoveStatList.clone();
		mAttachedMoves = pCreo.mAttachedMoves.clone();
		mAvailableMoves = new ArrayList<EMove_ID>(pCreo.mAvailableMoves);
		mAttachedTraits = new ArrayList<ECreo_Traits>(pCreo.mAttachedTraits);
		mAttachedAbilities = new ArrayList<ECreo_Abilities>(pCreo.mAttachedAbilities);
		mMoveRecharge = new HashMap<EMove_ID,Integer>(pCreo.mMoveRecharge);
		mTraitActive = pCreo.mTraitActive;
		mAbilityActive = pCreo.mAbilityActive;
		mLoyalty = pCreo.mLoyalty;
		mToggleEvolve = pCreo.mToggleEvolve;
		mElementBias = new HashMap<EElements,Integer>(pCreo.mElementBias);
		mMoveTypeBias = new HashMap<EMove_Type,Integer>(pCreo.mMoveTypeBias);
		mCaughtLocation = pCreo.mCaughtLocation;
		name = pCreo.name;
		mIgnorePreviousEvolutions = pCreo.mIgnorePreviousEvolutions;
		// A source without an evolution map yields an empty list here, so the species getters fall
		// back to mCreo_ID.
		mEvolutionMap = pCreo.mEvolutionMap!=null? new ArrayList<ECreo_ID>(pCreo.mEvolutionMap) : new ArrayList<ECreo_ID>();
		mCustomName = pCreo.mCustomName;
	}

	
	//--------------------------------------------------------------------------------------------------------------------
		//-----------
		//--Methods----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		//-----------
		public Creo GM(EvoCreoMain pMain) {
			
			//set all non persistent variables to default
			reset(pMain);
			
			// reset has already set level 5 and cleared state; rank is then forced to 1 and the
			// color to HIVE, which getGMBonus turns into a 1.75 multiplier.
			mRank=1;
			mAltColor = BattleSpriteAssetManager.EAltColor.HIVE;

			// getPrevEvoList gives the immediate previous species, so two lookups reach up to two
			// stages back. A third-stage creature becomes its first stage, a second-stage one its
			// previous stage, and a base species keeps its ID.
			if (!mIgnorePreviousEvolutions) {
				ECreo_ID[] previous = new ECreo_ID[]{null, null};
				previous[1] = pMain.getPrevEvoList(getID());
				if (previous[1] != null) {
					previous[0] = pMain.getPrevEvoList(previous[1]);
				}

				if (previous[0] != null) {
					setCreoID(previous[0]);
				} else if (previous[1] != null) {
					setCreoID(previous[1]);
				}
			} else {
				initEvoMap(pMain);
			}

			//recalculate the stats based on the lower level of the creo
			//everything is initialized in this function already.
			initStats(pMain);

			// Unlocked on every call; the method returns this so calls can be chained.
			AchievementHelper.unlockAchievement("ACHIEVEMENT_GENETIC_EVOKER", pMain);
			return this;
		}
//		--------------------------------------------------------------------------------------------------------------------
		public Creo prestige(final EvoCreoMain pMain) {
			//set all non persistent variables to default
			reset(pMain);
			
			// Rank rises by one per call with no clamp here; getRankBonus maps any rank above 10
			// to 1.0.
			mRank++;
			mPrestige++;
			
			// Same two-step walk back along the evolution chain as in GM.
			if (!mIgnorePreviousEvolutions) {
				ECreo_ID[] previous = new ECreo_ID[]{null, null};
				previous[1] = pMain.getPrevEvoList(getID());
				if (previous[1] != null) {
					previous[0] = pMain.getPrevEvoList(previous[1]);
				}

				if (previous[0] != null) {
					setCreoID(previous[0]);
				} else if (previous[1] != null) {
					setCreoID(previous[1]);
				}
			} else {
				initEvoMap(pMain);
			}

			//recalculate the stats based on the lower level of the creo
			//everything is initialized in this function already.
			initStats(pMain);
			
			return this;
		}

		private void initEvoMap(EvoCreoMain pMain) {
			mEvolutionMap = new ArrayList<ECreo_ID>();

			// previous[0] is two stages back and previous[1] one stage back; both stay null for a
			// base species.
			ECreo_ID[] previous = new ECreo_ID[]{null, null};
			previous[1] = pMain.getPrevEvoList(getID());
			if(previous[1]!=null){
				previous[0] = pMain.getPrevEvoList(previous[1]);
			}

			// Element evolutions have no level in the tables, so a fixed gap of 20 levels is
			// assumed for them.
			int levelGap = 20;

			// Oldest stage first, so appended entries run in level order.
			for(int i=0;i<previous.length;i++){
				if(previous[i]!=null){
					ECreo_ID next = null;
					ECreo_ID evoCreo = previous[i];
					// next is the species that previous[i] evolves into: the middle stage for the
					// oldest, or the current species.
					if(i==0){
						next = previous[i+1];
					}else if(i==1){
						next = getID();
					}

					// Level evolution case. Starting after the existing entries, each level is
					// filled with previous[i] until its level table has an entry. Example: a base
					// that evolves at 16 fills entries for levels 1 to 15.
					if(pMain.getCreoList(previous[i]).getEvolution().values().contains(next)){
						outer:
						for(int j=mEvolutionMap.size()+1;j<=Creo.ELE_EVOLVE_THRESHOLD;j++){
							if(pMain.getCreoList(previous[i]).getEvolution().get(j)==null&&!evoCreo.equals(getID())){
								mEvolutionMap.add(evoCreo);
							}else{
								break outer;
							}
						}
					}else{
						// Element evolution case. Entries are appended, so positions follow the
						// list size, not j. At j equal to 20 the recorded species switches to
						// next. The scan stops at the first level where the species being checked
						// has a level-table entry, or once that species is the current one.
						if(pMain.getCreoList(previous[i]).getEvolutionElement().values().contains(next)){
							outer:
							for(int j=1;j<=Creo.ELE_EVOLVE_THRESHOLD;j++){
								if(pMain.getCreoList(evoCreo).getEvolution().get(j)==null&&!evoCreo.equals(getID())){
									if(j==levelGap){
										evoCreo=next;
									}
									mEvolutionMap.add(evoCreo);
								}else{
									break outer;
								}
							}
						}
					}
				}
			}

		}
		//LIKE THE CONSTRUCTOR.. ALL INITIALIZATION SHOULD BE DONE HERE
		//THIS ALSO ENSURES THAT EACH LEVEL ONLY GRANTS EACH SKILL ONCE
		private void initStats(EvoCreoMain pMain){
			// First share draws 0 to 500, middle shares draw from what remains, and the last takes
			// 500 minus the rest. Example: 120, 300, 50 and 10 leave 20 for the last share.
			for(int i=0;i<mRandStatList.length;i++){
				mMoveStatList[i]=200;
				
				if(i==(mRandStatList.length-1)){
					float sum=0;
					for(int j=i-1;j>=0;j--){
						sum+=mRandStatList[j];
					}
					mRandStatList[i]=Math.round(500-sum);
				}else if(i==0){
					mRandStatList[i]=EvoCreoMain.mRandom.nextInt(500+1);
				}else{
					float sum=0;
					for(int j=i-1;j>=0;j--){
						sum+=mRandStatList[j];
					}

					if(sum<500f){
						// The bound is remaining plus one, so a draw can use up everything left.
						mRandStatList[i]=EvoCreoMain.mRandom.nextInt((int)(500f-sum+1));
					}else{
						mRandStatList[i]=0;
					}
				}
				
			}
			
			float sum=0;
			for(int i=0;i<mRandStatList.length;i++)	sum+= mRandStatList[i];
			// Any difference from 500 is logged through pMain.mFacade.
			if(sum!=500f){
				String msg = "The random stats are off. You are "+(sum-500f)+" off! Creo rand stats reset!";
				pMain.mFacade.logMessage(TAG, msg);
				for(int i=0;i<mRandStatList.length;i++)	mMoveStatList[i]=200;
			}
			
			// Maps each earlier stage to the level at which it hands over to the next stage.
			HashMap<ECreo_ID,Integer> evolutionMap = new HashMap<ECreo_ID, Integer>();
			
			ECreo_ID[] previous = new ECreo_ID[]{null, null};
			previous[1] = pMain.getPrevEvoList(getID());
			if(previous[1]!=null){
				previous[0] = pMain.getPrevEvoList(previous[1]);
			}

			int levelGap = 20;
			
			for(int i=0;i<previous.length;i++){
				if(previous[i]!=null){
					ECreo_ID next = null;
					if(i==0){
						next = previous[i+1];
					}else if(i==1){
						next = getID();
					}

					// Records the first level at or below mCurrentLevel where the earlier stage's
					// level table has an entry. Nothing is recorded when the current level is
					// below that entry.
					if(pMain.getCreoList(previous[i]).getEvolution().values().contains(next)){

						outer:
								for(int j=1;j<=Creo.ELE_EVOLVE_THRESHOLD;j++){
									if(j<=mCurrentLevel&&pMain.getCreoList(previous[i]).getEvolution().get(j)!=null){
										evolutionMap.put(previous[i], j);
										break outer;
									}
								}
					}
					// Element handover is the previous stage's handover plus 20, or 20 for the
					// oldest stage. Example: two element evolutions give 20 and 40.
					if(pMain.getCreoList(previous[i]).getEvolutionElement().values().contains(next)){

						eleSwitch:
								for(EElements iElement:EElements.values()){
									if(pMain.getCreoList(previous[i]).getEvolutionElement().get(iElement)!=null){
										if(pMain.getCreoList(previous[i]).getEvolutionElement().get(iElement).equals(next)){
											int lastLevel = 0;
											if(i!=0&&previous[i-1]!=null){
												lastLevel = evolutionMap.get(previous[i-1]);
											}
											evolutionMap.put(previous[i], (lastLevel+levelGap));
											break eleSwitch;
										}
									}
								}
					}

					// Move-type evolutions use the same plus-20 rule as element evolutions.
					if(pMain.getCreoList(previous[i]).getEvolutionMoveType().values().contains(next)){

						eleSwitch:
								for(EMove_Type iType:EMove_Type.values()){
									if(pMain.getCreoList(previous[i]).getEvolutionMoveType().get(iType)!=null){
										if(pMain.getCreoList(previous[i]).getEvolutionMoveType().get(iType).equals(next)){
											int lastLevel = 0;
											if(i!=0&&previous[i-1]!=null){
												lastLevel = evolutionMap.get(previous[i-1]);
											}
											evolutionMap.put(previous[i], (lastLevel+levelGap));
											break eleSwitch;
										}
									}
								}
					}
				}
			}
			
			// Counts normal moves so they rotate through attached slots 1, 2 and 3.
			int NormalSkillCounter=0;
			
			
			//There should be First Move, Second Move, Third & Fourth Move, and Healing Move BUT not necessarily in that order
			for(int iLevel=1;iLevel<=mCurrentLevel;iLevel++){
				// Defaults to the current species; the branches below may swap in an earlier stage
				// for this level.
				CreoData data= getCreoData(pMain);
				
				// The oldest stage whose handover level is above iLevel supplies the tables.
				// Example: with handovers at 16 and 32, level 10 uses the base, 20 the middle
				// stage and 40 the current species.
				if(!mIgnorePreviousEvolutions){
					for(int j=0;j<previous.length;j++){
						try{
							if(previous[j]!=null){
								// A missing handover is logged. The comparison below then unboxes
								// null and throws, and the catch falls back to the current species
								// and reports the map and levels.
								if(evolutionMap.get(previous[j])==null){
									EvoCreoMain.context.mFacade.logMessage(TAG, getID()+" level is too low. Current: "+iLevel+". Use the preevolved state: "+previous[j]);
								}
								if(iLevel<evolutionMap.get(previous[j])){
									data = pMain.getCreoList(previous[j]);
									break;
								}
							}
						}catch(Exception e){
							e.printStackTrace();
							data = getCreoData(pMain);
							String msg = "evolutionMap: "+evolutionMap
									+" evolutionMap.get(previous[j]): "+(evolutionMap!=null?evolutionMap.get(previous[j]):"")
									+" Creo: "+mCreo_ID+" current level: "+mCurrentLevel
									+" iLevel "+iLevel;

							EvoCreoMain.context.mFacade.sendExceptionMessage(TAG, msg, e);
						}
					}
				}else{
					// Ignore mode takes the species at index iLevel minus one, or the current
					// species past the list's end.
					ECreo_ID creoID = iLevel-1<mEvolutionMap.size()?mEvolutionMap.get(iLevel-1):mCreo_ID;
					data = pMain.getCreoList(creoID);
				}
				//stats
				if(iLevel<mCurrentLevel) mTotalExperience+=CreoMethodsExperience.getExperienceToNextLevel(this,pMain);

				// Experience was added above for every level below mCurrentLevel but not the final
				// one. Stats are raised once per replayed level.
				CreoMethodsExperience.updateStatsLevelUp(this,iLevel,pMain);

				//abilities
				if(data.getAbilityList().get(iLevel)!=null) mAttachedAbilities.add(data.getAbilityList().get(iLevel));

				//traits
				if(data.getTraitList().get(iLevel)!=null) mAttachedTraits.add(data.getTraitList().get(iLevel));

				//moves
				EMove_ID move = data.getMoveList().get(iLevel);
				// Elite and healing moves overwrite their fixed slot, so the latest one learned
				// wins. Normal moves rotate: moves learned at levels 1, 5, 9 and 13 land in slots
				// 1, 2, 3 and then 1 again.
				if(move!=null){
					mAvailableMoves.add(move);
					switch(Moves.getSkillType(move,pMain)){
					case ELITE:
						mAttachedMoves[IMoveData.ELITE_SKILL] = move;
						break;
					case HEALING:
						mAttachedMoves[IMoveData.HEAL_SKILL] = move;
						break;
					case NORMAL:
						// The modulo before the store keeps the slot index within 1 to 3.
						NormalSkillCounter=NormalSkillCounter%3; //Cycles through the three normal move slots
						mAttachedMoves[NormalSkillCounter+1] = move;
						NormalSkillCounter++;
						break;
					}
				}
			}
			
			//set all attached moves cooldown to zero
			CreoMethodsMove.resetMovesRecharge(this,pMain);
			
			//Initialize the standard things
			mTotalHP = GameEquations.getCreoHealth(mStatList); 

			// Starts at full health.
			mCurrentHP = mTotalHP;
			if(mIsPlayer) mLoyalty = 100; else mLoyalty=1000;
			// Zeroed for every enum value, so getMoveTypeBias can unbox any key.
			for(EElements iElement:EElements.values()) mElementBias.put(iElement, 0);
			for(EMove_Type iType:EMove_Type.values()) mMoveTypeBias.put(iType, 0);

			// Overwrites any custom name with the species name but leaves mCustomName unchanged.
			setName(getCreoData(pMain).getName());
		}

		/**
		 * Experience for the current level starts at zero before the rank roll and stat replay.
		 */
		protected void initializeCreo(EvoCreoMain pMain) {
			mEXPGainedFromCurrentLevel = 0;
			// Auto rank: a random value below getRankInitVal is turned by getRank into an offset
			// above the minimum rank, then capped at MAX_RANK.
			if(mRank==RANK_AUTO){
				int val= EvoCreoMain.mRandom.nextInt(GameEquations.getRankInitVal(getMinRank(pMain)));
				int rank= GameEquations.getRank(val,getMinRank(pMain));
				mRank = getMinRank(pMain)+rank;
				mRank=mRank>MAX_RANK?MAX_RANK:mRank;
			}
			initStats(pMain);
			mAltColor = BattleSpriteAssetManager.EAltColor.NONE;
			// The color is reset to NONE first, so only a zero draw sets ALT.
			int altChance = EvoCreoMain.mRandom.nextInt(ALT_CHANCE);
			if(altChance==0)
				mAltColor = BattleSpriteAssetManager.EAltColor.ALT;
		}
		
		/**
		 * Builds a throwaway creature of the same species at MAX_LEVEL and takes only its stats
		 * and total HP. That copy rolls its own random stat split, and moves, experience and
		 * current HP stay as they were.
		 */
		public void limitLevel() {
			if(mCurrentLevel>MAX_LEVEL){
				Creo tempCreo = new Creo(mCreo_ID,MAX_LEVEL,mIsPlayer, EvoCreoMain.context);
				mCurrentLevel=MAX_LEVEL;
				mStatList = tempCreo.mStatList;
				mTotalHP = tempCreo.mTotalHP;
			}
		}

	//--------------------------------------------------------------------------------------------------------------------
	//------------------
	//--Getter/Setters-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	//------------------
	@Override
	public HashMap<Integer, ECreo_Abilities> getAbilityList(EvoCreoMain pMain) {
	// Species for the current level: entry mCurrentLevel minus one of mEvolutionMap, or mCreo_ID
	// past its end or when the map is null.
	ECreo_ID creoID = mCreo_ID;

	if(mEvolutionMap!=null) {
		creoID = mCurrentLevel - 1 < mEvolutionMap.size() ? mEvolutionMap.get(mCurrentLevel - 1) : mCreo_ID;
	}

	return pMain.getCreoList(creoID).getAbilityList();
	}

	@Override
	public HashMap<Integer, ECreo_Traits> getTraitList(EvoCreoMain pMain) {
	// Same level-based species choice as getAbilityList.
	ECreo_ID creoID = mCreo_ID;

	if(mEvolutionMap!=null) {
		creoID = mCurrentLevel - 1 < mEvolutionMap.size() ? mEvolutionMap.get(mCurrentLevel - 1) : mCreo_ID;
	}

	return pMain.getCreoList(creoID).getTraitList();
	}

	@Override
	public HashMap<Integer, EMove_ID> getMovesLevelUp(EvoCreoMain pMain) {
	// Same level-based species choice, returning the level-to-move table.
	ECreo_ID creoID = mCreo_ID;

	if(mEvolutionMap!=null) {
		creoID = mCurrentLevel - 1 < mEvolutionMap.size() ? mEvolutionMap.get(mCurrentLevel - 1) : mCreo_ID;
	}

	return pMain.getCreoList(creoID).getMoveList();
	}

	 /**
	  * When false, returns the base class lookup for the current species. When true, returns the
	  * species that mEvolutionMap gives for pLevel.
	  */
	 public CreoData getCreoData(boolean pUsePrevEvo, int pLevel, EvoCreoMain pMain) {
		if(!pUsePrevEvo) {
			return super.getCreoData(pMain);
		}
		 ECreo_ID creoID = mCreo_ID;
		 if(mEvolutionMap!=null) {
			 creoID = pLevel - 1 < mEvolutionMap.size() ? mEvolutionMap.get(pLevel - 1) : mCreo_ID;
		 }

		// A null entry in the map falls back to the current species.
		creoID = creoID==null? mCreo_ID:creoID;

		 CreoData data = pMain.getCreoList(creoID);
		// Missing species data throws with both IDs in the message.
		if(data==null)
			throw new NullPointerException("The data cannot be null! Class Creo: "+getID()+" Method CreoID: "+creoID);
		return data;
	 }

	 /**
	  * Clears the state that initStats rebuilds and sets level 5. Rank, name, caught location,
	  * player flag and color are left for the caller.
	  */
	 private void reset(EvoCreoMain pMain) {
		mCurrentLevel = 5;
		mEXPGainedFromCurrentLevel = 0;
		mTotalExperience = 0;
		if(mConditions!=null) mConditions.clear();
		if(mBoons!=null) mBoons.clear();
		if(mEffects!=null) mEffects.clear();
		if(mEffectsMove!=null) mEffectsMove.clear();
		if(mAvailableMoves!=null) mAvailableMoves.clear();
		if(mAttachedTraits!=null) mAttachedTraits.clear();
		if(mAttachedAbilities!=null) mAttachedAbilities.clear();
		if(mMoveRecharge!=null) mMoveRecharge.clear();
		mTraitActive = ECreo_Traits.NONE;
		mAbilityActive = ECreo_Abilities.NONE;
		if(mElementBias!=null) mElementBias.clear();
		if(mMoveTypeBias!=null) mMoveTypeBias.clear();
		if(mEvolutionMap!=null) mEvolutionMap.clear();

		//CREO VARIABLES
		mStatList = new float[5];
		// New arrays replace the old ones, so any outside reference to the old arrays keeps its
		// values.
		mRandStatList = new int[5];
		mMoveStatList = new int[5];
		mAttachedMoves = new EMove_ID [5];
	}

	 @Override
	 public String getName() {
		return name;
	 }
	 //WARNING!!!!!!!!!!!!!!!!! mRank overrides the rank based on the enum
	 public int getRank() {
		// Ranks below 1 are reported as 1.
		return mRank<1?1:mRank;
	 }

	 public float getGMBonus(){
		// Only the HIVE color that GM sets gives the 1.75 multiplier.
		return mAltColor.equals(BattleSpriteAssetManager.EAltColor.HIVE) ? 1.75f : 1f;
	 }

	 public float getRankBonus() {
		// Ranks 0 and 1 give 1.0, rank 2 gives 1.1, and each rank up to 10 adds 0.05, reaching
		// 1.5; any other value gives 1.0.
		switch(mRank){
		case 0:
		case 1:
			return 1.0f;
		case 2:
			return 1.1f;
		case 3:
			return 1.15f;
		case 4:
			return 1.2f;
		case 5:
			return 1.25f;
		case 6:
			return 1.3f;
		case 7:
			return 1.35f;
		case 8:
			return 1.4f;
		case 9:
			return 1.45f;
		case 10:
			return 1.5f;
		}
		return 1.0f;
	}
	 

	 //specify if it'll include trait bonus
	 public float getCurrentStats(int pStatType, boolean pIncludeBonus) {
		 // Fixed traits add 1 and health-scaled traits add the current-to-total HP fraction, all
		 // times 0.05. Example: 200 physical with BRUTE gives 210, and with RELENTLESS at half HP
		 // gives 205.
		 float traitBonus=0;
		 if(pIncludeBonus){
			 switch (pStatType) {
				 case VITALITY:
					 if(ECreo_Traits.LIFE.equals(mTraitActive)) traitBonus++;
					 break;
				 case PHYSICAL:
					 if(ECreo_Traits.BRUTE.equals(mTraitActive)) traitBonus++;
					 if(ECreo_Traits.RELENTLESS.equals(mTraitActive)) traitBonus+=((float)mCurrentHP/mTotalHP);
					 break;
				 case SPECIAL:
					 if(ECreo_Traits.ARCANE.equals(mTraitActive)) traitBonus++;
					 if(ECreo_Traits.REFINED.equals(mTraitActive)) traitBonus+=((float)mCurrentHP/mTotalHP);
					 break;
				 case DEFENSE:
					 if(ECreo_Traits.STURDY.equals(mTraitActive)) traitBonus++;
					 if(ECreo_Traits.RESOLUTE.equals(mTraitActive)) traitBonus+=((float)mCurrentHP/mTotalHP);

					 break;
				 case SPEED:
					 if(ECreo_Traits.JUICED.equals(mTraitActive)) traitBonus++;
					 if(ECreo_Traits.REPRISAL.equals(mTraitActive)) traitBonus+=((float)mCurrentHP/mTotalHP);

					 break;
			 }
			 traitBonus*=.05f;
		 }
		 return mStatList[pStatType]+mStatList[pStatType]*traitBonus;
	 }

	 public float getPreviousStats(int pStatType){
		 return mPreviousStatList[pStatType];
	 }
	 
	 public String getCreoClassName(EvoCreoMain pMain){
		// Species class enum name formatted by WordUtil.IDNameCaps.
		return WordUtil.IDNameCaps(getCreoData(pMain).getCreoClass().toString());
	 }
	 
	 
	 public int getMoveTypeBias(EMove_Type pMoveType) {
		// Unboxes the stored value, so the key must be present, as it is after initStats.
		return mMoveTypeBias.get(pMoveType);
	 }

	 /**
	  * Returns the element with the largest positive bias that canEvolveByElement allows, else the
	  * main element. A tie keeps whichever the HashMap iterates first, since a bias must exceed
	  * the current best.
	  */
	 public EElements getHighestElementBias(EvoCreoMain pMain) {
		 int value=0;
		 int highestBias=0;
		 EElements ele = getCreoData(pMain).getElement()[MAIN_ELEMENT];
		 for(EElements iElements:mElementBias.keySet()){
			 if(mElementBias.get(iElements)>value){
				 if(CreoMethodsEvolution.canEvolveByElement(this,iElements,pMain)){
					 value=mElementBias.get(iElements);
					 if(value>=highestBias){
						 highestBias=value;
						 ele=iElements;
					 }
				 }
			 }
		 }
		 return ele;
	 }

	 public boolean canSummon(EvoCreoMain pMain) {
		// Multiplayer battles always allow a summon; otherwise the world scene's location decides.
		if(pMain.mSceneManager.mBattleScene.isMultiplayer()) {
			return true;
		}
		return canSummon(pMain.mSceneManager.mWorldScene.getLocation());
	 }

	 public boolean canSummon(ELocation_Type pType) {
		 // Water types need SWIM and lava needs LAVA_SURF, otherwise they fall back to the canyon
		 // rule. Sky and canyon accept FLY or GLIDE.
		 switch(pType){
		 case WATER:
		 case WATER_CAVE_WATER:
		 case LAKE:
			 if(mAttachedAbilities.contains(ECreo_Abilities.SWIM)){
				 return true;
			 }
			 return canSummon(ELocation_Type.CANYON);

		 case LAVA:
			 if(mAttachedAbilities.contains(ECreo_Abilities.LAVA_SURF)){
				 return true;
			 }
			 return canSummon(ELocation_Type.CANYON);

		 case SKY:
		 case CANYON:
			 if(mAttachedAbilities.contains(ECreo_Abilities.FLY)||mAttachedAbilities.contains(ECreo_Abilities.GLIDE)){
				 return true;
			 }
			 return false;
		 default:
			 return true; //All the other terrains don't require additional abilities
		 }
	 }

	public boolean getNameChanged() {
		return mCustomName;
	}

	public void setName(String pName) {
		name = pName;
	}

	public void setNameChanged(boolean pNameChanged) {
		mCustomName = pNameChanged;
	}

	public void setCaughtLocation(String pCaughtLocation) {
		mCaughtLocation = pCaughtLocation;
	}

	public void setIsPlayer(boolean pIsPlayer) {
		mIsPlayer = pIsPlayer;
	}

}
