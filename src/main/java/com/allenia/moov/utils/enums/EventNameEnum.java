/*
 * Event name constants; name() returns their mixed-case spellings exactly as declared.
 */
package com.allenia.moov.utils.enums;

public enum EventNameEnum {
    newRental,
    provision_paid,
    assignVehicle,
    preparingVehicle,
    deliveryRouteStarted,
    arrivedToCustomerLocation,
    deliveredToCustomer,
    lateRentalStart
}
