/*
 * Login payload of plain string fields: e-mail, password, application, provider type and action.
 */
package com.allenia.moov.api.request;

public class LoginRequest {
    public String email;
    public String application;
    public String providerType;
    public String password;
    public String action;

}
