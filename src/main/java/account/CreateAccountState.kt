/*
 * Lists the results a CreateAccountAction can publish through BaseViewModel.updateState. Each
 * result is also a PasswordState, so code typed on PasswordState accepts any of them. Results
 * without data are single objects, and the two loaded results carry a nullable model.
 */
package account

import app.base.OutcomeBase
import app.model.UpdateDeviceHashDataModel
import com.dalvirel.domain.models.CurrentUserInfoModel
import createaccount.PasswordState

/**
 * Results of CreateAccountAction. The password screen sees them as PasswordState; PasswordUpdated
 * is its Success.
 */
sealed class CreateAccountState : OutcomeBase, PasswordState {
    object PasswordUpdated : CreateAccountState(), PasswordState.Success
    object NameCreated : CreateAccountState()
    object SubmitSuccess : CreateAccountState()

    /**
     * With mask 1 the model passed in is dropped, so DeviceHashLoaded(model, 1, null) builds the
     * same state as DeviceHashLoaded(null); mask 0 keeps the model.
     */
    class DeviceHashLoaded(val deviceHash: UpdateDeviceHashDataModel? = null) : CreateAccountState() {
        /** The form Java callers use for the default argument (mask 1 leaves deviceHash null). */
        constructor(deviceHash: UpdateDeviceHashDataModel?, mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) null else deviceHash)
    }

    class UserInfoLoaded(val userInfo: CurrentUserInfoModel? = null) : CreateAccountState() {
        /** The form Java callers use for the default argument (mask 1 leaves userInfo null). */
        constructor(userInfo: CurrentUserInfoModel?, mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) null else userInfo)
    }
}
