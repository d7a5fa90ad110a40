/*
 * Returns one fixed, fully qualified class name as a string constant.
 */
package app.ui.blockchains;

import androidx.annotation.NonNull;

public abstract class BlockchainsViewModelName {

    @NonNull
    public static String getClassName() {
        return "com.dalvirel.home.tabs.blockchains.BlockchainsViewModel";
    }
}
