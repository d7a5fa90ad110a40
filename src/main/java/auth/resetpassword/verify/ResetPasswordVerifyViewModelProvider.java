package auth.resetpassword.verify;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class ResetPasswordVerifyViewModelProvider implements Factory {

    /**
     * Resolve the class name of the reset password verify view model.
     *
     * @return View model class name.
     */
    public static String createViewModel() {
        // Passes the fixed class name through Reflection.resolve and casts whatever comes back to
        // String.
        return (String) Preconditions.checkNotNullFromProvides(ResetPasswordVerifyViewModelName.viewModelClassName());
    }
}
