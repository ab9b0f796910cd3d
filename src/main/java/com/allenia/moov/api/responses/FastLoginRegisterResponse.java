/*
 * Shared registration response extended with a user info model in data; with no annotation, Gson
 * uses the field name as the key.
 */
package com.allenia.moov.api.responses;

import com.allenia.moov.api.model.UserInfoModel;
import com.garrevo.common.api.userManagement.register.responses.RegisterResponse;

public class FastLoginRegisterResponse extends RegisterResponse {
    public UserInfoModel data ;
}
