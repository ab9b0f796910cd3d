/*
 * Runnable that performs one of five UI or scheduling actions, chosen by type, on the two payload
 * objects v and extra. Type 0 runs a ViewTransition step on a view array. Type 1 passes an
 * EditText to its InputFieldHandler. Type 2 restarts an indexing timer. Type 3 registers
 * MainActivity for navigation destination changes. Any other type updates the map overlay
 * countdown from the backend time and the doors-opened time.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.ui.main.MainActivity;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Values 0 to 3 select their own case; every other value falls to the map overlay branch.
     */
    public final int type;
    /**
     * Cast to a different class in each case; a payload that does not match its type throws
     * ClassCastException.
     */
    public final Object v;
    public final Object extra;

    public DispatchRunnable5(int i, Object obj, Object obj2) {
        this.type = i;
        this.v = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ViewTransition.a((ViewTransition) this.v, (View[]) this.extra);
                return;
            case 1:
                View view = (View) this.v;
                InputFieldHandler inputFieldHandler = (InputFieldHandler) this.extra;
                HashMap hashMap = InputFieldHandler.handlers;
                // When ExceptionGuard reports this class as crashing, the handler is skipped
                // entirely.
                if (ExceptionGuard.isObjectCrashing(InputFieldHandler.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(inputFieldHandler, "this$0");
                    // Views that are not EditText are ignored.
                    if (view instanceof EditText) {
                        inputFieldHandler.handleEditText(view);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    // Any throwable from the handler goes to ExceptionGuard instead of propagating
                    // to the caller thread.
                    ExceptionGuard.handleThrowable(InputFieldHandler.class, th);
                    return;
                }
            case 2:
                IndexingScheduler indexingScheduler = (IndexingScheduler) this.v;
                TimerTask timerTask = (TimerTask) this.extra;
                String str = IndexingScheduler.TAG;
                if (ExceptionGuard.isObjectCrashing(IndexingScheduler.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(indexingScheduler, "this$0");
                    Intrinsics.checkNotNullParameter(timerTask, "$indexingTask");
                    try {
                        // The previous timer is cancelled before a new one is created, so at most
                        // one timer from this path is left running.
                        Timer timer = indexingScheduler.indexingTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        indexingScheduler.pendingTask = null;
                        Timer timer2 = new Timer();
                        // A delay of 0 runs the task at once, then every 1000 ms.
                        timer2.scheduleAtFixedRate(timerTask, 0L, 1000L);
                        indexingScheduler.indexingTimer = timer2;
                    } catch (Exception unused) {
                        // failures while rescheduling are ignored
                    }
                    return;
                } catch (Throwable th2) {
                    ExceptionGuard.handleThrowable(IndexingScheduler.class, th2);
                    return;
                }
            case 3:
                MainActivity mainActivity = (MainActivity) this.v;
                NavHostFragment navHostFragment = (NavHostFragment) this.extra;
                int i = MainActivity.NONE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(navHostFragment, "$host");
                // A null controller reaches the uninitialized-property exception; the throw null
                // after it is never reached, because that call always throws.
                NavController navController = navHostFragment.getNavController();
                if (navController != null) {
                    navController.addOnDestinationChangedListener(mainActivity);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            default:
                MapFragment mapFragment = (MapFragment) this.v;
                Date date = (Date) this.extra;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(date, "$doorsOpenedAt");
                // Nothing happens until the pickup source holds a value.
                if (((MapViewModel) mapFragment.getViewModel()).getPickupLoadingSource.getValue() != null) {
                    RentStateResponse value = (RentStateResponse) ((MapViewModel) mapFragment.getViewModel()).getPickupLoadingSource.getValue();
                    Intrinsics.checkNotNull(value);
                    String backendCurrentTime = value.getBackendCurrentTime();
                    Date parse;
                    // the time may come with or without microseconds
                    try {
                        // The regex keeps only the first three fraction digits, so
                        // "12:00:05.123456" becomes "12:00:05.123" and fits the millisecond
                        // pattern.
                        parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(backendCurrentTime.replaceFirst("(\\.\\d{3})\\d+", "$1"));
                        Intrinsics.checkNotNull(parse);
                    } catch (ParseException e) {
                        try {
                            // A time with no fraction fails the first pattern and is parsed here
                            // without milliseconds.
                            parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(backendCurrentTime);
                        } catch (ParseException e2) {
                            // A second parse failure is rethrown unchecked rather than swallowed.
                            throw sneakyThrow(e2);
                        }
                        Intrinsics.checkNotNull(parse);
                    }
                    // Whole seconds between backend time and doors opening, truncated; for example
                    // 90,500 ms gives 90.
                    int timestamp = (int) ((parse.getTime() - date.getTime()) / 1000);
                    // Only a gap of 1 to 119 seconds shows the overlay (0 is VISIBLE) with the
                    // minute label. Otherwise the label is cleared and the overlay hidden (8 is
                    // GONE).
                    if (1 <= timestamp && timestamp < 120) {
                        ((MapFragmentBinding) mapFragment.getBinding()).overlay.setVisibility(0);
                        ((MapFragmentBinding) mapFragment.getBinding()).label.setText("");
                        ((MapFragmentBinding) mapFragment.getBinding()).label.setText(mapFragment.formatMinuteDuration(((MapViewModel) mapFragment.getViewModel()).filterState.minutes));
                        return;
                    }
                    ((MapFragmentBinding) mapFragment.getBinding()).label.setText("");
                    ((MapFragmentBinding) mapFragment.getBinding()).overlay.setVisibility(8);
                    return;
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception escapes
        // undeclared. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
