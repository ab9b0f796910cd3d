/*
 * Receives a Disposable subscription handle plus either a success value or an error.
 */
package unnamed;

public interface Observer2<T> {
    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
