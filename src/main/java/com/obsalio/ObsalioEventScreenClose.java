/*
 * Holds the data for a screen-close event in final, Gson-annotated fields: the current and
 * previous page ids, their view lists, the time spent on the page, the user inputs and an exit
 * flag. The constructor sets every field once, and eventCode supplies the fixed code for this kind
 * of event.
 */
package com.obsalio;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @exclude
 */
class ObsalioEventScreenClose extends ObsalioEvent {
    private static final String EVENT_CODE = "n:scc";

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
     * Time spent on page
     */
    @Expose
    @SerializedName("el")
    private final Double timeInPage;

    /**
     * The user input(s) on the page.
     */
    @Expose
    @SerializedName("ea")
    private final String inputs;

    /**
     * Exit flag
     */
    @Expose
    @SerializedName("fg")
    private final Boolean exitFlag;

    /**
     * Every argument may be null. The lists are stored as the references passed in, so any later
     * change the caller makes to them also shows up in this event.
     */
    public ObsalioEventScreenClose(
            @Nullable final String pageId,
            @Nullable final String prevPageId,
            @Nullable final List<String> viewList,
            @Nullable final List<String> prevViewList,
            @Nullable final Double timeInPage,
            @Nullable final String inputs,
            @Nullable final Boolean exitFlag) {
        super();

        this.pageId = pageId;
        this.prevPageId = prevPageId;
        this.viewList = viewList;
        this.prevViewList = prevViewList;
        this.timeInPage = timeInPage;
        this.inputs = inputs;
        this.exitFlag = exitFlag;
    }



    @Override
    public String eventCode() {
        // Every instance returns the same constant, so all screen-close events share one code.
        return EVENT_CODE;
    }
}
