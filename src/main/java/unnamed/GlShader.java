/*
 * Creates and compiles an OpenGL ES 2.0 shader of the given type. On failure it builds an error
 * message, deletes the shader and throws.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlShader {
    public final int shaderId;

    public GlShader(int shaderType, String source) {
        this.shaderId = GLES20.glCreateShader(shaderType);
        GlUtils.checkGlError("glCreateShader type=" + shaderType);
        GLES20.glShaderSource(this.shaderId, source);
        GLES20.glCompileShader(this.shaderId);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(this.shaderId, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A status of zero means compilation failed.
        if (compiled[0] == 0) {
            // The info log is read here because deleting the shader comes next.
            String errorMessage = "Could not compile shader " + shaderType + ": '" + GLES20.glGetShaderInfoLog(this.shaderId) + "' source: " + source;
            GLES20.glDeleteShader(this.shaderId);
            throw new RuntimeException(errorMessage);
        }
    }
}
