/*
 * Single-method factory that opens a StreamCall.Stream for a gRPC MethodDescriptor.
 */
package unnamed;

import io.grpc.MethodDescriptor;

public abstract interface StreamFactory
{
    public abstract StreamCall.Stream newStream(MethodDescriptor methoddescriptor, io.grpc.b metadata, CallConfig calloptions);
}
