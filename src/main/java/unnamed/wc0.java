/*
 * Forwards d, b, c and the text of toString to a delegate chosen anew on each call from fields of
 * DelegateSwitcher.
 */
package unnamed;

import io.grpc.Status;

public abstract class wc0 extends io.grpc.l {

  // Uses the pending delegate unless it is still the default one.
  private io.grpc.l delegate() {
    // Because this is cast here, every subclass must be a DelegateSwitcher, or each forwarded call
    // throws ClassCastException.
    DelegateSwitcher switcher = (DelegateSwitcher) this;
    io.grpc.l pending = switcher.h;
    // The comparison is by reference: f is used when h is the same object as c, otherwise h
    // itself.
    return pending == switcher.c ? switcher.f : pending;
  }

  @Override
  public final void d(io.grpc.l.f o) {
    delegate().d(o);
  }

  @Override
  public final boolean b() {
    return delegate().b();
  }

  @Override
  public final void c(Status reason) {
    delegate().c(reason);
  }

  @Override public final String toString() {
    // The description names whichever delegate is chosen at that moment, under the label delegate.
    com.google.common.base.e.a helper = com.google.common.base.e.c(this);
    helper.c(delegate(), "delegate");
    return helper.toString();
  }
}
