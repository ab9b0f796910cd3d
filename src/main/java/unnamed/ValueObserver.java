/*
 * A callback interface that receives each emitted value through onNext, typed as Object.
 */
package unnamed;

public interface ValueObserver<T> {
    public void onNext(Object t);
}
