/*
 * One shared ImageLoadCallback instance that adds no members of its own.
 */
package unnamed;

public final class EmptyFailureHandler extends ImageLoadCallback {

    public static final EmptyFailureHandler INSTANCE = new EmptyFailureHandler();
}
