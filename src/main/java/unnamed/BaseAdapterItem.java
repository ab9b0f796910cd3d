/*
 * Abstract BaseItem that also implements ListItem and declares no members of its own.
 */
package unnamed;

public abstract class BaseAdapterItem extends BaseItem implements ListItem {
}
