/*
 * Serializable location payload pairing an id and name with longitude and latitude coordinates.
 */
package com.allenia.moov.api.request;

import java.io.Serializable;

public class AddressRequest implements Serializable {
    public Integer id;
    public String name;
    public Double longitude;
    public Double latitude;
}
