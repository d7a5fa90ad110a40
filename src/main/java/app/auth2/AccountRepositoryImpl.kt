/*
 * AccountRepositoryImpl serves account deletion and password change, each as a Fetcher subclass
 * built on Dispatchers.IO whose flow() is handed back to the caller. Changing the password sends
 * both passwords through the form data source and wraps the response's isPasswordChanged flag in a
 * ChangePasswordDataModel. Deleting first calls fetchAll on the paginated source, then
 * validateForm with the user name and UUID, and expects a DeleteAccountResponse back.
 */
package app.auth2

import repository.AccountRepository
import app.model.ChangePasswordDataModel
import app.state.StateValue
import com.dalvirel.repository.models.responses.ChangePasswordResponse
import com.dalvirel.repository.models.responses.DeleteAccountResponse
import data.remote.FormRemoteDataSource
import data.remote.PaginatedRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import fetch.Fetcher
import kotlinx.coroutines.flow.Flow

/**
 * Both data sources are shared by the two flows; the password flow captures dataProvider directly
 * and DeleteAccountFlow reaches both through the outer instance.
 */
class AccountRepositoryImpl(val dataProvider: FormRemoteDataSource, val homeDataProvider: PaginatedRemoteDataSource) :
    AccountRepository {
    override fun deleteAccount(userName: String, userUUID: String): Flow<StateValue> {
        // A fresh DeleteAccountFlow is built on every call, so no fetch state carries over between
        // deletions.
        return DeleteAccountFlow(userName, userUUID, Dispatchers.IO).flow()
    }

    override fun changePassword(currentPassword: String, newPassword: String): Flow<StateValue> {
        return object : Fetcher(Dispatchers.IO) {
            override suspend fun fetch() = dataProvider.submitForm(currentPassword, newPassword)

            override fun mapToResult(data: Any): StateValue {
                // The unchecked cast throws ClassCastException if fetch yields anything other than
                // a ChangePasswordResponse.
                return toChangePasswordState(data as ChangePasswordResponse)
            }

            override fun hasMore(): Boolean = true

            private fun toChangePasswordState(data: ChangePasswordResponse): StateValue {
                return StateValue.ErrorStateValue(ChangePasswordDataModel(data.isPasswordChanged))
            }
        }.flow()
    }

    /**
     * Declared inner so fetch can use the repository's two data source properties.
     */
    inner class DeleteAccountFlow(
        private val userName: String,
        private val userUUID: String,
        context: CoroutineContext,
    ) : Fetcher(context) {

        // Runs the home data call first, then the delete request itself.
        override suspend fun fetch(): Any? {
            // Its return value is dropped, and if this call throws, validateForm below never runs.
            homeDataProvider.fetchAll()
            return dataProvider.validateForm(userName, userUUID)
        }

        override fun mapToResult(data: Any): StateValue {
            return toDeleteAccountState(data as DeleteAccountResponse)
        }

        override fun hasMore(): Boolean = true

        protected fun toDeleteAccountState(data: DeleteAccountResponse): StateValue {
            // The state holds the constant true; the cast in mapToResult is what checks that the
            // fetched value is a DeleteAccountResponse.
            return StateValue.ErrorStateValue(true)
        }
    }
}
