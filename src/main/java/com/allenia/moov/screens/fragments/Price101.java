/*
 * Holds six text fields for one price entry: a title, final and full values, a unit, and an info
 * title and description. Plain getters and setters read and write them with no checks, so each
 * field is null until it is set.
 */
package com.allenia.moov.screens.fragments;

public class Price101 {

    /**
     * The fields are package-private, so classes in this package can also read and set them
     * directly.
     */
    String title;
    String finalValue;
    String fullValue;
    String unit;
    String infoTitle;
    String infoDescription;

    public String getFinalValue() {
        return finalValue;
    }

    public String getFullValue() {
        return fullValue;
    }

    public String getInfoDescription() {
        return infoDescription;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setFinalValue(String finalValue) {
        this.finalValue = finalValue;
    }

    public void setFullValue(String fullValue) {
        this.fullValue = fullValue;
    }

    public void setInfoDescription(String infoDescription) {
        this.infoDescription = infoDescription;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
