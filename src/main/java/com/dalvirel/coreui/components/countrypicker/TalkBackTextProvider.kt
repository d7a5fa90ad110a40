/*
 * Gives TalkBack a country's name followed by its plus-prefixed dialling code, or null when no
 * country is given.
 */
package com.dalvirel.coreui.components.countrypicker

import com.hbb20.CCPCountry
import com.hbb20.CCPTalkBackTextProvider

/**
 * What TalkBack reads for the selected country: its name and dialling code.
 */
class TalkBackTextProvider : CCPTalkBackTextProvider {
    override fun getTalkBackTextForCountry(country: CCPCountry?): String? =
        country?.let { "${it.name} +${it.phoneCode}" }
}
