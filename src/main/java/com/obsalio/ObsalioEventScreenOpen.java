/*
 * Records a screen-open event with the current and previous page ids and their view lists, each
 * set once in a final Gson-annotated field. It uses the same JSON keys as the page fields of the
 * screen-close event, but has no time, input or exit-flag fields, and eventCode returns its own
 * fixed code.
 */
package com.obsalio;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @exclude
 */
class ObsalioEventScreenOpen extends ObsalioEvent {
    private static final String EVENT_CODE = "n:sco";

    /**
     * Page id
     */
    @Expose
    @SerializedName("ee")
    private final String pageId;
    /**
     * Previous page id
     */
    @Expose
    @SerializedName("ef")
    private final String prevPageId;

    @Expose
    @SerializedName("eg")
    private final List<String> viewList;

    @Expose
    @SerializedName("eh")
    private final List<String> prevViewList;

    /**
     * Every argument may be null, and the lists are held by reference rather than copied.
     */
    public ObsalioEventScreenOpen(
            @Nullable final String pageId,
            @Nullable final String prevPageId,
            @Nullable final List<String> viewList,
            @Nullable final List<String> prevViewList) {
        super();

        this.pageId = pageId;
        this.prevPageId = prevPageId;
        this.viewList = viewList;
        this.prevViewList = prevViewList;
    }


    @Override
    public String eventCode() {
        return EVENT_CODE;
    }
}
