/*
 * Channel wrapper that passes authority and new calls straight to a delegate fixed at
 * construction, and prints that delegate in toString. Both delegating methods are final, so
 * subclasses cannot change the forwarding.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.internal.ManagedChannelImpl;

public abstract class ForwardingChannel extends BaseChannel {
    public final BaseChannel delegate;

    /**
     * The ManagedChannelImpl argument is stored as the BaseChannel delegate.
     */
    public ForwardingChannel(ManagedChannelImpl channel) {
        this.delegate = channel;
    }

    @Override
    public final String authority() {
        return this.delegate.authority();
    }

    @Override
    public final <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(MethodDescriptor<RequestT, ResponseT> methodDescriptor, CallOptions callOptions) {
        return this.delegate.newCall(methodDescriptor, callOptions);
    }

    @Override
    public final String toString() {
        com.google.common.base.e.a helper = com.google.common.base.e.c(this);
        helper.c(this.delegate, "delegate");
        return helper.toString();
    }
}
