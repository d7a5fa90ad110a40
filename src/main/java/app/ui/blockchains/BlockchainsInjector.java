package app.ui.blockchains;

import androidx.annotation.NonNull;

import com.dalvirel.home.tabs.blockchains.BlockchainsFragment;

/** Injects dependencies into a BlockchainsFragment instance. */
public interface BlockchainsInjector {

    /**
     * The fragment must be non-null; implementations fill its injected members.
     */
    void inject(@NonNull BlockchainsFragment fragment);
}
