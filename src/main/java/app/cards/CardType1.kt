/*
 * Card item with display texts, images, a token count and a subscription; its private id, payload
 * and action are exposed through the CardItem overrides.
 */
package app.cards

data class CardType1(
    private val cardId: String?,
    private val cardPayload: Any?,
    private val cardAction: CardAction?,
    val buttonText: String?,
    private val color: String?,
    val title: String?,
    val logo: String?,
    val mainImage: String?,
    private val coinImage: String?,
    private var tokensCount: Int? = null,
    var subscription: CardSubscription? = null

) : CardItem() {
    override fun getId(): String? = cardId
    override fun getPayload(): Any? = cardPayload
    override fun getAction(): CardAction? = cardAction
}
