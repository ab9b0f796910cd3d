/*
 * Each code is the exact lowercase string a price rule carries, and the codes differ from the
 * names; for example, DISTANCE_CAR matches "distance".
 */
package com.allenia.moov.data

/**
 * The sub-rule of a car's price rule, by the code the price rules carry; it picks the feature icon
 * on the car's marker. DEFAULT stands for any other code.
 */
enum class SubRule(val code: String) {
    DISTANCE_CAR("distance"),
    FUEL("fuel"),
    BATTERY("battery"),
    CHARGING("charging"),
    CLEANING("cleaning"),
    DEFAULT("default"),
}
