/*
 * Callback through which an implementer receives a BenefitsFragment to bind to.
 */
package app.benefits.ui;

import com.dalvirel.benefits.BenefitsFragment;

import org.jetbrains.annotations.NotNull;

public interface BenefitsFragmentCallback {
    void bindFragment(@NotNull BenefitsFragment fragment);
}
