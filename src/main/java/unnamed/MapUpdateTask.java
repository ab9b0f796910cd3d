/*
 * Timer task that, on each run, posts a dispatch of the cluster manager and map onto the main
 * thread instead of the timer's own thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;

import java.util.TimerTask;

public final class MapUpdateTask extends TimerTask {


    public static final int INITIAL_STATE = 0;
    public final GoogleMap map;
    public final MapClusterManager clusterManager;

    public MapUpdateTask(MapClusterManager clusterManager, GoogleMap map) {
        this.clusterManager = clusterManager;
        this.map = map;
    }

    @Override
    public void run() {
        // Android map calls must run on the main thread, so the work is handed to the main looper
        // rather than run on the timer thread.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(5, clusterManager, map));
    }
}
