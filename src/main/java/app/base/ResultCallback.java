package app.base;

/**
 * The result is untyped, so callers must cast it to the expected type.
 */
public interface ResultCallback {
    void onResult(Object result);
}
