/*
 * observeSubscriptions returns the repository's getAppConfigurations flow untouched. No filtering
 * or mapping happens here.
 */
package usecase

import app.state.StateValue
import kotlinx.coroutines.flow.Flow
import repository.AppRepository

/**
 * Loads the app configuration.
 */
class SubscriptionFlows(private val repository: AppRepository) {
    fun observeSubscriptions(): Flow<StateValue> = repository.getAppConfigurations()
}
