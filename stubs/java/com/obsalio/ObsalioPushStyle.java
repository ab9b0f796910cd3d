/* Stand-in for the Obsalio SDK (not served on Maven Central): how a push shows (its carousel items, if any). */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObsalioPushStyle {
    @Expose
    @SerializedName("carousel")
    private List<ObsalioCarouselObject> carouselObjects;

    /** Null when the push is no carousel. */
    public List<ObsalioCarouselObject> getCarouselObjects() {
        return carouselObjects;
    }
}
