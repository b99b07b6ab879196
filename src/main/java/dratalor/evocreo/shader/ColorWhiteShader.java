package dratalor.evocreo.shader;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Sprite-batch shader that fills the drawn shape with solid white, keeping the texture's alpha
 * times the batch alpha, for the white flash of a sprite.
 */
public class ColorWhiteShader {
    protected static final String TAG = "ColorWhiteShader";

    private static final String FRAGMENT = StaticShader.FRAGMENT_HEADER +
            "void main() {\n" +
            "    gl_FragColor = vec4(1.0, 1.0, 1.0, v_color.a * texture2D(u_texture, v_texCoords).a);\n" +
            "}\n";

    private static ShaderProgram mShader;

    public static ShaderProgram getShader() {
        if (mShader == null) {
            mShader = StaticShader.compile(StaticShader.VERTEX, FRAGMENT);
        }
        return mShader;
    }
}
