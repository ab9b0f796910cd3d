/*
 * Gson-mapped root of the menu tree that getMenu returns: a title and its child groups.
 */
package com.garrevo.common.api.userManagement.menu.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MenuParentResponse {
    @SerializedName("text")
    public String text;
    @SerializedName("children")
    public ArrayList<MenuChildResponse> children;
}
