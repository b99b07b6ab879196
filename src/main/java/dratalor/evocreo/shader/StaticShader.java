package dratalor.evocreo.shader;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Sprite-batch shader for static scenery: map layers, backgrounds and menu panels. It draws the
 * texture tinted by the batch colour, as the batch's own shader does, so scenery always draws
 * plainly whatever shader the actor before it left set. Compiled once, on first use, on the render
 * thread.
 */
public class StaticShader {
    protected static final String TAG = "StaticShader";

    /**
     * Vertex shader for SpriteBatch's attributes, shared by the colour shaders.
     */
    static final String VERTEX =
            "attribute vec4 " + ShaderProgram.POSITION_ATTRIBUTE + ";\n" +
            "attribute vec4 " + ShaderProgram.COLOR_ATTRIBUTE + ";\n" +
            "attribute vec2 " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n" +
            "uniform mat4 u_projTrans;\n" +
            "varying vec4 v_color;\n" +
            "varying vec2 v_texCoords;\n" +
            "void main() {\n" +
            "    v_color = " + ShaderProgram.COLOR_ATTRIBUTE + ";\n" +
            // The batch packs alpha into 254 steps, so this restores full opacity.
            "    v_color.a = v_color.a * (255.0/254.0);\n" +
            "    v_texCoords = " + ShaderProgram.TEXCOORD_ATTRIBUTE + "0;\n" +
            "    gl_Position = u_projTrans * " + ShaderProgram.POSITION_ATTRIBUTE + ";\n" +
            "}\n";

    /**
     * Fragment shader header; GL ES needs a default precision, desktop GL has none.
     */
    static final String FRAGMENT_HEADER =
            "#ifdef GL_ES\n" +
            "precision mediump float;\n" +
            "#endif\n" +
            "varying vec4 v_color;\n" +
            "varying vec2 v_texCoords;\n" +
            "uniform sampler2D u_texture;\n";

    private static final String FRAGMENT = FRAGMENT_HEADER +
            "void main() {\n" +
            "    gl_FragColor = v_color * texture2D(u_texture, v_texCoords);\n" +
            "}\n";

    private static ShaderProgram mShader;

    public static ShaderProgram getShader() {
        if (mShader == null) {
            mShader = compile(VERTEX, FRAGMENT);
        }
        return mShader;
    }

    /**
     * Throws with the compiler log when the GLSL does not compile.
     */
    static ShaderProgram compile(String pVertex, String pFragment) {
        ShaderProgram shader = new ShaderProgram(pVertex, pFragment);
        if (!shader.isCompiled()) {
            throw new IllegalStateException("Shader did not compile: " + shader.getLog());
        }
        return shader;
    }
}
