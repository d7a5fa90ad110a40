/*
 * Groups cards as a list item whose identity is the id's text, "null" when id is null.
 */
package app.cards

import app.state.ListItem

data class CardSection(
    val id: String? = null,
    var title: String? = null,
    val scroll: String = "VERTICAL",
    var cardList: MutableList<CardItem>?
) : ListItem {
    override fun itemId(): String = id.toString()
    override fun content() = cardList.toString()
}
