package usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.AppRepository

/**
 * When the soft-update dialog was last offered.
 */
class TokenFlowsA(private val repository: AppRepository) {

    /** Stores the current time as the last offer. */
    fun observeLatestTokens(): Flow<Unit?> = repository.saveSplashTime()

    /** The time of the last offer in epoch milliseconds, null when there was none. */
    fun observeHomeTokens(): Flow<Long?> = repository.getSplashData().map { it as Long? }
}
