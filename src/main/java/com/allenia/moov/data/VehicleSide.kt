/*
 * The constants carry no value, so any stored or sent form uses their names or their order, and
 * reordering them changes the ordinals.
 */
package com.allenia.moov.data

/**
 * The photo slots of a rent: the four sides, the interior, the optional extra photos and the
 * parking receipt.
 */
enum class VehicleSide {
    FRONT,
    BACK,
    LEFT,
    RIGHT,
    IN,
    OPTIONAL,
    OPTIONAL_1,
    OPTIONAL_2,
    OPTIONAL_3,
    ISPARK_RECEIPT
}
