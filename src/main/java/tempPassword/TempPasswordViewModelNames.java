/*
 * Supplies the fully qualified class name of the temporary-password view model as a fixed string.
 */
package tempPassword;

public abstract class TempPasswordViewModelNames {

    public static String getViewModelClassName() {
        return "com.dalvirel.authentication.ui.forgetpass.temp.TempPasswordViewModel";
    }

}
