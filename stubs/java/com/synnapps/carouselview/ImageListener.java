/* Stand-in for CarouselView (com.synnapps:carouselview, not served on Maven Central): fills each page's image. */
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
