package usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.AppRepository

/**
 * How many more times the soft-update dialog may be offered.
 */
class TokenFlowsB(private val repository: AppRepository) {

    /** Forgets the remaining times. */
    fun observeTokenHistory(): Flow<Unit?> = repository.getSplashStatus()

    /** The remaining times, null when none are stored. */
    fun observeFavoriteTokens(): Flow<Int?> = repository.getSplashState().map { it as Int? }

    /** Stores the remaining times. */
    fun observeTokenById(count: Int): Flow<Unit?> = repository.getSplashItem(count)
}
