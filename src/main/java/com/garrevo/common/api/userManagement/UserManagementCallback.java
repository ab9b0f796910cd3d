/*
 * Receives the results of user management calls through one onSuccess overload per response type,
 * picked at compile time by the argument's static type, plus onFailure; an implementer must supply
 * all seven methods.
 */
package com.garrevo.common.api.userManagement;

import com.garrevo.common.api.userManagement.menu.responses.MenuParentResponse;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthOTPResponse;
import com.garrevo.common.api.userManagement.oauth.responses.OAuthResponse;
import com.garrevo.common.api.userManagement.register.responses.RegisterOTPResponse;
import com.garrevo.common.api.userManagement.register.responses.RegisterResponse;

public interface UserManagementCallback {

    void onSuccess(RegisterOTPResponse response);
    void onSuccess(RegisterResponse response);
    void onSuccess(OAuthOTPResponse response);
    void onSuccess(OAuthResponse response);
    void onSuccess(MenuParentResponse response);
    void onSuccess(TokenResponse response);

    /**
     * Takes only a string, so any failure has to be reduced to text before it is reported here.
     */
    void onFailure(String error);

}
