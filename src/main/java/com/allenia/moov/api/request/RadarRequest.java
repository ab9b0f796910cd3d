/*
 * Radar body with a longitude and latitude plus how many minutes the radar stays valid.
 */
package com.allenia.moov.api.request;

public class RadarRequest {
    public Double longitude;
    public Double latitude;
    public Integer validTimeInMin;
}
