/*
 * Server times are parsed, and the gap between the server's current time and a rent's start is
 * kept as a running count in a shared StartTimeHolder. A once-a-second task shows that count on
 * the rent timer and advances it. A countdown shows a reserved car's remaining wait and then asks
 * for the rent state again. A main-thread loop repeats a map action at a fixed period until
 * paused.
 */
package unnamed

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.ui.end_rent_flow.ApiDates
import com.allenia.moov.ui.main.map.MapFragment
import java.util.Date
import java.util.Locale
import java.util.TimerTask

/** The server's times ("yyyy-MM-dd'T'HH:mm:ss", with or without six fractional digits). */
object CalendarHelper {
    /**
     * A null value throws through !! before ApiDates sees it.
     */
    @JvmStatic
    fun parse(value: String?): Date = ApiDates.parse(value!!)

    /** A span of milliseconds as the timers show it: "HH:mm:ss", or "mm:ss" under an hour. */
    @JvmStatic
    fun formatSpan(millis: Long): String {
        // Counts whole seconds, rounded down, and shows negative spans as zero; Locale.ROOT keeps
        // ASCII digits. For example, 3725000 ms gives 01:02:05 and 59000 ms gives 00:59.
        val seconds = (millis / 1000).coerceAtLeast(0)
        return if (seconds >= 3600) String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        else String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }
}

/** Told to draw the map's clusters again. */
fun interface ClusterListener {
    fun refresh()
}

/**
 * Takes each start time of the rent (doors opened, rent started): the holder then keeps the
 * time gone since it, as the server counted at its current time.
 */
class RentTimeConsumer(
    private val fragment: MapFragment,
    private val holder: StartTimeHolder,
    private val state: RentStateResponse,
) : (Any?) -> Unit {
    override fun invoke(time: Any?) {
        // Both times come from the server, so the device clock plays no part; a start 30 seconds
        // before the server's current time stores 30000. A time that is not a String throws
        // ClassCastException.
        holder.value = CalendarHelper.parse(state.backendCurrentTime).time - CalendarHelper.parse(time as String).time
    }
}

/** Once a second: the rent's time so far is shown on the rent timer and counted on. */
class ElapsedTimeTask(private val holder: StartTimeHolder, private val fragment: MapFragment) : TimerTask() {
    override fun run() {
        // The value is read before the increment, so the first run shows the holder's starting
        // value.
        val shown = holder.value
        holder.value += 1000
        // TimerTask runs on the timer's own thread, so the view is written on the main looper, and
        // only while the fragment still has a view.
        Handler(Looper.getMainLooper()).post {
            if (fragment.view != null) fragment.binding.waitingVehicleView.rentTimer.text = CalendarHelper.formatSpan(shown)
        }
    }
}

/** Counts down the time the reserved car waits for the user; at its end the rent state is asked again. */
class VehicleCountdownTimer(
    private val fragment: MapFragment,
    private val state: RentStateResponse,
    duration: Long,
) : CountDownTimer(duration, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        if (fragment.view != null) fragment.binding.waitingVehicleView.rentTimer.text = CalendarHelper.formatSpan(millisUntilFinished)
    }

    override fun onFinish() {
        // Without a known location the countdown just ends, and no new rent state is asked for.
        val location = fragment.viewModel.currentLocation.value ?: return
        fragment.viewModel.fetchRentState(false, location.first, location.second)
    }
}

/**
 * Asks the map for its cars again at a steady pace while the map shows them; paused while a
 * rent state is applied, then resumed and started over.
 */
class MapLoader(private val action: () -> Unit, private val period: Long = 60_000L) {
    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            action()
            handler.postDelayed(this, period)
        }
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun resume() {
        // The running flag keeps repeated resume calls from queuing a second loop; the first
        // action comes one period after resume, not at once.
        if (!running) {
            running = true
            handler.postDelayed(tick, period)
        }
    }

    /** The wait starts over. */
    fun reset() {
        handler.removeCallbacks(tick)
        // A paused loader stays paused, and a running one waits a full period again from now.
        if (running) handler.postDelayed(tick, period)
    }
}

/** Hands a rent state on. */
fun interface RentStateListener {
    fun handle(state: RentStateResponse.State?)
}
