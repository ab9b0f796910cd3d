/*
 * Builds one failing pick result from the given cause in the constructor and returns that same
 * object for every pick, ignoring the pick arguments.
 */
package unnamed;

import io.grpc.Status;

/**
 * Picker which drops all requests with a panic status.
 * Never queues requests, never picks subchannel.
 */
public final class DropPicker extends io.grpc.l.h {
    public final io.grpc.l.d dropResult;

    public DropPicker(Throwable t) {
        Status status = Status.l.h("Panic! This is a bug!").g(t);
        // Rejects an OK status, since a dropped pick has to carry an error.
        ArgumentChecks.checkArgument(!status.f(), "drop status shouldn't be OK");
        this.dropResult = new io.grpc.l.d(null, null, status, true);
    }

    @Override
    public io.grpc.l.d a(io.grpc.l.e args) {
        return dropResult;
    }

    @Override
    public String toString() {
        // toString lists the stored result under the name panicPickResult.
        com.google.common.base.e.a helper = new com.google.common.base.e.a(DropPicker.class.getSimpleName());
        helper.c(dropResult, "panicPickResult");
        return helper.toString();
    }
}
