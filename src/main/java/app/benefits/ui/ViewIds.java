/*
 * Fixed integer view identifiers kept as static constants for benefits screen code.
 */
package app.benefits.ui;

public abstract class ViewIds {
    public static final int fragmentContainer = 2131362159;
    public static final int secondViewId = 2131362424;
    public static final int thirdViewId = 2131362660;
}
