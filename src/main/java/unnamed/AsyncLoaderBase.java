package unnamed;

/**
 * Base of the loaders that produce a result of type T.
 */
public abstract class AsyncLoaderBase<T> {
}
