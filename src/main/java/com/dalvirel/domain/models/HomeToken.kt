/*
 * Models a home-screen token with its assets, benefits, subscription and selectable features, and
 * exposes it as a list item whose keys come from its id, selection and title. Suspension state is
 * derived from the subscription's status string.
 */
package com.dalvirel.domain.models

import android.os.Parcelable
import app.cards.AccountStatus
import app.model.GameCategory as Feature
import app.state.ListItem
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class HomeToken(
    val id: String? = null,
    val assetId: String? = null,
    val blockchainTransactionDate: String? = null,
    val blockchainTransactionId: String? = null,
    val logoUrl: String? = null,
    val collectiblesImageUrl: String? = null,
    val themeBackgroundUrl: String? = null,
    val title: String? = null,
    val benefits: List<Benefit>? = emptyList(),
    val subscription: Subscription? = null,
    val count: Int? = null,
    var availableFeatures: List<Feature> = listOf(),
    @get:JvmName("isSelected")
    var selected: Boolean = false
): Parcelable, ListItem {

    /**
     * Changes when selection toggles, e.g. id "7" selected gives "7-true"; a null id yields
     * "null-true".
     */
    override val selectionKey: Any
        get() = "$id-$selected"

    /**
     * Built from id and title, e.g. "7-Gold"; any other field change leaves this key the same.
     */
    override val diffKey: Any
        get() = "$id-$title"

    override fun diff(other: Any?): ListItem.DiffResult {
        return super.diff(other)
    }

    /**
     * Compares the status string with the suspended value; the return inside apply leaves the
     * getter, so the final false is reached only without a subscription.
     */
    val isSuspended: Boolean
        get() {
            subscription?.apply {
                return status == AccountStatus.SUSPENDED.value
            }

            return false
        }

    // True when the token is suspended and its subscription is explicitly not canceled.
    val isSubscriptionCanceled: Boolean
        get() = isSuspended && subscription?.isCanceled == false
}
