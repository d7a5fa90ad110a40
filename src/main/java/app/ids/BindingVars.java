/*
 * ALL and VIEW_MODEL reuse auth.BindingVars, while CODE_LAYOUT and PASSWORD_LAYOUT are fixed
 * numbers that FirstTimeLoginPasswordBinding.setVariable dispatches on.
 */
package app.ids;

/**
 * Binding variable ids (the BR of the authentication bindings). 0 stands for every property, as in
 * the data binding library; auth.BindingVars uses the same numbers.
 */
public final class BindingVars {

    private BindingVars() {
    }

    public static final int ALL = auth.BindingVars.all;
    public static final int VIEW_MODEL = auth.BindingVars.viewModel;
    public static final int CODE_LAYOUT = 2;
    public static final int PASSWORD_LAYOUT = 3;
}
