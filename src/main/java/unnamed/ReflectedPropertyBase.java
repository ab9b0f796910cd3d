/*
 * Mutable property reference that serves its getter, setter and delegate from the object
 * getReflected returns. That object must be a MutableProperty, or the casts throw
 * ClassCastException. computeReflected supplies this instance itself, and invoke reads the
 * property through get(). The constructors only pass the receiver and member details on to
 * ReflectedMember.
 */
package unnamed;

public abstract class ReflectedPropertyBase extends ReflectedMember implements MutableProperty {
  public ReflectedPropertyBase() {}

  // Resolves the getter and passes it on.
  public Property.Getter getPropertyGetter() {
    return getGetter();
  }

  // Resolves the setter and passes it on.
  public PropertySetter getPropertySetter() {
    return getSetter();
  }

  public ReflectedPropertyBase(Object receiver) {
    super(receiver);
  }

  @Override
  public Property0.Getter getGetter() {
    return (Property0.Getter) ((MutableProperty) getReflected()).getGetter();
  }

  @Override
  public MutableProperty.Setter getSetter() {
    return (MutableProperty.Setter) ((MutableProperty) getReflected()).getSetter();
  }

  public ReflectedPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public CallableDescriptor computeReflected() {
    return this;
  }

  @Override
  public Object getDelegate() {
    return ((MutableProperty) getReflected()).getDelegate();
  }

  @Override
  public Object invoke() {
    return get();
  }
}
