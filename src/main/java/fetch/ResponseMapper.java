package fetch;

/**
 * Maps one response model to its domain model.
 *
 * @param <T> the response model
 * @param <R> the domain model
 */
public interface ResponseMapper<T, R> {
    /**
     * Returns the domain model built from the given response model.
     */
    R map(T model);
}
