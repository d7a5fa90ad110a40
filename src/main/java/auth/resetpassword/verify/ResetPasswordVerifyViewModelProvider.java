package auth.resetpassword.verify;

import di.Reflection;

import inject.ServiceProvider;

public abstract class ResetPasswordVerifyViewModelProvider implements ServiceProvider {

    /**
     * Resolve the class name of the reset password verify view model.
     *
     * @return View model class name.
     */
    public static String createViewModel() {
        // Passes the fixed class name through Reflection.resolve and casts whatever comes back to
        // String.
        return (String) Reflection.resolve(ResetPasswordVerifyViewModelName.viewModelClassName());
    }
}
