package com.garrevo.common.api.responses.interfaces;

/**
 * Lets session responses with different fields from different services
 * expose their session token in a common way.
 */
public interface ISessionResponse {
    /**
     * Returns the token that identifies the session on later calls.
     */
    String getToken();
}
