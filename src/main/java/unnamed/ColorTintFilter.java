/*
 * A GL fragment filter that turns each camera frame pixel into a weighted grey and blends a tint
 * color into it. The tint is exposed as one float parameter that packs its RGB. onCreate looks up
 * the tint uniform in the linked program, k uploads the current tint before each draw, and
 * onDestroy forgets the location.
 */
package unnamed;

import android.graphics.Color;
import android.opengl.GLES20;

import androidx.annotation.NonNull;

public final class ColorTintFilter extends BaseFilter implements OneParameterFilter {
    public int mTintColor;
    public int mTintLocation;

    public ColorTintFilter() {
        this.mTintColor = Color.RED;
        this.mTintLocation = -1;
    }

    @Override
    public final float getParameter1() {
        // Alpha is forced to 0 so the packed value is the 24-bit RGB alone. For example, red
        // 0xFF0000 gives 16711680 / 16777215, about 0.996.
        int color = Color.argb(0, Color.red(this.mTintColor), Color.green(this.mTintColor), Color.blue(this.mTintColor));
        return ((float) color) / 1.6777215E7f;
    }

    @Override
    public final void setParameter1(float encodedColor) {
        int color = (int) (encodedColor * 1.6777215E7f);
        // Color.rgb gives full alpha, so only the RGB part of the packed value is kept.
        this.mTintColor = Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    @NonNull
    public final String getFragmentShader() {
        // Each pixel's grey is 0.21 R + 0.71 G + 0.07 B. The output is 80% grey plus 20% tint,
        // capped at 1 per channel, with the source alpha kept.
        return "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES sTexture;\nuniform vec3 tint;\nvec3 color_ratio;\nvarying vec2 vTextureCoord;\nvoid main() {\n  color_ratio[0] = 0.21;\n  color_ratio[1] = 0.71;\n  color_ratio[2] = 0.07;\n  vec4 color = texture2D(sTexture, vTextureCoord);\n  float avg_color = dot(color_ratio, color.rgb);\n  vec3 new_color = min(0.8 * avg_color + 0.2 * tint, 1.0);\n  gl_FragColor = vec4(new_color.rgb, color.a);\n}\n";
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        // Returns -1 if the program has no active uniform named tint.
        this.mTintLocation = GLES20.glGetUniformLocation(programHandle, "tint");
        c40.c(this.mTintLocation, "tint");
    }

    @Override
    public final void k(@NonNull float[] cameraMatrix, long timestampNs) {
        super.k(cameraMatrix, timestampNs);
        // Channels are scaled from 0..255 to 0..1 for the vec3 uniform.
        float[] tint = new float[]{((float) Color.red(this.mTintColor)) / 255.0f, ((float) Color.green(this.mTintColor)) / 255.0f, ((float) Color.blue(this.mTintColor)) / 255.0f};
        GLES20.glUniform3fv(this.mTintLocation, 1, tint, 0);
        c40.b("glUniform3fv");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Back to -1, the same unset value the constructor uses.
        this.mTintLocation = -1;
    }
}
