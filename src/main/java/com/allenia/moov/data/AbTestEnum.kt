/*
 * Holds the AbTest constants, each paired with a snake_case type string.
 */
package com.allenia.moov.data

enum class AbTestEnum(
    val type: String
){
    FOUR_ANGLE_PHOTO("four_angle_photo");

    companion object AbTestEnumCompanion {

    }
}
