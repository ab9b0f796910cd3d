/* Stand-in for the Obsalio SDK (not served on Maven Central): one item of a carousel push. */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObsalioCarouselObject {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image")
    private String imageUrl;
    @Expose
    @SerializedName("deeplink")
    private String deeplink;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
