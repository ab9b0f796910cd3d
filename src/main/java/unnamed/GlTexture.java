/*
 * Wraps an OpenGL texture. It either adopts a given texture id, or generates a new one and
 * configures it once while bound. The wrap and filter fields are left null by this constructor. GL
 * calls here need a thread with a current GL context.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public final class GlTexture {
    public final Integer magFilter;
    public final Integer minFilter;
    public final int target;
    public final int textureId;
    public final int textureUnit;
    public final Integer wrapS;
    public final Integer wrapT;

    public GlTexture(int textureUnit2, int target2, Integer textureId2) {
        this.textureUnit = textureUnit2;
        this.target = target2;
        this.wrapS = null;
        this.wrapT = null;
        this.minFilter = null;
        this.magFilter = null;
        Integer textureId3 = textureId2;
        // With no id supplied, one texture name is generated into the array and the GL error state
        // is checked right after.
        if (textureId2 == null) {
            int[] textures = {0};
            GLES20.glGenTextures(1, textures, 0);
            Unit unit = Unit.INSTANCE;
            int id = textures[0];
            Logger2.checkGlError("glGenTextures");
            textureId3 = Integer.valueOf(id);
        }
        int intValue = textureId3.intValue();
        this.textureId = intValue;
        // Only a newly generated texture is set up. It is bound on the requested unit, then
        // TextureBinder is invoked while it is bound. Afterwards the target is unbound and the
        // active unit is reset to GL_TEXTURE0, so later GL code sees no leftover binding.
        if (textureId2 == null) {
            TextureBinder textureBinder = new TextureBinder(this);
            GLES20.glActiveTexture(textureUnit2);
            GLES20.glBindTexture(target2, intValue);
            Logger2.checkGlError("bind");
            textureBinder.invoke();
            GLES20.glBindTexture(target2, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            Logger2.checkGlError("unbind");
        }
    }

    /**
     * defaultId acts as a bit mask. Bit 1 replaces the unit with GL_TEXTURE0 and bit 2 replaces
     * the target with GL_TEXTURE_EXTERNAL_OES; for example, 3 gives unit GL_TEXTURE0 with the
     * external target. This form always generates a new texture.
     */
    public GlTexture(int i, int i2, int defaultId) {
        this((defaultId & 1) != 0 ? GLES20.GL_TEXTURE0 : i, (defaultId & 2) != 0 ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : i2, null);
    }
}
