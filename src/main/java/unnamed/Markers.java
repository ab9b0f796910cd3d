/*
 * Holds one nested marker interface, Marker2, which has no members.
 */
package unnamed;

public interface Markers {

  interface Marker2 {

  }

}
