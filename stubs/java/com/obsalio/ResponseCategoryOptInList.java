/* Stand-in for the Obsalio SDK (not served on Maven Central): the user's opt-in per message category. */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCategoryOptInList extends ResponseBase {
    @Expose
    @SerializedName("categories")
    private List<Integer> optedInCategories;

    public List<Integer> getOptedInCategories() {
        return optedInCategories;
    }
}
