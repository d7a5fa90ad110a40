/*
 * Bundles the card sections with an optional color and id.
 */
package app.cards

data class CardSectionsWrapper(
    val sections: List<CardSection>,
    val color: String?,
    var id: String? = null
)
