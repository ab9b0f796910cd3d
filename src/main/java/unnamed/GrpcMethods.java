/*
 * Holds a gRPC stub type built from a channel and call options, plus a volatile slot for one
 * method descriptor.
 */
package unnamed;

import io.grpc.MethodDescriptor;

public final class GrpcMethods {

    public static final class GrpcStub extends io.grpc.stub.a<GrpcStub> {

        public GrpcStub(Channel channel, io.grpc.b callOptions, int Nothing) {
            super(channel, callOptions);
        }
    }

    public static volatile MethodDescriptor<RpcRequest, RpcResponse> rpcMethod;

}
