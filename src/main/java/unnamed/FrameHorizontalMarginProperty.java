/*
 * Abstract property reference whose name frameHorizontalMargin and JVM descriptor
 * getFrameHorizontalMargin()I, an int getter, are fixed here while callers supply value, type and
 * mode. computeReflected returns the object itself, and getGetter delegates to the getReflected()
 * result.
 */
package unnamed;

public abstract class FrameHorizontalMarginProperty extends MemberHandle implements ReflectedProperty {
    public FrameHorizontalMarginProperty(Object value, Class type, int mode) {
        super(value, type, "frameHorizontalMargin", "getFrameHorizontalMargin()I", mode);
    }

    @Override
    public final Object invoke(Object value) {
        ((PropertyAccessor) this).getGetter();
        throw null;
    }

    @Override
    public final CallableDescriptor computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final void getGetter() {
        ((ReflectedProperty) getReflected()).getGetter();
    }
}
