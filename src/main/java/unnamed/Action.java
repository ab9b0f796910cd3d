/*
 * Declares one task with no arguments that may throw any exception.
 */
package unnamed;

public interface Action {
  void run() throws Exception;
}
