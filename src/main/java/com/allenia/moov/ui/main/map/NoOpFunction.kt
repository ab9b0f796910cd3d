/*
 * Has an empty body, so calling it only returns Unit.
 */
package com.allenia.moov.ui.main.map

fun NoOpFunction() {
}
