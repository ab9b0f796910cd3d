/*
 * Names the marker kinds a map cluster item can take, one constant each.
 */
package com.allenia.moov.ui.main.map.cluster

/**
 * What a marker on the map stands for: a car, a place (park, fuel, car wash, charge point) or the
 * car of the running rent.
 */
enum class ClusterItemType {
    VEHICLE,
    PARK,
    GAS,
    WASH,
    CHARGE,
    RENT,
}
