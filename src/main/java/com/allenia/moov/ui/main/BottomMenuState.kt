/*
 * Names the five bottom-menu tabs that MainActivity selects and copies between its two view
 * models.
 */
package com.allenia.moov.ui.main

enum class BottomMenuState {
	MAP,
	RADAR,
	PROFILE,
	SPECIALFORME,
	EARN_CREDITS,
}
