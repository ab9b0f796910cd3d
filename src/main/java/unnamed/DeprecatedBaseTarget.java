/*
 * A marker subclass that adds nothing to BaseTarget and is flagged deprecated.
 */
package unnamed;

@Deprecated
public abstract class DeprecatedBaseTarget<Z> extends BaseTarget<Z> {
}
