/*
 * Stacks option buttons vertically, with one background tile cut from the same texture region
 * behind each button, so they read as a single box on the stage. Buttons are collected with add,
 * which also registers them with a MenuButtonGroup. attachOptions lays them out, and removeOptions
 * empties everything so the menu can be filled again.
 */
package dratalor.evocreo.menu;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;

import java.util.ArrayList;

public class VariableOptionsMenu{
	protected static final String TAG = "VariableOptionsMenu";
	
	private Stage mStage;
	private TextureRegion mTextureRegion;
	private MenuButtonGroup mVOMG;
	private ArrayList <MenuTextButton> mOptionButtons;
	
	
	private EvoCreoMain mContext;
	private Group mGroup;
	
	public VariableOptionsMenu(TextureRegion pTextureRegion,Stage pStage,EvoCreoMain pMain){
		mContext = pMain;
		mGroup = new Group();
		mStage = pStage;
		mTextureRegion = pTextureRegion;
		mOptionButtons = new ArrayList<MenuTextButton>();
		mVOMG = new MenuButtonGroup(pStage,pMain);
	}

    public VariableOptionsMenu(Stage pStage, EvoCreoMain pMain){
    	this(pMain.mAssetManager.mGeneralAssets.mTexture.get("variable option box"),pStage,pMain);
	}

	public void add(MenuTextButton pMenuItem){
		mOptionButtons.add(pMenuItem);
		mVOMG.add(pMenuItem);
	}
	
	public void attachOptions(final int pX,final int pY){
		int ElementHeight = mTextureRegion.getRegionHeight();
		// Height of all tiles below the top one; the group is raised by it so the bottom tile
		// lands on pY. With a 30-pixel region and three buttons, the middle tile sits at -30, the
		// bottom at -60, and the group at pY + 60.
		int OptionBackgroundY = (mOptionButtons.size()-1)*ElementHeight;
		// Buffer stays 0 here, so every buffer term below adds nothing.
		int Buffer = 0,totalBuffer = 0;
		
		Group optionsTopBackground = new GroupImage(mTextureRegion, mContext);
		
		int arrayLength = mOptionButtons.size();

		for(int i = 0;i < arrayLength;i++) {
				MenuTextButton iButtons = mOptionButtons.get(i);
				iButtons.setColor(GameConstants.COLOR_BLACK_TEXT);
				iButtons.setScale(.9f);
		}
		
		if(mGroup != null)
			mGroup.addActor(optionsTopBackground);
		else 
			mStage.addActor(optionsTopBackground);
		// At least one button is needed; an empty list throws here. With a single button, the
		// bottom tile below takes that button over, since adding an actor moves it from its old
		// parent.
		optionsTopBackground.addActor(mOptionButtons.get(0));
		
		Group TempSprite;
		int POS_Y,optionLength = mOptionButtons.size();
		for(int i = 1;i < optionLength-1; i++){
				POS_Y = ElementHeight*(i) - (Buffer)*(i);
				
				totalBuffer += (Buffer)*(i);
	
				TempSprite = new GroupImage(mTextureRegion, mContext);
				TempSprite.setPosition(0, -POS_Y);
				TempSprite.addActor(mOptionButtons.get(i));
				optionsTopBackground.addActor(TempSprite);
		}
		
		Group optionsBottomBackground = new GroupImage(mTextureRegion, mContext);
		optionsBottomBackground.setPosition(0, -(mOptionButtons.size()-1)*(ElementHeight - Buffer));
		optionsBottomBackground.setOrigin(0, 0);
		optionsTopBackground.addActor(optionsBottomBackground);
		optionsBottomBackground.addActor(mOptionButtons.get(mOptionButtons.size()-1));
		
		totalBuffer += (Buffer)*(mOptionButtons.size()-1);
		
		mStage.addActor(mGroup);
		mGroup.setPosition(pX, pY+OptionBackgroundY+totalBuffer);
	}
	
	public void attachOptions(final int pX){
		attachOptions(pX,0);
	}
	
	public void removeOptions(){
		try{
			MenuTextButton iMenubutton;
			for(int i=0; i<mOptionButtons.size();i++){
				iMenubutton = mOptionButtons.get(i);
				iMenubutton.remove();
			}
		} catch (Exception e) {
			e.printStackTrace();
			mContext.mFacade.sendExceptionMessage(TAG," mOptionButtons.size(): " + mOptionButtons.size(), e);
		} finally {
			// Runs even after a failure. mGroup loses its tiles but stays on the stage, and the
			// next attachOptions adds it again.
			mGroup.clear();
			mOptionButtons.clear();
			mVOMG.clear();
		}
	}
	
	public int size(){return mOptionButtons.size();}
}
