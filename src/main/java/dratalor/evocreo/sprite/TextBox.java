/*
 * SpriteBox subclass that hands position, texture and scene to its parent constructor and adds a
 * setText method that takes a message.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class TextBox extends SpriteBox{


    public TextBox(float pX, float pY, TextureRegion pTextureRegion, MyScene pScene, EvoCreoMain pContext)
    {
        super(pX ,pY, pTextureRegion, pScene, pContext);
    }

    public void setText(final String pMessage){}
}
