/*
 * Text view that measures as a square of its larger side and shifts its drawing by half the gap so
 * the text sits centered in that square.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

public final class SquareTextView extends TextView {
    public int offsetY = 0;
    public int offsetX = 0;

    public SquareTextView(Context context) {
        super(context);
    }

    /* Centers the content inside the square bounds */
    @Override
    public final void draw(Canvas canvas) {
        // Integer halving drops an odd pixel: a gap of 41 shifts by 20.
        canvas.translate(this.offsetX / 2, this.offsetY / 2);
        super.draw(canvas);
    }

    /* Measures as a square using the larger side */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Example: measured 100 by 60 gives a 100 square with offsetY 40, so draw shifts down 20.
        int dim = Math.max(width, height);
        if (width > height) {
            this.offsetY = width - height;
            this.offsetX = 0;
        } else {
            this.offsetY = 0;
            this.offsetX = height - width;
        }
        setMeasuredDimension(dim, dim);
    }
}
