/*
 * An asynchronous Retrofit call without parameters; the parsed menu or the failure comes back
 * through the callback.
 */
package com.garrevo.common.api.userManagement.menu;

import com.garrevo.common.api.userManagement.menu.responses.MenuParentResponse;

import retrofit.Callback;
import retrofit.http.GET;

/**
 * The menu the signed-in user may see.
 */
public interface MenuInterface {
    @GET("/umng/rest/me/menu")
    void getMenu(Callback<MenuParentResponse> cb);
}
