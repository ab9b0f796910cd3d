/*
 * Stand-in for CarouselView (com.synnapps:carouselview, not served on Maven Central): pages of
 * images (a ViewPager) that the app's ImageListener fills; playCarousel() turns the page every few
 * seconds, wrapping round at the end.
 */
package com.synnapps.carouselview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {
    public static final int DEFAULT_SLIDE_INTERVAL = 3500;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (pageCount > 0) pager.setCurrentItem((pager.getCurrentItem() + 1) % pageCount, true);
            handler.postDelayed(this, slideInterval);
        }
    };
    private ImageListener imageListener;
    private int pageCount;
    private int slideInterval = DEFAULT_SLIDE_INTERVAL;
    private boolean playing;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new Pages());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageListener(ImageListener listener) {
        imageListener = listener;
        refresh();
    }

    public void setPageCount(int count) {
        pageCount = Math.max(0, count);
        refresh();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setSlideInterval(int millis) {
        slideInterval = millis;
        if (playing) {
            stopCarousel();
            playCarousel();
        }
    }

    public void playCarousel() {
        if (playing) return;
        playing = true;
        handler.postDelayed(turn, slideInterval);
    }

    public void stopCarousel() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, slideInterval);
        }
    }

    private void refresh() {
        int current = pager.getCurrentItem();
        pager.setAdapter(new Pages());
        if (current < pageCount) pager.setCurrentItem(current, false);
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageListener != null) imageListener.setImageForPosition(position, image);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
