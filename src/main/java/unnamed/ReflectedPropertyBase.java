package unnamed;

public abstract class ReflectedPropertyBase extends ReflectedMember implements MutableProperty {
  public ReflectedPropertyBase() {}

  // Resolves the getter; the result is not passed on.
  public Property.Getter getPropertyGetter() {
    getGetter();
    return null;
  }

  // Resolves the setter; the result is not passed on.
  public PropertySetter getPropertySetter() {
    getSetter();
    return null;
  }

  public ReflectedPropertyBase(Object receiver) {
    super(receiver);
  }

  @Override
  public Property0.Getter getGetter() {
    ((MutableProperty) getReflected()).getGetter();
    return null;
  }

  @Override
  public MutableProperty.Setter getSetter() {
    ((MutableProperty) getReflected()).getSetter();
    return null;
  }

  public ReflectedPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public CallableDescriptor computeReflected() {
    // Reports this instance as its own reflected descriptor.
    return this;
  }

  @Override
  public Object getDelegate() {
    // Throws ClassCastException if the reflected object is not a MutableProperty.
    return ((MutableProperty) getReflected()).getDelegate();
  }

  @Override
  public Object invoke() {
    // Calling the property with no arguments reads its current value.
    return get();
  }
}
