/*
 * Each value must stay distinct, because setVariable and property-change calls tell the variables
 * apart by these numbers alone.
 */
package app.resources.security;

/**
 * The data-binding variable ids of the security layouts: 0 stands for all properties, the
 * variables follow in alphabetical order.
 */
public final class BR {

    private BR() {
    }

    public static final int _all = 0;
    public static final int confirmLayout = 1;
    public static final int passwordLayout = 2;
    public static final int viewModel = 3;
}
