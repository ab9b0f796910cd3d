/*
 * Collects unrelated helpers in one object: request counters updated with compare-and-set loops,
 * numeric and range utilities, a packed duration encoding, density conversions, calendar and
 * dialog helpers, a codeword encoder, a Graph API upload request builder and coroutine
 * construction helpers. The object also serves as a stateless callback for four interfaces,
 * dismissing dialogs, handing out sized buffers and encoding characters. Its only shared mutable
 * state is koinApplication, which must be assigned before getKoinScope falls back to it. The
 * AtomicLong helpers can be called concurrently and retry until their compare-and-set succeeds.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.common.collect.Ordering
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.Locale
import java.util.SortedSet
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

private const val FILE_SCHEME = "file"

/**
 * Binds the app:is_selected layout attribute to the button's selected state, so data binding can
 * toggle it.
 */
@BindingAdapter("app:is_selected")
fun AppCompatButton.setButtonSelected(isSelected: Boolean) {
    this.isSelected = isSelected
}

/**
 * Subtracts n emitted items from an outstanding request count in a retry loop, so concurrent
 * callers never lose an update. Long.MAX_VALUE means unbounded and is left untouched. Going below
 * zero is reported to RxPlugins.onError and stored as 0: with r = 3 and n = 5, u = -2 is reported
 * and 0 is written.
 */
fun reduceRequested(requested: AtomicLong, n: Long) {
    var r: Long
    var u: Long
    do {
        r = requested.get()
        if (r == Long.MAX_VALUE) {
            return
        }
        u = r - n
        if (u < 0L) {
            RxPlugins.onError(
                IllegalStateException("More produced than requested: $u")
            )
            u = 0L
        }
    } while (!requested.compareAndSet(r, u))
}

@Deprecated(message = "")
object CoroutineUtils : DialogAction, ResultCallback2, IndexedItemSource, Callback2 {

    /**
     * Limits for the millisecond form built in Long.toDuration; MAX_NANOS bounds the nanosecond
     * form.
     */
    private const val MIN_MILLIS: Long = -4611686018427387903L

    private const val MAX_MILLIS: Long = 4611686018427387903L

    private const val MAX_NANOS: Long = 4611686018426999999L

    @JvmField
    val emptyContinuations: Array<Continuation2<*>> = arrayOf()

    @JvmField
    var koinApplication: KoinRuntime? = null


    /**
     * Takes the scope from the first matching provider type, checked in this order. Any other
     * receiver uses the root scope of the global koinApplication, and checkNotNull throws
     * IllegalStateException when it has not been assigned.
     */
    fun getKoinScope(receiver: ComponentCallbacks): ViewModelScope {
        return when (receiver) {
            is DataProvider -> receiver.data
            is SpecProvider -> receiver.spec
            is BindingProvider -> receiver.binding.scopeRegistry.rootScope
            else -> {
                val koinApplication = koinApplication
                checkNotNull(koinApplication) { "KoinApplication has not been started" }
                return koinApplication.scopeRegistry.rootScope
            }
        }
    }


    /**
     * Converts dip to pixels with the current display density and truncates the result: 3 dip at
     * density 1.5 gives 4.5, returned as 4.
     */
    fun Context.dipToPx(dip: Int): Int {
        return TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip.toFloat(),
                resources.displayMetrics
            ).toInt()
    }

    /**
     * Same conversion as dipToPx but keeps the fractional pixel value.
     */
    fun View.dp(dip: Int): Float {
        return TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip.toFloat(),
                resources.displayMetrics
            )
    }


    /**
     * Only SortedSet and OrderedIterable expose a comparator; any other iterable answers false. A
     * SortedSet with a null comparator is treated as natural ordering, so it matches
     * Ordering.natural(). Matching uses equals, not identity.
     */
    fun <T> Iterable<T>.isSameComparator(comparator: Comparator<*>): Boolean {
        val comp: Comparator<*> =
            when (this) {
                is SortedSet<*> -> {
                    this.comparator() ?: Ordering.natural<Comparable<Any>>()
                }
                is OrderedIterable<*> -> {
                    this.comparator()
                }
                else -> {
                    return false
                }
            }
        return comparator == comp
    }

    override fun onData(dialog: ActionDialog) {
        dialog.dismiss()
    }

    /**
     * Clamps the requested size to 4096..1048576 before building the pool: 100 becomes 4096, and
     * 2000000 becomes 1048576.
     */
    override fun getItem(requestedSize: Int): BufferPool {
        val size: Int = 4096.coerceAtLeast(requestedSize).coerceAtMost(1048576)
        return BufferPool(size, Buffer2())
    }


    override fun onCustomDialogDismiss(dialog: LottieDialog) {
        dialog.dismiss()
    }

    /**
     * Consumes characters into a length-prefixed block until the look-ahead leaves this mode, then
     * writes the block as randomized codewords. Index 0 of buffer is reserved for the length
     * header.
     */
    override fun handle(encoder: EncoderState) {
        val buffer = StringBuilder()
        buffer.append('\u0000')
        loop@ while (encoder.hasMoreCharacters()) {
            val ch = encoder.getCurrentChar()
            buffer.append(ch)
            encoder.pos++

            // Leave this mode as soon as the look-ahead picks another one
            val count = LookAhead.lookAheadTest(encoder.message, encoder.pos, 5)
            if (count != 5) {
                encoder.newEncoding = 0
                break@loop
            }
        }

        // The header slot at index 0 is not counted in the length; lengthCodeWords adds the
        // codewords already written, the data and one header byte.
        val msgLength = buffer.length - 1
        val lengthCodeWords = encoder.getCodewordCount() + msgLength + 1

        // grow the symbol to hold the new codewords
        encoder.updateSymbolInfo(lengthCodeWords)

        val hasCapacityLeft = encoder.symbolInfo.getDataCapacity() - lengthCodeWords > 0
        // The header stays 0 only when input is exhausted and the symbol is exactly full. Lengths
        // up to 249 take one byte and longer ones take two: 300 gives 249 + 1 = 250, then 300 %
        // 250 = 50. Lengths past 1555 throw.
        if (encoder.hasMoreCharacters() || hasCapacityLeft) {
            if (msgLength <= 249) {
                buffer.setCharAt(0, msgLength.toChar())
            } else if (msgLength <= 1555) {
                buffer.setCharAt(0, (249 + msgLength / 250).toChar())
                buffer.insert(1, (msgLength % 250).toChar())
            } else {
                throw IllegalStateException("Message length not in valid ranges: $msgLength")
            }
        }

        for (i in 0 until buffer.length) {
            // Each codeword is offset by a value derived from its position; % binds before +, so
            // with 0 codewords written the offset is (1 * 149) % 255 + 1 = 150, and a char code of
            // 5 becomes 155. Values above 255 wrap by 256. getCodewordCount is read again for
            // every character.
            var code = buffer[i].code + (encoder.getCodewordCount() + 1) * 149 % 255 + 1
            if (code > 255) {
                code -= 256
            }
            encoder.writeCodeword(code.toChar())
        }
    }

    /**
     * Throws IllegalArgumentException for negative values; zero passes.
     */
    fun checkNonNegative(value: Int, lazyMessage: String) {
        if (value < 0) {
            throw IllegalArgumentException("$lazyMessage cannot be negative but was: $value")
        }
    }


    /**
     * Builds a descending progression from a to b with step -1.
     */
    fun downTo(a: Int, b: Int): IntProgressionBase {
        return IntProgressionBase(a, b, -1)
    }

    /**
     * Replaces the step magnitude but keeps the progression's direction: a descending progression
     * given step(3) gets -3. Non-positive arguments throw.
     */
    fun IntProgressionBase.step(step: Int): IntProgressionBase {
        require(step > 0) { "Step must be positive, was: $step." }
        return IntProgressionBase(first, last, if (this.step > 0) step else -step)
    }

    /**
     * Caps overflow at Long.MAX_VALUE, detected as a negative sum; the check assumes non-negative
     * operands, since any negative result is taken as overflow.
     */
    fun saturatedAdd(a: Long, b: Long): Long {
        val result = a + b
        return if (result < 0) Long.MAX_VALUE else result
    }

    /**
     * Adds n to the request count in a compare-and-set loop and returns the value before the add.
     * Once the count is Long.MAX_VALUE it stays there and MAX_VALUE is returned; an add that would
     * overflow stores MAX_VALUE instead.
     */
    fun getAndAddCapped(requested: AtomicLong, n: Long): Long {
        var current: Long
        do {
            current = requested.get()
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE
            }
        } while (!requested.compareAndSet(
                current, saturatedAdd(current, n)
            )
        )
        return current
    }

    /**
     * Throws when minimum exceeds maximum, otherwise clamps: 7.coerceIn(0, 5) is 5.
     */
    fun Long.coerceIn(minimum: Long, maximum: Long): Long {
        if (minimum > maximum) throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum."
        )
        return when {
            this < minimum -> minimum
            this > maximum -> maximum
            else -> this
        }
    }

    // Durations are stored shifted left by one; a set low bit marks a millisecond value.
    fun Int.toDuration(unit: DurationUnit): Long {
        // An Int in seconds or a smaller unit is converted straight to nanoseconds; larger units
        // go through the Long overload, which checks the range.
        return if (unit <= DurationUnit.SECONDS) {
            DurationUnits.convertOverflow(this.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
        } else {
            this.toLong().toDuration(unit)
        }
    }

    /**
     * Values whose nanosecond form fits within MAX_NANOS are stored as shifted nanoseconds with a
     * clear low bit. Others are converted to milliseconds, clamped to MIN_MILLIS..MAX_MILLIS,
     * shifted and marked with low bit 1. For example 5 seconds fits and is stored as 5000000000
     * shl 1.
     */
    private fun Long.toDuration(unit: DurationUnit): Long {
        val maxNsInUnit = DurationUnits.convertOverflow(MAX_NANOS, DurationUnit.NANOSECONDS, unit)
        return if (this in -maxNsInUnit..maxNsInUnit) {
            DurationUnits.convertOverflow(this, unit, DurationUnit.NANOSECONDS) shl 1
        } else {
            (DurationUnit.MILLISECONDS.toTimeUnit().convert(this, unit.toTimeUnit())
                .coerceIn(MIN_MILLIS, MAX_MILLIS) shl 1) + 1L
        }
    }

    /**
     * Returns start..endExclusive - 1, so (0, 5) gives 0..4; Int.MIN_VALUE returns EMPTY, since
     * subtracting 1 would wrap to Int.MAX_VALUE.
     */
    fun intRangeUntil(start: Int, endExclusive: Int): IntRange2 {
        return if (endExclusive <= Int.MIN_VALUE) IntRange2.EMPTY else IntRange2(
            start,
            endExclusive - 1
        )
    }

    /**
     * Maps each primitive class, void included, to its boxed class; any other class, wrappers
     * included, is returned as given.
     */
    fun primitiveToWrapper(cls: Class<*>): Class<*> {
        return when (cls) {
            Integer.TYPE -> Integer::class.java
            java.lang.Float.TYPE -> java.lang.Float::class.java
            java.lang.Byte.TYPE -> java.lang.Byte::class.java
            java.lang.Double.TYPE -> java.lang.Double::class.java
            java.lang.Long.TYPE -> java.lang.Long::class.java
            Character.TYPE -> Character::class.java
            java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
            java.lang.Short.TYPE -> java.lang.Short::class.java
            java.lang.Void.TYPE -> Void::class.java
            else -> cls
        }
    }

    fun getCoroutineSuspended(): Any {
        return COROUTINE_SUSPENDED
    }

    /**
     * Returns the rotation in degrees. Mirrored orientations map to the rotation they include and
     * lose the mirroring, while normal, undefined or FLIP_HORIZONTAL give 0.
     */
    fun exifOrientationToDegrees(exifOrientation: Int): Int {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
            ExifInterface.ORIENTATION_TRANSPOSE -> 90
            ExifInterface.ORIENTATION_TRANSVERSE -> 270
            else -> 0
        }
    }

    /**
     * Builds a POST to me/staging_resources with the image under the file parameter. A file Uri
     * needs a non-null path and is opened read-only here, so a missing file throws
     * FileNotFoundException at once; a content Uri is passed as is. Other schemes, or a file Uri
     * without a path, throw FacebookException.
     */
    @Throws(FileNotFoundException::class)
    fun createStagingResourceRequest(
        token: AccessToken,
        uri: Uri,
        callback: GraphRequestCallback
    ): GraphRequest {

        val filePath = uri.path

        if (FILE_SCHEME.equals(uri.scheme, ignoreCase = true) && filePath != null) {
            val descriptor = ParcelFileDescriptor.open(
                File(filePath), ParcelFileDescriptor.MODE_READ_ONLY
            )
            val parcelable = GraphRequest.ParcelableResourceWithMimeType(descriptor)
            val parameters = Bundle(1)
            parameters.putParcelable("file", parcelable)
            return GraphRequest(
                token,
                "me/staging_resources",
                parameters,
                HttpMethod.POST,
                callback
            )
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            val parcelable = GraphRequest.ParcelableResourceWithMimeType(uri)
            val parameters = Bundle(1)
            parameters.putParcelable("file", parcelable)
            return GraphRequest(
                token,
                "me/staging_resources",
                parameters,
                HttpMethod.POST,
                callback
            )
        } else {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }

    fun getDayOfMonth(receiver: Calendar): Int = receiver.get(Calendar.DAY_OF_MONTH)

    fun setDayOfMonth(receiver: Calendar, value: Int) {
        receiver.set(Calendar.DAY_OF_MONTH, value)
    }

    /**
     * Starts from the current time in the default locale, so fields other than year, month and day
     * keep their current values.
     */
    @CheckResult fun ItemContent.asCalendar(day: Int): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        setDayOfMonth(calendar, day)
        return calendar
    }

    /**
     * Works on a clone, leaving the receiver unchanged, and lands on the last day of the previous
     * month: from 15 March it returns 28 or 29 February.
     */
    @CheckResult fun Calendar.decrementMonth(): Calendar {
        val calendar = clone() as Calendar
        calendar.add(Calendar.MONTH, -1)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return calendar
    }

    /**
     * Works on a clone and lands on day 1 of the next month.
     */
    @CheckResult fun Calendar.incrementMonth(): Calendar {
        val calendar = clone() as Calendar
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar
    }

    /**
     * Looks the button up by the WhichButton index; a dialog without a buttons layout raises
     * IllegalStateException through error.
     */
    fun DatePickerDialog.getActionButton(which: WhichButton): DialogActionButton {
        return view.buttonsLayout
            ?.actionButtons
            ?.get(which.index)
            ?: error("The dialog does not have an attached buttons layout.")
    }

    fun DatePickerDialog.setActionButtonEnabled(
        which: WhichButton,
        enabled: Boolean
    ) {
        getActionButton(which).isEnabled = enabled
    }

    /**
     * textIn takes precedence over textRes. When neither yields text the title is set to GONE;
     * when text is found the title's parent is also made visible, and the typeface is applied only
     * when tf is non-null.
     */
    fun DatePickerDialog.bindTextView(
        title: TextView,
        textRes: Int? = null,
        textIn: CharSequence? = null,
        fallback: Int = 0,
        tf: Typeface?,
        colorRes: Int? = null
    ) {
        val text = textIn ?: DialogUtils.resolveString(this, textRes, fallback)
        if (text != null) {
            (title.parent as View).visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            title.text = text
            if (tf != null) {
                title.typeface = tf
            }
            DialogUtils.setTextColor(title, windowContext, colorRes, null)
        } else {
            title.visibility = View.GONE
        }
    }

    /**
     * Computes darkness from the weighted luminance of the primary text color, treating dark text
     * as a light theme. Black text gives darkness 1 and true, white gives 0 and false, and a
     * transparent color gives false.
     */
    @CheckResult fun isLightTheme(context: Context): Boolean {
        val textPrimary = DialogUtils.resolveColor(context, attr = android.R.attr.textColorPrimary)
        if (textPrimary == Color.TRANSPARENT) return false
        val darkness = 1 - (0.299 * Color.red(textPrimary)
                + 0.587 * Color.green(textPrimary)
                + 0.114 * Color.blue(textPrimary)) / 255
        return darkness >= 0.5
    }

    /**
     * Lambdas compiled as BaseContinuation build their own continuation. Other blocks are wrapped,
     * with the restricted wrapper when completion's context is EmptyContext and the
     * context-carrying wrapper otherwise.
     */
    fun <T, R> createCoroutineWithReceiver(
        block: Function2<T, Continuation2<R>, Any?>,
        receiver: T,
        completion: Continuation2<R>
    ): Continuation2<R> {

        return if (block is BaseContinuation) block.create(
            receiver,
            completion
        ) else {
            val contextContinuation = completion.context
            if (contextContinuation === EmptyContext) RestrictedReceiverContinuation(
                block,
                receiver,
                completion
            ) else ContextReceiverContinuation(
                completion,
                contextContinuation,
                block,
                receiver
            )
        }
    }

    /**
     * Makes the same choice as createCoroutineWithReceiver for a block without a receiver.
     */
    fun <R> createCoroutineFromFunction(
        block: Function1<Continuation2<R>, Any?>,
        completion: Continuation2<R>
    ): Continuation2<R> {
        return if (block is BaseContinuation) block.create(completion) else
            completion.context.let { contextContinuation ->
                if (contextContinuation === EmptyContext)
                    RestrictedSuspendContinuation(block, completion)
                else
                    ContextSuspendContinuation(completion, contextContinuation, block)
            }
    }

    /**
     * Returns the intercepted continuation when one is available, otherwise the continuation
     * itself.
     */
    fun interceptedOrSelf(continuation: Continuation2<Any?>): Continuation2<Any?> {
        val interceptable = continuation as? InterceptableContinuation
        return interceptable?.intercepted() ?: continuation
    }

    /**
     * Uses nanoTime and divides by 1,000,000.0 to keep fractions: 2500000 ns gives 2.5.
     */
    inline fun measureMillis(block: () -> Unit): Double {
        val time = System.nanoTime()
        block()
        return ((System.nanoTime() - time) / 1_000_000.0)
    }

}
