/*
 * Holds the application, providerType, action and scope fields that Gson writes as JSON; being
 * Serializable, instances can also pass through standard Java serialization.
 */
package com.garrevo.common.api.userManagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    @SerializedName("application")
    public String application;

    @SerializedName("providerType")
    public String providerType;

    @SerializedName("action")
    public String action;

    @SerializedName("scope")
    public String scope;

}
