/*
 * Enumerates the four sides: front, back, left and right.
 */
package com.allenia.moov.data

enum class Side {
    FRONT, BACK, LEFT, RIGHT
}
