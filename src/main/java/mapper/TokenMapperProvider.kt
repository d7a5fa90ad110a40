/*
 * Lets the repository reach its mapper through an interface, so another mapper can be supplied
 * without changing the repository.
 */
package mapper

import app.model.HomeTokensResponse
import com.dalvirel.repository.models.responses.TokensResponse
import fetch.ResponseMapper

/**
 * Gives HomeRepositoryImpl the mapper from the server's token page to the home tokens.
 */
interface TokenMapperProvider {
    val mapper: ResponseMapper<TokensResponse, HomeTokensResponse>
}
