/*
 * Pairs each endpoint with a key name, remoteConfigKey, and a default address, defaultKey; the
 * enum only holds these strings and resolves nothing itself.
 */
package com.allenia.moov.network.utils

enum class EndPointType(val remoteConfigKey:String, val defaultKey: String) {
    BASE_URL_LOGIN("LOGIN_URL","https://login.rental.example"),
    BASE_URL_REGISTER("REGISTER_URL","https://register.rental.example"),
    BASE_URL_SEARCH("SEARCH_URL","https://search.rental.example"),
    BASE_URL_SKY("BASE_URL","https://api.rental.example"),
    BASE_URL_SOCKET("SOCKET_URL","wss://search.rental.example/mobile/ws"),
    BASE_URL_PAYMENT("PAYMENT_URL","https://payment.rental.example"),
    /**
     * Uses the same BASE_URL key and default as BASE_URL_SKY, so both always carry identical
     * values.
     */
    BASE_URL_PAYMENT_PROFILE("BASE_URL","https://api.rental.example"),
    BASE_URL_CREDITCARD("CREDITCARD_URL","https://merchantsafeunipay.com"),
    BASE_URL_NOTIFICATIONS("NOTIFICATION_URL","https://notification.rental.example/"),
    BASE_URL_CREDITCARD_RESPONSE("CREDITCARD_RESPONSE_URL","https://payment.rental.example/incoming/asseco/validate-customer-card"),
    BASE_URL_PREAUTH_VALIDATE_URL("PREAUTH_VALIDATE_URL","PREAUTH_VALIDATE_URL"),
    BASE_URL_WEBCHAT("WEBCHAT","https://api.rental.example/v1/webchat-tr/")
}
