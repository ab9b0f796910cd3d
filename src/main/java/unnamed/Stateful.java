/*
 * A state source that can also copy itself and report its state info.
 */
package unnamed;

public interface Stateful<S> extends StateSource<S> {
    Stateful<S> snapshot();

    StateInfo stateInfo();
}
