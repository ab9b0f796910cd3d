/*
 * Contract for an object that can be released and can report an int size.
 */
package unnamed;

public interface Dispatcher {
  void release();
  int getSize();
}
