/*
 * Custom view that draws a filled bubble, a round top with a point underneath, with centred text
 * inside. Its size is fixed in the constructor from the text size and does not depend on the
 * measure specs. Text should be set through setProgress before the first draw, because onDraw
 * passes it straight to drawText.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import com.allenia.moov.utils.Utils;

public final class PriceBubbleView extends View {
    public final int backgroundColor;
    public float bubbleHeight;
    public Path bubblePath;
    public float bubbleWidth;
    public Paint paint;
    public String text;
    public float textHeight;
    public final int textColor;
    public PriceBubbleView(Context context, float primaryTextSize, int textColor, int backgroundColor) {
        super(context, null, 0);
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.paint.setStrokeWidth(1.0f);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTextSize(primaryTextSize);
        Rect bounds = new Rect();
        // Width fits the four-digit sample "1000" plus 4 dp of padding, with a floor of 36 dp. For
        // example, if "1000" measures 30 px and 4 dp is 8 px, the width is 38 px, unless 36 dp
        // comes to more.
        this.paint.getTextBounds("1000", 0, 4, bounds);
        this.bubbleWidth = Utils.dpToPx(context, 4.0f) + bounds.width();
        int minWidth = (int) Utils.dpToPx(context, 36.0f);
        if (this.bubbleWidth < minWidth) {
            this.bubbleWidth = Float.valueOf(minWidth).floatValue();
        }
        // Height is 1.2 times the width, so the point reaches 0.2 widths below the circle.
        float floatValue = bubbleWidth * 1.2f;
        this.bubbleHeight = floatValue;
        this.textHeight = (float) bounds.height();
        Path path = new Path();
        this.bubblePath = path;
        // The arc starts at 135 degrees, lower left, and sweeps 270 degrees clockwise to lower
        // right, leaving the bottom open. The line to the bottom centre, followed by close, forms
        // the point.
        path.arcTo(new RectF(0.0f, 0.0f, this.bubbleWidth, this.bubbleWidth), 135.0f, 270.0f);
        this.bubblePath.lineTo(this.bubbleWidth / 2.0f, this.bubbleHeight);
        this.bubblePath.close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        this.paint.setColor(this.backgroundColor);
        canvas.drawPath(this.bubblePath, this.paint);
        this.paint.setColor(this.textColor);
        // Text is centred horizontally. Its baseline sits at half the bubble height plus a quarter
        // of the sample text height.
        canvas.drawText(this.text, this.bubbleWidth / 2.0f, (this.bubbleHeight / 2.0f) + (this.textHeight / 4.0f), this.paint);
    }

    public void setProgress(String text2) {
        this.text = text2;
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always reports the bubble size fixed in the
        // constructor.
        setMeasuredDimension((int) this.bubbleWidth, (int) this.bubbleHeight);
    }
}
