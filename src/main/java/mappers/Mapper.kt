/*
 * Provides the error-message mapper as a function, so an implementation can build it each time it
 * is asked.
 */
package mappers

import app.model.ErrorMessage2
import com.dalvirel.repository.models.ErrorMessage
import fetch.ResponseMapper

/**
 * The mappers SplashRepositoryImpl uses.
 */
interface Mapper {
    fun errorMapper(): ResponseMapper<ErrorMessage, ErrorMessage2>
}
