/*
 * Extension properties and functions that let the home tab read cards, sections and tokens under
 * its own names; each one forwards to a member of the model, so reads and writes act on the model
 * itself.
 */
package com.dalvirel.home.tabs.home

import app.cards.CardAction
import app.cards.CardClickEvent
import app.cards.CardItem
import app.cards.CardSection
import app.cards.CardSectionsWrapper
import app.cards.CardSubscription
import app.cards.CardType1
import app.locale.LocaleManager
import com.dalvirel.cards.models.CardActionMode
import com.dalvirel.domain.models.HomeToken
import com.dalvirel.domain.models.Subscription

/*
 * The names the home tab reads the card and token models by, over the models' own members.
 */

/** A section's cards. */
internal val CardSection.cards: MutableList<CardItem>?
    get() = cardList

/** The notice shown with fresh sections; the sections response carries none. */
internal val CardSectionsWrapper.message: String?
    get() = null

/** The card that was tapped. */
internal val CardClickEvent.card: CardItem?
    get() = payload

/** The model a card was built from (a vote, a game). */
internal val CardItem.data: Any?
    get() = payload

/** How a card's action opens its target. */
internal val CardAction.mode: CardActionMode
    get() = type

/**
 * Reads and writes go straight to the card's subscription field.
 */
internal var CardType1.subscriptionDetails: CardSubscription?
    get() = subscription
    set(value) {
        subscription = value
    }

internal val Subscription.details: CardSubscription
    get() = toDomain()

internal val HomeToken.suspended: Boolean
    get() = isSuspended

/** A token whose subscription has ended. */
internal val HomeToken.expired: Boolean
    get() = subscription?.status.equals("EXPIRED", ignoreCase = true)

internal val HomeToken.name: String?
    get() = title

/**
 * Writing changes the token's selected flag in place.
 */
internal var HomeToken.isSelected: Boolean
    get() = selected
    set(value) {
        selected = value
    }

/** The language code of the app's current language. */
internal val LocaleManager.locale: String
    get() = currentLanguage.locale

@Suppress("UNCHECKED_CAST")
internal fun HomeViewModel.setTokens(list: List<*>?) {
    // The cast is unchecked: elements are not inspected here, so a list holding something other
    // than HomeToken fails only when an element is read as one.
    tokens = list as List<HomeToken>?
}

internal fun HomeViewModel.setSelectedToken(token: HomeToken?) {
    selectedToken = token
}
