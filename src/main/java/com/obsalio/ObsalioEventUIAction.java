package com.obsalio;

import com.google.gson.annotations.SerializedName;

/**
 * @exclude
 */
class ObsalioEventUIAction extends ObsalioEvent {
    /**
     * Returned by eventCode() to identify this event type.
     */
    private static final String EVENT_CODE = "n:ua";

    /**
     * Type of the ui action
     */
    @SerializedName("ed")
    private Integer actionType;

    /**
     * Id of the item the action was performed on
     */
    @SerializedName("ea")
    private String itemId;

    /**
     * Screen Name that the ui action executed
     */
    @SerializedName("ee")
    private String page;

    /**
     * Value of the ui action
     */
    @SerializedName("eb")
    private String value;

    /**
     * No-argument constructor; fields are filled through the setters afterward.
     */
    @SuppressWarnings("unused")
    public ObsalioEventUIAction() {
        super();
    }

    @Override
    public String eventCode() {
        return EVENT_CODE;
    }

    public String getItemId() {
        return itemId;
    }

    public String getValue() {
        return value;
    }

    /**
     * The int is boxed on store, so actionType stays null only until this setter is called.
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
