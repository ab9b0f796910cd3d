/*
 * Shows HTML in-app content in a transparent, JavaScript-enabled WebView whose corners are cut
 * round by erasing every pixel outside a rounded rectangle after each draw. onSizeChanged builds
 * the bounds and path that onDraw uses, so a draw before the first size change fails inside the
 * caught block. The host gets onPageLoaded when the page finishes and onLayoutReady once, shortly
 * after the content first has height, while link clicks go to the supplied UrlActionHandler.
 * setCallbacks must be called before content loads, because both notifications call it without a
 * null check.
 */
package com.pelteno.insider.inapps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelteno.insider.Insider;

import java.lang.reflect.Method;

public class InsiderView extends WebView {
    /**
     * onPageLoaded runs on every finished page load, onLayoutReady at most once per view.
     */
    interface Callbacks {
        void onPageLoaded();

        void onLayoutReady();
    }

    public InsiderView(Context context) {
        super(context);
    }

    public InsiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InsiderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float width, height;
    /**
     * Corner radii for Path.addRoundRect, which reads eight values as four x/y pairs; must be set
     * through setRadius before the first draw.
     */
    private float[] radii;
    private RectF bounds;
    private Path clipPath;
    private InsiderView.Callbacks callbacks;
    /**
     * Set by the first invalidate that sees content height and never reset, so onLayoutReady fires
     * at most once.
     */
    private boolean scheduled = false;

    public void setCallbacks(final InsiderView.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setRadius(final float[] radius) {
        this.radii = radius;
    }

    private Paint createClearPaint() {
        Paint paint = new Paint();

        try {

            paint.setColor(Color.TRANSPARENT);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            // CLEAR mode makes the filled area fully transparent whatever the paint colour is.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return paint;
    }

    public void loadContent(final String html, final UrlActionHandler urlHandler) {
        try {

            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // The transparent background lets the erased corners show what lies behind the view.
            setBackgroundColor(Color.TRANSPARENT);

            WebSettings settings = getSettings();

            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(false);

            settings.setJavaScriptEnabled(true);
            setWebChromeClient(new WebChromeClient());

            // A null base URL loads the HTML string directly, with no history URL.
            this.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

            setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(final WebView view, final String url) {
                    super.onPageFinished(view, url);

                    // Reapplies the hardware layer once the page is ready, before notifying the
                    // host.
                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    callbacks.onPageLoaded();
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    // Every non-null URL, page navigations included, goes to the handler with the
                    // two fixed arguments shown, and returning true stops the WebView from loading
                    // it itself.
                    if (url != null) {
                        urlHandler.handleUrl(6, 3, url);
                        return true;
                    }

                    return false;
                }
            });

        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();

        try {

            // Runs onLayoutReady 100 ms after the first invalidate that sees content height; later
            // invalidates schedule nothing.
            if (getContentHeight() > 0 && !scheduled) {
                scheduled = true;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callbacks.onLayoutReady();
                        } catch (Exception e) {
                            Insider.Instance.putException(e);
                        }
                    }
                }, 100);
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            // Looks up WebView's public onPause by reflection and calls it, pausing the page when
            // the view leaves the window.
            @SuppressLint("PrivateApi") Method pauseMethod = Class.forName("android.webkit.WebView").getMethod("onPause");
            pauseMethod.invoke(this);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        try {
            // INVERSE_WINDING fills everything outside the rounded rectangle, so the clear paint
            // erases only the corners.
            clipPath.setFillType(Path.FillType.INVERSE_WINDING);
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW);

            canvas.drawPath(clipPath, createClearPaint());
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            this.width = w;
            this.height = h;
            this.clipPath = new Path();
            // Bounds start at the current vertical scroll offset so the rectangle covers the
            // visible area, e.g. a 300x200 view scrolled by 50 gets (0, 50, 300, 250).
            this.bounds = new RectF(0, this.getScrollY(), this.width, this.getScrollY() + this.height);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }
}
