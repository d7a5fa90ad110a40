/*
 * Declares account operations, each returning a Flow of StateValue. Overriding deleteAccount also
 * changes what fetchUser does, unless fetchUser is overridden too.
 */
package repository

import app.state.StateValue
import kotlinx.coroutines.flow.Flow

/**
 * Account changes. AccountRepositoryImpl implements deleteAccount and changePassword;
 * FetchUserUseCase calls fetchUser, which is the delete request under another name.
 */
interface AccountRepository {
    fun deleteAccount(userName: String, userUUID: String): Flow<StateValue>

    fun changePassword(currentPassword: String, newPassword: String): Flow<StateValue>

    fun fetchUser(userName: String, userUUID: String): Flow<StateValue> = deleteAccount(userName, userUUID)
}
