/*
 * observeBenefits returns the repository's getErrorMessages flow as it is, with no mapping or
 * caching.
 */
package usecase

import app.state.StateValue
import kotlinx.coroutines.flow.Flow
import repository.AppRepository

/**
 * Loads the error message texts, falling back to the stored and then the bundled ones.
 */
class BenefitFlows(private val repository: AppRepository) {
    fun observeBenefits(): Flow<StateValue> = repository.getErrorMessages()
}
