package com.garrevo.common.api.userManagement;

/**
 * Answer of the token check (/umng/oauth/tokenInfo): result "OK" while the session token is
 * valid, otherwise an error.
 */
public class TokenResponse extends BaseResponse {
}
