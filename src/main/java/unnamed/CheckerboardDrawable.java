/*
 * Builds one square tile bitmap holding two squares of the square color on the background color.
 * It wraps the tile in a shader that repeats it in both directions and keeps the result in a
 * single Paint, which draw, setAlpha and setColorFilter all act on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;

/**
 * A [Drawable] that fills its canvas with a checkerboard pattern.
 */
public final class CheckerboardDrawable extends Drawable{

  /**
   * A [paint] which has a shader set with a checkerboard pattern. This paint is re-used when
   * drawing.
   */
  public final Paint paint;

  @Override
  public final int getOpacity(){
    // In PixelFormat terms, reports translucent (-3) while a color filter is set and opaque (-1)
    // otherwise.
    return this.paint.getColorFilter() != null ? -3 : -1;
  }

  @Override
  public final void setAlpha(int alpha){
    this.paint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter){
    this.paint.setColorFilter(colorFilter);
  }

  @Override
  public final void draw(Canvas canvas){
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    // drawPaint fills the whole canvas clip, so the pattern ignores the drawable's bounds and is
    // aligned to the canvas origin.
    canvas.drawPaint(this.paint);
  }

  public CheckerboardDrawable(@ColorInt int backgroundColor, @ColorInt int squareColor, @Px int squareSize){
    Paint p = new Paint();
    int tileSize = squareSize * 2;
    Bitmap bm = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888);
    bm.eraseColor(backgroundColor);
    p.setColor(squareColor);
    p.setStyle(Paint.Style.FILL);
    Canvas canvas = new Canvas(bm);
    // Example with squareSize 8: the tile is 16 by 16, this rectangle covers the top-right square
    // (8,0)-(16,8), and offsetTo then moves it to the bottom-left square (0,8)-(8,16).
    Rect square = new Rect(squareSize, 0, tileSize, squareSize);
    canvas.drawRect(square, p);
    square.offsetTo(0, squareSize);
    canvas.drawRect(square, p);
    // reset clears the square color and fill style, so the kept paint carries only the shader.
    p.reset();
    Shader.TileMode mode;
    p.setShader(new BitmapShader(bm, mode = Shader.TileMode.REPEAT, mode));
    Unit unit = Unit.INSTANCE;
    this.paint = p;
  }

  public static final int NONE;

  static{
    NONE = 0;
  }
}
