/*
 * Contract for an item exposing a text label and an untyped payload.
 */
package unnamed;

public interface ItemDescriptor {
    String getLabel();
    Object getPayload();
}
