/*
 * A single content kind, PRODUCT, whose code is the lowercase "product".
 */
package com.allenia.moov.data

enum class ContentType(
    val code: String
) {
    PRODUCT("product")
}
