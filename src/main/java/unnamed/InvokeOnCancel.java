/*
 * Adapts a function taking a Throwable into a cancel handler: onCancel and the generic invoke both
 * hand the cause to that function, and toString shows its class name with the text
 * DebugStrings.hexAddress gives for this object.
 */
package unnamed;

public final class InvokeOnCancel extends CancelHandler {

  public final Function1<Throwable, Unit> handler;

  public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {

    this.handler = (Function1<Throwable, Unit>) handler;
  }

  @Override
  public final String toString() {
    return "InvokeOnCancel[" + this.handler.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) + ']';
  }

  @Override
  public final void onCancel(Throwable cause) {
    this.handler.invoke(cause);
  }

  @Override
  public final Object invoke(Object o) {
    onCancel((Throwable) o);
    return Unit.INSTANCE;
  }
}
