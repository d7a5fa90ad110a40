/*
 * Fixed integer layout identifiers kept as static constants for benefits screen code.
 */
package app.benefits.ui;

public abstract class LayoutIds {
    public static final int activityBenefits = 2131558430;
    public static final int fragmentBenefits = 2131558467;
}
