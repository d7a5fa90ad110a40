package app.cards

/**
 * Private and var properties still take part in equals, hashCode and toString.
 */
data class CardType1(
    override val id: String?,
    override val payload: Any?,
    override val action: CardAction?,
    val buttonText: String?,
    private val color: String?,
    val title: String?,
    val logo: String?,
    val mainImage: String?,
    private val coinImage: String?,
    private var tokensCount: Int? = null,
    var subscription: CardSubscription? = null

) : CardItem()
