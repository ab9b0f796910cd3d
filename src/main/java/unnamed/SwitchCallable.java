/*
 * Callable routed by kind. Kind 0 runs the heartbeat controller helper on the target, and any
 * other kind reads the target ConfigStorageClient and returns what it read.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final Object target;
    public final int kind;

    public SwitchCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        // An IOException from the read propagates to whoever calls call, such as a future wrapping
        // this task.
        return switch(this.kind) {
            case 0 -> DefaultHeartBeatController.b((DefaultHeartBeatController)this.target);
            default -> ((ConfigStorageClient)this.target).read();
        };
    }
}
