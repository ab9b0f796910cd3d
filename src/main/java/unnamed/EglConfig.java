/*
 * Wraps an android.opengl.EGLConfig so that two wrappers are equal and hash alike exactly when
 * their wrapped configs are equal, and prints as EglConfig(native=...).
 */
package unnamed;

import android.opengl.EGLConfig;

public final class EglConfig {
    public EglConfig(EGLConfig config) {
        this.config = config;
    }

    public final EGLConfig config;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglConfig)) {
            return false;
        }
        EglConfig eglConfig = (EglConfig) obj;
        return Intrinsics.areEqual(config, eglConfig.config);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EglConfig(native=" + config + ')';
    }
}
