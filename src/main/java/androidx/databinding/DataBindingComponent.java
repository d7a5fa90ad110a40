package androidx.databinding;

/**
 * The data-binding component the bindings take. The app declares no binding adapters that need
 * one, so it has no members; data binding's compiler would generate it.
 */
public interface DataBindingComponent {
}
