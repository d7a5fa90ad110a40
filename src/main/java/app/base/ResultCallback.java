package app.base;

/**
 * The result is untyped, so callers must cast it to the expected type. Screens that get no
 * results keep the default, which ignores them.
 */
public interface ResultCallback {
    default void onResult(Object result) {
    }
}
