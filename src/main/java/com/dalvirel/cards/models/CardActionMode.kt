/*
 * Maps card action-type strings to modes; unknown or null strings fall back to NONE, and EXTERNAL
 * matches "BROWSER".
 */
package com.dalvirel.cards.models

enum class CardActionMode(val value: String) {
    EXTERNAL("BROWSER"),
    EMBEDDED("EMBEDDED"),
    IN_APP("INAPP"),
    NONE("NONE"),
    AUTH_EMBEDDED("AUTH_EMBEDDED"),
    AUTH_BROWSER("AUTH_BROWSER");

    companion object {
        fun fromValue(value: String?): CardActionMode = values().firstOrNull { it.value == value } ?: NONE
    }
}
