/*
 * Caches sections and tokens in two local DAOs behind the AuthDataSource interface. Sections are
 * stored and looked up by section id, while tokens are always written under key 1. One method
 * wipes both tables together.
 */
package app.repository.impl

import app.datasource.AuthDataSource
import app.tokens.TokensDao
import app.tokens.TokensEntity
import com.dalvirel.repository.models.SectionsResponse
import com.dalvirel.repository.models.responses.TokensResponse
import data.sections.SectionsDao
import data.sections.SectionsEntity

class ContentRepositoryImpl (
    private val sectionsDao: SectionsDao,
    private val tokensDao: TokensDao
) : AuthDataSource {
    override suspend fun requestTokens(sectionId: String): SectionsResponse {
        val code = sectionsDao.findById(sectionId)
        // A missing row gives an empty section list and a null theme color instead of failing.
        return SectionsResponse(pageSections = code?.sections ?: listOf(), code?.tokenThemeColor)
    }

    override suspend fun storeTokens(response: TokensResponse) {
        // Every insert uses id 1, so all stored tokens share one key.
        tokensDao.insert(
            TokensEntity(
                1,
                response.assets,
                response.lastEvaluatedKey
            )
        )
    }

    override suspend fun storeSections(sectionId: String, response: SectionsResponse) {
        sectionsDao.insert(
            SectionsEntity(
                sectionId,
                response.pageSections,
                response.tokenThemeColor
            )
        )
    }

    /**
     * True when at least one token row exists.
     */
    override suspend fun clearSession(): Boolean = tokensDao.count() != 0

    override suspend fun getSections() {
        // Empties both tables and returns nothing.
        tokensDao.deleteAll()
        sectionsDao.deleteAll()
    }

    override suspend fun logout(): TokensResponse {
        // With no stored row, the asset list is empty; lastEvaluatedKey is not passed back.
        val commonLocation = tokensDao.getAll()
        return TokensResponse(
            assets = commonLocation?.tokens ?: listOf()
        )
    }

    /**
     * True only if a section with this id is stored.
     */
    override suspend fun checkSession(sectionId: String): Boolean =
        sectionsDao.countById(sectionId) != 0
}
