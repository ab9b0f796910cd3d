/*
 * Captures what is drawn on this object's EGL surface as a compressed image. compressPixels must
 * run on a thread where this object's context and surface are current. It then reads any missing
 * size from the surface, copies the framebuffer into a direct buffer, turns that buffer into an
 * ARGB_8888 bitmap and compresses it into the caller's stream.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class GlPixelReader extends EglSurfaceBase {
    public final void compressPixels(ByteArrayOutputStream outputStream, Bitmap.CompressFormat format) {
        GlSurfaceHandle eglSurface = this.surface;
        GlCoreBase eglCore = this.core;
        Checks.notNullParameter(eglSurface, "eglSurface");
        int isCurrent = 0;
        // EGL's current context and draw surface belong to the calling thread, so both are wrapped
        // and compared with this object's own, and a mismatch in either one throws below.
        if (Checks.areEqual(eglCore.context, new EglContextHolder(EGL14.eglGetCurrentContext()))) {
            int drawTarget = GlConstants.EGL_DRAW;
            Object currentSurface = new GlSurfaceHandle(EGL14.eglGetCurrentSurface(drawTarget));
            if (Checks.areEqual(eglSurface, currentSurface)) {
                isCurrent = 1;
            }
        }
        if (isCurrent == 0) {
            throw new RuntimeException("Expected EGL context/surface is not current");
        }
        int width = this.width;
        // A negative stored width or height is replaced by the value queried from the surface.
        if (width < 0) {
            GlSurfaceHandle eglSurface2 = this.surface;
            int widthAttribute = GlConstants.EGL_WIDTH;
            Checks.notNullParameter(eglSurface2, "eglSurface");
            int[] values = new int[1];
            EGL14.eglQuerySurface(eglCore.display.handle, eglSurface2.handle,
                    widthAttribute, values, 0);
            width = values[0];
        }
        int height = this.height;
        if (height < 0) {
            GlSurfaceHandle eglSurface3 = this.surface;
            int heightAttribute = GlConstants.EGL_HEIGHT;
            Checks.notNullParameter(eglSurface3, "eglSurface");
            int[] values = new int[1];
            EGL14.eglQuerySurface(eglCore.display.handle, eglSurface3.handle,
                    heightAttribute, values, 0);
            height = values[0];
        }
        // The buffer holds four bytes per pixel to match ARGB_8888, so a 1080 by 1920 surface
        // needs 8,294,400 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(width * height * 4);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, buf);
        Logger2.checkGlError("glReadPixels");
        ((Buffer) buf).rewind();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(buf);
        // Quality 90 applies only to lossy formats, and the bitmap is recycled right after, so
        // only the bytes written to outputStream remain.
        bmp.compress(format, 90, outputStream);
        bmp.recycle();
    }

    public GlPixelReader(GlCore eglCore, GlSurfaceHandle eglSurface) {
        super(eglCore, eglSurface);
    }
}
