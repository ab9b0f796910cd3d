/*
 * Declares an abstract subclass of io.grpc.l.g that adds no members.
 */
package unnamed;

public abstract class GrpcServiceBase extends io.grpc.l.g {}
