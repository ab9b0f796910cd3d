/*
 * Runnable run after a backoff that moves the given grpc internal channel object back to
 * CONNECTING. It clears p, logs an INFO message, sets the state and then calls z.i on the channel.
 */
package unnamed;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;

public final class ReconnectTask implements Runnable {
    public final io.grpc.internal.z channel;

    public ReconnectTask(io.grpc.internal.z channel2) {
        this.channel = channel2;
    }

    @Override
    public final void run() {
        io.grpc.internal.z channel = this.channel;
        // Field p is cleared before the state change and the z.i call.
        channel.p = null;
        channel.j.a(ChannelLogger.ChannelLogLevel.INFO, "CONNECTING after backoff");
        io.grpc.internal.z.h(channel, ConnectivityState.CONNECTING);
        io.grpc.internal.z.i(channel);
    }
}
