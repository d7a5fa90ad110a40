/*
 * Decodes the JSON into RawCardAction with a Moshi instance built on each call, then maps it
 * through toAction. A JSON null gives null, and malformed input throws.
 */
package parsing

import app.cards.CardAction
import com.dalvirel.cards.models.RawCardAction
import com.squareup.moshi.Moshi

/**
 * Reads the card action a notification carries as JSON in its "extra_data" field.
 */
object CardActionParser {
    /**
     * Lets Java call parse as a static method.
     */
    @JvmStatic
    fun parse(json: String): CardAction? =
        Moshi.Builder().build().adapter(RawCardAction::class.java).fromJson(json)?.toAction()
}
