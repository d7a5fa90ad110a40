/*
 * Converts a server token page into home tokens. map turns the last evaluated key into the
 * pagination model for the next request and each asset into a HomeToken through toHomeToken, which
 * picks image urls out of the token media by subtype and turns feature names into game categories.
 */
package mapper

import app.model.GameCategory
import app.model.HomeTokensResponse
import app.model.PaginationModel
import com.dalvirel.domain.models.Benefit
import com.dalvirel.domain.models.HomeToken
import com.dalvirel.domain.models.Subscription
import com.dalvirel.repository.models.Token
import com.dalvirel.repository.models.responses.TokensResponse
import fetch.ResponseMapper
import media.MediaUtils

/**
 * Maps a page of the user's tokens (assets) to the home tokens and the key of the next page.
 */
class TokenResponseMapper : TokenMapperProvider {

    override val mapper: ResponseMapper<TokensResponse, HomeTokensResponse> =
        object : ResponseMapper<TokensResponse, HomeTokensResponse> {
            override fun map(model: TokensResponse): HomeTokensResponse {
                // A null lastEvaluatedKey gives a null key; otherwise its timestamp, id and user
                // id become the pagination model, in that order.
                val key = model.lastEvaluatedKey?.let {
                    PaginationModel(it.createTimestamp, it.id, it.userUUID)
                }
                // A null asset list maps to an empty token list rather than failing.
                return HomeTokensResponse(model.assets.orEmpty().map { toHomeToken(it) }, key)
            }
        }

    private fun toHomeToken(token: Token): HomeToken {
        val details = token.assetTokenDetails
        // Missing details or media become an empty list, so all three findMediaUrl lookups below
        // run on the same non-null list.
        val media = details?.tokenMedia.orEmpty()
        return HomeToken(
            id = details?.tokenId,
            assetId = token.assetId,
            blockchainTransactionDate = details?.createTimestamp,
            blockchainTransactionId = token.assetBlockchainTransactionId,
            logoUrl = MediaUtils.findMediaUrl(media, "LOGO_IMAGE"),
            collectiblesImageUrl = MediaUtils.findMediaUrl(media, "COLLECTIBLE"),
            themeBackgroundUrl = MediaUtils.findMediaUrl(media, "BACKGROUND"),
            title = details?.tokenName,
            benefits = details?.tokenBenefits.orEmpty().map {
                Benefit(
                    benefitTitle = it.benefitTitle,
                    benefitDescription = it.benefitDescription,
                    createTimestamp = it.createTimestamp,
                    expireTimestamp = it.expireTimestamp,
                    updateTimestamp = it.updateTimestamp,
                    logo = MediaUtils.findMediaUrl(it.benefitMedia, "LOGO")
                )
            },
            subscription = token.assetSubscription?.let {
                // A missing subscription stays null rather than becoming an empty Subscription.
                Subscription(it.nextRenewalTimestamp, it.subscriptionStatus, it.isCanceled)
            },
            count = token.numberOfTokens,
            availableFeatures = details?.availableFeatures.orEmpty().mapNotNull { name ->
                GameCategory.values().firstOrNull { it.value.equals(name, ignoreCase = true) }
            }
        )
    }
}
