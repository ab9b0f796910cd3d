/*
 * Image categories, each tied to a lowercase code string.
 */
package com.allenia.moov.data

enum class ImageType(
    val code: String
){
    DAMAGE("damage"),
    CLEAN("clean"),
    LOCATION("location")
}
