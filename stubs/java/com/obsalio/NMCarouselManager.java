/* Stand-in for the Obsalio SDK (not served on Maven Central): carousel pushes. */
package com.obsalio;

public final class NMCarouselManager {
    /** Intent extra: the carousel item shown when the push was tapped. */
    public static final String KEY_CAROUSEL_PUSH_START_INDEX = "key.carousel.start.index";

    private NMCarouselManager() {
    }
}
