package com.allenia.moov.ui.main.map

/**
 * Has an empty body and supplies nothing beyond Unit.
 */
fun NoOpSupplier() {
}
