/*
 * Gson-mapped middle level of the menu tree: a text label and its list of leaf MenuResponse items.
 */
package com.garrevo.common.api.userManagement.menu.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuChildResponse {

    @SerializedName("text")
    public String text;
    @SerializedName("children")
    public ArrayList<MenuResponse> children;
}
