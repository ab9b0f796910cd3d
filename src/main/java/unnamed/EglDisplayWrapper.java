/*
 * Value wrapper around an EGLDisplay: equals compares the wrapped displays through Intrinsics.a,
 * and toString shows the wrapped display.
 */
package unnamed;

import android.opengl.EGLDisplay;

public final class EglDisplayWrapper {
    public final EGLDisplay display;

    public EglDisplayWrapper(EGLDisplay display) {
        this.display = display;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglDisplayWrapper)) {
            return false;
        }
        if (Intrinsics.a(this.display, ((EglDisplayWrapper) obj).display)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EGLDisplay display = this.display;
        // A null display hashes to 0, so a wrapper of null still has a hash code.
        if (display == null) {
            return 0;
        }
        return display.hashCode();
    }

    @Override
    public final String toString() {
        return "EglDisplay(native=" + this.display + ")";
    }
}
