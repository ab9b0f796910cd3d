/*
 * Receives a signal that carries no arguments, delivered through onEvent.
 */
package unnamed;

public interface ZeroArgCallback {
  void onEvent();
}
