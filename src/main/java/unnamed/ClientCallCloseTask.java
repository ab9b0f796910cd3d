/*
 * Packages a gRPC close event, a Status plus metadata, as a Runnable so it can run later and
 * forward both to the listener's delegate.
 */
package unnamed;

import io.grpc.Status;

public final class ClientCallCloseTask implements Runnable {
    public final CallListeners.CloseCallback listener;
    public final io.grpc.p metadata;
    public final Status status;

    @Override
    public final void run() {
        // Metadata is passed before status here, unlike the constructor's parameter order.
        this.listener.delegate.a(this.metadata, this.status);
    }

    public ClientCallCloseTask(CallListeners.CloseCallback listener, Status status, io.grpc.p metadata) {
        this.listener = listener;
        this.status = status;
        this.metadata = metadata;
    }


}
