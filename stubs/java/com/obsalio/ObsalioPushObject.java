/* Stand-in for the Obsalio SDK (not served on Maven Central): a push, as read from its "_nm" data. */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ObsalioPushObject {
    @Expose
    @SerializedName("pid")
    private String pushId;
    @Expose
    @SerializedName("act")
    private Action action;
    @Expose
    @SerializedName("style")
    private ObsalioPushStyle pushStyle = new ObsalioPushStyle();
    @Expose
    @SerializedName("buttons")
    private List<ObsalioInteractiveAction> interactiveActions = new ArrayList<>();
    @Expose
    @SerializedName("customJson")
    private String customJson;
    @Expose
    @SerializedName("actionId")
    private String actionId;

    public String getPushId() {
        return pushId;
    }

    /** The uri the push opens, or null. */
    public String getUri() {
        return action == null ? null : action.uri;
    }

    public ObsalioPushStyle getPushStyle() {
        return pushStyle;
    }

    public List<ObsalioInteractiveAction> getInteractiveActions() {
        return interactiveActions;
    }

    public String getCustomJson() {
        return customJson;
    }

    public void setCustomJson(String customJson) {
        this.customJson = customJson;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    static final class Action {
        @Expose
        @SerializedName("uri")
        String uri;
    }
}
