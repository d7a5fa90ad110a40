/*
 * Closed set of home-tab results, plus two loading markers. The markers implement OutcomeBase
 * directly instead of extending HomeState, so a when over HomeState never reaches them and
 * receivers have to test for them on their own. Results carry either the token list, one token's
 * sections or a url.
 */
package mvi

import app.base.OutcomeBase
import app.cards.CardSectionsWrapper
import com.dalvirel.domain.models.HomeToken

/**
 * Results of HomeAction. HomeViewModel builds them through the companion's functions, named
 * after its results: the animated forms are the ones served again from the cache or after a
 * recoverable error.
 */
sealed class HomeState : OutcomeBase {
    /** The tokens are loading; carried by the loading event, not a state the screen renders. */
    object Loading : OutcomeBase

    /** The selected token's sections are loading. */
    object SectionsLoading : OutcomeBase

    class TokensLoaded(val tokens: List<HomeToken>) : HomeState()

    /** Fresh sections of the selected token. */
    open class Cards(val data: CardSectionsWrapper) : HomeState()

    /** Sections shown again, without their notice. */
    class CardsLoaded(data: CardSectionsWrapper) : Cards(data)

    /** The session hash, to open the portal or a card's page with. */
    class Redirect(val url: String) : HomeState()

    companion object {
        fun Tokens(tokens: List<HomeToken>): HomeState = TokensLoaded(tokens)

        /**
         * Builds the same TokensLoaded as Tokens, so a receiver cannot tell the two apart by type.
         */
        fun TokensAnimated(tokens: List<HomeToken>): HomeState = TokensLoaded(tokens)

        fun CardSections(data: CardSectionsWrapper): HomeState = Cards(data)

        /**
         * CardsLoaded extends Cards, so a receiver that tests is Cards first takes both; test for
         * CardsLoaded before Cards.
         */
        fun CardSectionsAnimated(data: CardSectionsWrapper): HomeState = CardsLoaded(data)

        /**
         * A null hash becomes an empty url: IdUpdate(null) gives Redirect("").
         */
        fun IdUpdate(hashId: String?): HomeState = Redirect(hashId.orEmpty())
    }
}
