/*
 * Scales the red, green, blue and alpha of every sampled external-texture pixel by a brightness
 * factor in a GL fragment shader. onProgramLinked looks up the uniform, onDraw uploads the current
 * factor on each frame, and onDestroy drops the handle, so drawing needs a linked program first.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

public final class BrightnessFilter extends GlFilter implements AdjustableFilter {
    /**
     * Kept between 1.0 and 2.0 by setBrightness. The starting value of 2.0 doubles every channel.
     */
    public float brightness = 2.0f;

    public int brightnessHandle = -1;

    @Override
    public final void onProgramLinked(int program) {
        super.onProgramLinked(program);

        brightnessHandle = GLES20.glGetUniformLocation(program, "brightness");
        GlUtils.checkLocation(brightnessHandle, "brightness");
    }

    @Override
    public final void onDraw(@NonNull float[] matrix, long pts) {
        super.onDraw(matrix, pts);
        GLES20.glUniform1f(brightnessHandle, brightness);
        GlUtils.checkError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        brightnessHandle = -1;
    }

    @Override
    public final void setBrightness(float brightness) {
        // Maps a delta to a factor and clamps it. For example, 0.3 becomes 1.3; -0.5 becomes 0.5
        // and is raised to 1.0; 1.5 becomes 2.5 and is cut to 2.0.
        this.brightness = brightness + 1;
        if (this.brightness < 1.0f) {
            this.brightness = 1.0f;
        }
        if (this.brightness > 2.0f) {
            this.brightness = 2.0f;
        }
    }

    @Override
    public final float getBrightnessDelta() {
        // Reverses the +1 in setBrightness, so the result always lies between 0 and 1.
        return brightness - 1.0f;
    }

    @NonNull
    @Override
    public final String getFragmentShaderCode() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "uniform float brightness;\n" +
                "varying vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "  vec4 color = texture2D(sTexture, vTextureCoord);\n" +
                "  gl_FragColor = brightness * color;\n" +
                "}\n";
    }

}
