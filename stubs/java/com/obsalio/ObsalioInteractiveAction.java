/* Stand-in for the Obsalio SDK (not served on Maven Central): a button of a push. */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObsalioInteractiveAction {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("customJson")
    private String customJson;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCustomJson() {
        return customJson;
    }
}
