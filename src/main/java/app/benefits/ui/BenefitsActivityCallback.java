/*
 * Callback through which an implementer receives a BenefitsActivity to bind to.
 */
package app.benefits.ui;

import com.dalvirel.benefits.BenefitsActivity;

import org.jetbrains.annotations.NotNull;

public interface BenefitsActivityCallback {
    void bindActivity(@NotNull BenefitsActivity activity);
}
