package auth.resetpassword.verify;

public abstract class ResetPasswordVerifyViewModelName {

    /**
     * Get the class name of the reset password verify view model.
     *
     * @return View model class name.
     */
    public static String viewModelClassName() {
        // Fully qualified class name; it must be updated if that view model class is renamed or
        // moved.
        return "com.dalvirel.authentication.ui.forgetpass.confirm.ResetPasswordVerifyViewModel";
    }

}
