package app.benefits.ui;

/**
 * Fixed layout id constants; the class is abstract and holds no state.
 */
public abstract class LayoutIds {
    public static final int firstLayoutId = 2131558430;
    public static final int secondLayoutId = 2131558467;
}
