/*
 * Integer ids that the bindings' setVariable compares against. viewModel is 1 and is the only
 * variable id besides all.
 */
package auth;

/**
 * Binding variable ids (the BR of the authentication bindings). 0 stands for every property, as in
 * the data binding library; app.ids.BindingVars uses the same numbers.
 */
public final class BindingVars {

    private BindingVars() {
    }

    public static final int all = 0;
    public static final int viewModel = 1;
}
