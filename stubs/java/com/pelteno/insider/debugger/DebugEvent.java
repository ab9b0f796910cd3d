/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): the calls its integration debugger reports. */
package com.pelteno.insider.debugger;

public enum DebugEvent {
    deviceLocation,
    getMessageCenterData,
    getMessageCenterDataResponse,
    unsetUserIdentifier,
    cartCleared,
    cleanView,
    startTrackingGeofence,
    pushReceived,
    testInAppReceived,
    setUserIdentifier,
    unsetCustomAttribute,
    setGDPRConsent,
    setLocationEnabled,
    setPushEnabled,
    tagProduct,
    itemRemovedFromCart,
    setCustomAttribute,
    tagEvent,
    tagEventWithParameters,
    itemAddedToCart,
    trackPurchasedItems,
    getStringWithName,
    getIntWithName,
    getBoolWithName,
    getRecommendation
}
