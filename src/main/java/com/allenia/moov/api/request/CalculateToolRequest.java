/*
 * Request body carrying a start and an end address model, for a calculation between the two
 * points.
 */
package com.allenia.moov.api.request;

import com.allenia.moov.api.model.DeliveryAddressModel;

public class CalculateToolRequest {
    public DeliveryAddressModel sourceLocation;
    public DeliveryAddressModel destinationLocation;
}
