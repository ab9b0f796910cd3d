/*
 * Gathers unrelated helpers: static builders for tinted drawables, ripples, text color lists and
 * center-crop rectangles, coroutine-style helpers that drain a channel or walk a linked segment
 * list, and a reader that turns a remote config value into a WebChatConfig. The instance side
 * implements four callback interfaces with one-line behaviors, so DEFAULT and SHARED can be handed
 * out wherever a listener, converter or parser is expected. findSegment compares a segment's next
 * pointer against CLOSED by identity, so that exact instance must be stored wherever the list is
 * closed.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable

import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat

import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.gson.Gson
import com.allenia.moov.data.WebChatConfig
import com.allenia.moov.network.utils.EndPointType

import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

import okhttp3.ResponseBody

class AppUtils2 : ManagedRequestListener, BodyConverter<ResponseBody, Float>, DialogClickHandler, JsonValueParser<Int> {

    companion object {
        @JvmField
        val DEFAULT = AppUtils2()

        @JvmField
        val SHARED = AppUtils2()

        @JvmField
        val NO_DECISION = MarkerSymbol("NO_DECISION", 1)

        @JvmField
        val RESUME_TOKEN = MarkerSymbol("RESUME_TOKEN", 1)

        @JvmField
        val CLOSED = MarkerSymbol("CLOSED", 1)

        @JvmField
        val STATE_REG = MarkerSymbol("STATE_REG", 1)

        @JvmField
        val STATE_COMPLETED = MarkerSymbol("STATE_COMPLETED", 1)

        @JvmField
        val STATE_CANCELLED = MarkerSymbol("STATE_CANCELLED", 1)

        @CheckResult
        @JvmStatic
        fun getTintedDrawable(context: Context, @DrawableRes id: Int, @ColorInt color: Int): Drawable {
            // The !! throws NullPointerException when ContextCompat finds no drawable for id.
            // SRC_IN keeps the drawable's shape but paints it in color, and the alpha is then set
            // from the color's alpha byte, so 0x80FF0000 draws at about half opacity.
            return ContextCompat.getDrawable(context, id)!!.apply {
                setColorFilter(color, PorterDuff.Mode.SRC_IN)
                alpha = Color.alpha(color)
            }
        }

        @NonNull
        @JvmStatic
        fun centerCropRect(@NonNull source: Size2, @NonNull desired: AspectRatio): Rect {
            var sourceWidth: Int = source.width
            var sourceHeight : Int = source.height
            // Ratios within 0.0005 of each other count as equal, so float rounding in the ratios
            // does not cause a one-pixel crop and the full source is returned.
            if (Math.abs(desired.toFloat() - AspectRatio.of(sourceWidth, sourceHeight).toFloat()) <= 0.0005f) {
                return Rect(0, 0, sourceWidth, sourceHeight)
            }
            var dx = 0
            var dy = 0
            if (AspectRatio.of(sourceWidth, sourceHeight).toFloat() > desired.toFloat()) {
                // Too wide, crop the sides symmetrically.
                val previousSourceWidth = sourceWidth
                // Example: a 1920x1080 source with desired 4:3 gives width round(1.3333 * 1080) =
                // 1440 and dx = round(480 / 2) = 240, so the result is Rect(240, 0, 1680, 1080).
                sourceWidth = Math.round(desired.toFloat() * sourceHeight)
                dx = Math.round((previousSourceWidth - sourceWidth) / 2f)
            } else {
                // Too tall, crop the top and bottom symmetrically.
                val previousSourceHeight = sourceHeight
                // Example: a 1080x1920 source with desired 1:1 gives height 1080 and dy =
                // round(840 / 2) = 420, so the result is Rect(0, 420, 1080, 1500).
                sourceHeight = Math.round(sourceWidth / desired.toFloat())
                dy = Math.round((previousSourceHeight - sourceHeight) / 2f)
            }
            return Rect(dx, dy, sourceWidth + dx, sourceHeight + dy)
        }

        @CheckResult
        @JvmStatic
        fun createRippleDrawable(@ColorInt rippleColor: Int): RippleDrawable {
            // One oval in rippleColor serves as both the selected background and the ripple mask,
            // so the ripple is clipped to an oval; outside the selected state the
            // StateListDrawable has no matching entry and shows nothing.
            val transparent = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColors(intArrayOf(rippleColor, rippleColor))
            }
            val rippleStateList = ColorStateList.valueOf(rippleColor)
            val background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), transparent)
            }
            return RippleDrawable(rippleStateList, background, transparent)
        }

        @CheckResult
        @JvmStatic
        fun createTextColorStateList(context: Context, @ColorInt color: Int, ensureLight: Boolean): ColorStateList {
            // State sets are matched in order and the first match wins; a negated attribute means
            // that state must be absent, so disabled views always take the first color whatever
            // their selection.
            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected)
                ),
                intArrayOf(
                    ThemeUtils.resolveColor(context, android.R.attr.textColorPrimaryDisableOnly),
                    ThemeUtils.resolveColor(context, android.R.attr.textColorPrimary),
                    if (ensureLight) {
                        // White on dark colors, black on light or unset ones.
                        val darkness = 1 - (Color.blue(color) * 0.114 + (Color.green(color) * 0.587 + Color.red(color) * 0.299)) / 255
                        // Darkness is one minus the weighted luma; e.g. pure blue 0xFF0000FF gives
                        // 1 - 0.114 = 0.886, so white text, while pure yellow gives 0.114 and
                        // black. A color of 0 always yields black.
                        if (color != 0 && darkness >= 0.5) Color.WHITE else Color.BLACK
                    } else color
                )
            )
        }

        // Emits every element of the channel; when consuming, the channel is cancelled afterwards.
        @JvmStatic
        suspend fun <T> emitAll(
            collector: ValueCollector<T>,
            channel: ReceivingChannel<T>,
            consume: Boolean
        ) {
            // A FailedCollector is rejected before the channel is read, so nothing is received or
            // cancelled in that case.
            if (collector is FailedCollector) {
                throw NullPointerException()
            }
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // On any failure, including one thrown by emit, a consuming call cancels the
                // channel first; a non-cancellation error is wrapped as the cause of a new
                // CancellationException. The original error is then rethrown unchanged.
                if (consume) {
                    val cancellation = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
                    channel.cancel(cancellation)
                }
                throw e
            }
            // After normal completion the channel is cancelled only when consuming; otherwise it
            // stays usable for other receivers.
            if (consume) channel.cancel(null)
        }

        // Walks the segment list up to the given id, appending new segments where the list ends.
        @JvmStatic
        fun findSegment(start: ListSegment, id: Long, createSegment: (Long, ListSegment) -> ListSegment): Any {
            var segment = start
            // Removed segments are skipped even at or past id, so the result is the first live
            // segment whose id is at least id, or CLOSED.
            while (segment.id < id || segment.isRemoved()) {
                val next = ListNode.NEXT_UPDATER.get(segment)
                if (next === CLOSED) {
                    return CLOSED
                }
                var nextSegment = next as ListSegment?
                if (nextSegment == null) {
                    // The candidate gets the next consecutive id and is only linked if next is
                    // still null.
                    nextSegment = createSegment(segment.id + 1L, segment)
                    var linked = false
                    while (true) {
                        val updater = ListNode.NEXT_UPDATER
                        // The compare-and-set installs the candidate only over a null next; if
                        // another thread linked a segment first, the loop exits unlinked and the
                        // outer loop rereads next, dropping the candidate.
                        if (updater.compareAndSet(segment, null, nextSegment)) {
                            linked = true
                            break
                        }
                        if (updater.get(segment) != null) {
                            break
                        }
                    }
                    if (!linked) {
                        continue
                    }
                    // If the current segment was marked removed, remove() is called now that a
                    // successor is linked.
                    if (segment.isRemoved()) {
                        segment.remove()
                    }
                }
                segment = nextSegment
            }
            return segment
        }

        @JvmStatic
        fun loadWebChatConfig(endPointType: EndPointType, countryCode: String?, language: String?): WebChatConfig? {
            // A config is returned only when the value is non-blank, parses to an enabled config,
            // and the lowercased countryCode equals the language of AppLocales.turkishLocale;
            // otherwise null.
            val json = RemoteConfigStore.getValue(endPointType.remoteConfigKey).asString()
            if (!json.isBlank()) {
                val webConfig = Gson().fromJson(json, WebChatConfig::class.java)
                if (webConfig.isEnabled()) {
                    val locale = AppLocales.turkishLocale
                    if ((countryCode?.lowercase(Locale.getDefault()) ?: "") == locale.value.language) {
                        // isTurkish is set with the same comparison applied to language,
                        // lowercased in the default locale.
                        webConfig.isTurkish = (language?.lowercase(Locale.getDefault()) ?: "") == locale.value.language
                        return webConfig
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkPositive(value: Int, name: String) {
            // Zero and negatives fail; e.g. checkPositive(0, "size") throws
            // IllegalArgumentException with "size > 0 required but it was 0".
            require(value > 0) { "$name > 0 required but it was $value" }
        }
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Float = value.string().toFloat()

    override fun onClick(dialog: BaseDialog) {
        dialog.dismiss()
    }

    override fun onRequestStart(@NonNull request: LifecycleCallback) {}

    /**
     * Only the end of a request starts the target; onRequestStart does nothing.
     */
    override fun onRequestEnd(@NonNull target: LifecycleCallback) {
        target.onStart()
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Int = Math.round(JsonParseUtils.readNumber(reader) * scale)
}
