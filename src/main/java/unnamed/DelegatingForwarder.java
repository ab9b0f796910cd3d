/*
 * Base for gRPC subchannel wrappers: every overridden method casts this to
 * SubchannelWrapping.WrappedSubchannel and forwards to its delegate. Any subclass must therefore
 * be that type, or each call fails with ClassCastException.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingForwarder extends io.grpc.l.g {
    @Override // io.grpc.l.g
    public final List<io.grpc.f> b() {
        return ((SubchannelWrapping.WrappedSubchannel) this).delegate.b();
    }

    @Override // io.grpc.l.g
    public final Object d() {
        return ((SubchannelWrapping.WrappedSubchannel) this).delegate.d();
    }

    @Override // io.grpc.l.g
    public final void e() {
        ((SubchannelWrapping.WrappedSubchannel) this).delegate.e();
    }

    @Override // io.grpc.l.g
    public final void f() {
        ((SubchannelWrapping.WrappedSubchannel) this).delegate.f();
    }

    @Override
    public final String toString() {
        com.google.common.base.e.a helper = com.google.common.base.e.c(this);
        // The description is built from the class name and the delegate, labelled "delegate".
        helper.c(((SubchannelWrapping.WrappedSubchannel) this).delegate, "delegate");
        return helper.toString();
    }
}
