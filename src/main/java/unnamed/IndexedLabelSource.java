/*
 * Contract for fetching a text label by integer index.
 */
package unnamed;

public interface IndexedLabelSource {
    public String getLabel(int index);
}
