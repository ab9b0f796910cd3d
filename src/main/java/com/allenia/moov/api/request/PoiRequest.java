/*
 * Point query by latitude and longitude, with a type string sent alongside.
 */
package com.allenia.moov.api.request;

public class PoiRequest {
    public Double latitude;
    public Double longitude;
    public String type;
}
