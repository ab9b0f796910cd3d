package unnamed;

/** Receives the outcome of an operation. */
public interface ResultCallback<V> {
  void onSuccess(V result);

  /**
   * Receives the throwable that made the operation fail.
   */
  void onFailure(Throwable throwable);
}
