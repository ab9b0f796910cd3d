/*
 * Base for mappers, whose toString shows the class name and a hex address.
 */
package unnamed;

public abstract class ResultMapper {

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this);
    }

    public abstract Object map(Object obj);
}
