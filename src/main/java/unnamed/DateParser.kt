/*
 * Gathers unrelated helpers in one class. Its instance methods fill several converter, encoder,
 * cache and listener roles, mostly as no-ops or one-step conversions. The companion holds static
 * utilities: date string reformatting with SimpleDateFormat, an 11-digit checksum test,
 * guard-pattern location in a BitGrid, lenient JSON parsing and collection-to-array copying.
 * Pattern location runs detect, then findRowsWithPattern over rows, findGuardPattern within a row
 * and patternMatchVariance for scoring, with the stop search starting where the start pattern's
 * first row ends. The only mutable state shared between calls is the counters buffer that each
 * findRowsWithPattern call passes down.
 */
package unnamed

import android.graphics.Bitmap
import androidx.annotation.CheckResult
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import okhttp3.ResponseBody
import okhttp3.internal.parseHexDigit
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.nio.ByteBuffer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class DateParser : FileEncoder<Any>, DrawableTranscoder<Any, Any?>, Converter2<Any?, Any?>, DialogAction, CacheStore, EntryCache, BitmapLoadListener, JsonValueParser<Float> {
  /**
   * The whole body is read as text and passed to String.toBoolean, so only "true" in any letter
   * case yields true; any other body, empty included, yields false.
   */
  @Throws(IOException::class)
  override fun convert(value: Any?): Any? {
    return (value as ResponseBody).string().toBoolean()
  }

  /**
   * Takes the frame data from the animated drawable's decoder and returns it as a
   * ByteArrayResource, reusing the backing array only when a slice covers it from offset 0 to its
   * full size; otherwise the bytes up to limit are copied.
   */
  override fun decodeBuffer(u: CachedResource<*>, qk: DecodeOptions): CachedResource<*>? {
    val raw = (u.get() as AnimatedDrawable).state.frameLoader.decoder.getData()
    val buffer = raw.asReadOnlyBuffer()
    val bytes: ByteArray
    // Only a writable heap buffer exposes its backing array
    val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
      ByteBufferHelper.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
    } else {
      null
    }
    if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
      bytes = buffer.array()
    } else {
      val copy = buffer.asReadOnlyBuffer()
      bytes = ByteArray(copy.limit())
      copy.position(0)
      copy.get(bytes)
    }
    return ByteArrayResource(bytes)
  }

  /**
   * Only IOException becomes false; an argument that is not a ByteBuffer fails the cast and
   * throws.
   */
  override fun encode(data: Any, file: File, qk: DecodeOptions): Boolean {
    val buffer = data as ByteBuffer
    var success = false
    try {
      ByteBufferHelper.writeToFile(buffer, file)
      success = true
    } catch (e: IOException) {
      // a failed write is reported through the return value
    }
    return success
  }

  override fun onAction(dialog: BaseDialog) {
    dialog.dismiss()
  }

  override fun onProgress(percent: Int): Unit {}

  override fun onBitmap(bitmap: Bitmap?, flag: Boolean, message: String?): Unit {}

  override fun onComplete(): Unit {}

  override fun clear(): Unit {}

  override fun store(key: CacheKey, request: TypedRequest): Unit {}

  /**
   * Reads one number and multiplies it by scale, e.g. 2.5 at scale 2 gives 5.
   */
  @Throws(IOException::class)
  override fun parse(jsonReader: com.airbnb.lottie.parser.moshi.JsonReader, scale: Float): Float {
    return JsonNumberReader.readFloat(jsonReader) * scale
  }

  override fun getCachedFile(key: CacheKey): File? = null

  override fun get(key: String): EntryCache.Entry? = null

  companion object {
    @JvmField
    val INSTANCE = DateParser()

    @JvmField
    val SHARED_INSTANCE = DateParser()

    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    // Positions of the start pattern corners among the eight vertices
    @JvmField
    val INDEXES_START_PATTERN = intArrayOf(0, 4, 1, 5)

    // Positions of the stop pattern corners among the eight vertices
    @JvmField
    val INDEXES_STOP_PATTERN = intArrayOf(6, 2, 7, 3)

    // Relative bar and space widths of the start guard pattern
    @JvmField
    val START_PATTERN = intArrayOf(8, 1, 1, 1, 1, 1, 1, 3)

    // Relative bar and space widths of the stop guard pattern
    @JvmField
    val STOP_PATTERN = intArrayOf(7, 1, 1, 3, 1, 1, 1, 2, 1)

    @JvmField
    val DEFAULT_INSTANCE = DateParser()

    /**
     * Checks that the string has 11 characters, that the first one is not 0, and that the
     * characters form a sequence of numbers adhering to the personal id checking algorithm
     *
     * @return true if checks passed, otherwise false
     */
    @JvmStatic
    fun isValidPersonalId(string: String?): Boolean {
      if (string == null || string.isEmpty()) return false

      val mappedArrayList = mutableListOf<Int>()
      for (char in string.toCharArray()) {
        mappedArrayList.add(char.parseHexDigit())
      }

      if (mappedArrayList.size != 11 || mappedArrayList[0] == 0) {
        return false
      }

      var i = 0
      var sumI = 0
      var sum = 0
      var c = 0

      // Digits at even positions 0 to 8 add to sumI, odd positions 1 to 7 add to sum, and
      // positions 0 to 9 all add to c; the loop stops before position 10.
      for (digit in mappedArrayList) {
        if (i == 10) break
        if (i % 2 == 0) {
          sumI += digit
        } else if (i != 9) {
          sum += digit
        }
        c += digit
        i++
      }
      // Kotlin's % keeps the dividend's sign, so a negative remainder is moved into 0..9, e.g.
      // sumI 1 and sum 20 give -13 % 10 = -3, then 7.
      var calcCk = (sumI * 7 - sum) % 10
      calcCk = if (calcCk < 0) 10 + calcCk else calcCk
      val modulo = c % 10

      // Example: 12345678950 passes, since sumI 25 and sum 20 give (175 - 20) % 10 = 5 for
      // position 9, and the first ten digits sum to 50, giving 0 for position 10.
      return (modulo == mappedArrayList[10] && calcCk == mappedArrayList[9])
    }

    /**
     * Finds the start and stop guard patterns and returns their eight corner points,
     * or an empty list when neither pattern is found.
     */
    @JvmStatic
    fun detect(grid: BitGrid): ArrayList<Array<GridPoint?>> {
      val list = ArrayList<Array<GridPoint?>>()
      val height = grid.height
      if (height > 0) {
        val width = grid.width
        val vertices = arrayOfNulls<GridPoint>(8)
        val startPoints = findRowsWithPattern(grid, height, width, 0, 0, START_PATTERN)
        for (i in 0 until 4) {
          vertices[INDEXES_START_PATTERN[i]] = startPoints[i]
        }
        val startColumn: Int
        val startRow: Int
        // vertices[4] holds the start pattern's right edge on its first row; if no start pattern
        // was found, the stop search scans from row 0, column 0.
        val startCorner = vertices[4]
        if (startCorner != null) {
          startColumn = startCorner.getX().toInt()
          startRow = startCorner.getY().toInt()
        } else {
          startRow = 0
          startColumn = 0
        }
        val stopPoints = findRowsWithPattern(grid, height, width, startRow, startColumn, STOP_PATTERN)
        for (i in 0 until 4) {
          vertices[INDEXES_STOP_PATTERN[i]] = stopPoints[i]
        }
        // Either the start pattern's top-left or the stop pattern's bottom-right corner is enough
        // to report the vertices, and the list holds at most one entry.
        if (vertices[0] != null || vertices[3] != null) {
          list.add(vertices)
        }
      }
      return list
    }

    /**
     * Searches a row for the given guard pattern and returns its start and end column,
     * or null when it does not match closely enough.
     */
    @JvmStatic
    fun findGuardPattern(grid: BitGrid, column: Int, row: Int, width: Int, pattern: IntArray, counters: IntArray): IntArray? {
      // counters is a caller-owned scratch buffer of pattern.size slots, zeroed here and reused
      // across rows.
      counters.fill(0)
      var x = column
      var pixelDrift = 0
      // step left over at most three set pixels to reach the start of the pattern
      while (grid.get(x, row) && x > 0 && pixelDrift++ < 3) {
        x--
      }
      val patternLength = pattern.size
      var patternStart = x
      var counterPosition = 0
      // Counting starts on a bar: with isWhite false, set pixels extend the current run.
      var isWhite = false
      while (x < width) {
        if (grid.get(x, row) != isWhite) {
          counters[counterPosition]++
        } else {
          // Once every run is counted, the window is tested at the next colour change; on a miss
          // it slides right by one bar and one space, e.g. for the 8-run start pattern runs 2 to 7
          // move to slots 0 to 5, patternStart moves past the two dropped runs, and the new run
          // goes into slot 6.
          if (counterPosition == patternLength - 1) {
            if (patternMatchVariance(counters, pattern) < 0.42f) {
              return intArrayOf(patternStart, x)
            }
            patternStart += counters[0] + counters[1]
            val shifted = counterPosition - 1
            System.arraycopy(counters, 2, counters, 0, shifted)
            counters[shifted] = 0
            counters[counterPosition] = 0
            counterPosition = shifted
          } else {
            counterPosition++
          }
          counters[counterPosition] = 1
          isWhite = !isWhite
        }
        x++
      }
      // A pattern that reaches the right edge gets one last test, ending at column width - 1.
      if (counterPosition == patternLength - 1 && patternMatchVariance(counters, pattern) < 0.42f) {
        return intArrayOf(patternStart, x - 1)
      }
      return null
    }

    /**
     * Finds the first and last rows containing the pattern and returns the four corners
     * (top-left, top-right, bottom-left, bottom-right); all null if fewer than 10 rows match.
     */
    @JvmStatic
    fun findRowsWithPattern(grid: BitGrid, height: Int, width: Int, startRow: Int, startColumn: Int, pattern: IntArray): Array<GridPoint?> {
      // Rows are sampled every 5 rows from startRow; after a hit the upward walk finds the first
      // row with the pattern, which may lie above startRow.
      val result = arrayOfNulls<GridPoint>(4)
      val counters = IntArray(pattern.size)
      var row = startRow
      var found = false
      while (row < height) {
        var loc = findGuardPattern(grid, startColumn, row, width, pattern, counters)
        if (loc != null) {
          // move up while the pattern is still present
          while (row > 0) {
            row--
            val previousRowLoc = findGuardPattern(grid, startColumn, row, width, pattern, counters)
            if (previousRowLoc == null) {
              row++
              break
            }
            loc = previousRowLoc
          }
          result[0] = GridPoint(loc!![0].toFloat(), row.toFloat())
          result[1] = GridPoint(loc[1].toFloat(), row.toFloat())
          found = true
          break
        }
        row += 5
      }
      var stopRow = row + 1
      if (found) {
        var previousRowLoc = intArrayOf(result[0]!!.getX().toInt(), result[1]!!.getX().toInt())
        var skippedRowCount = 0
        while (stopRow < height) {
          val loc = findGuardPattern(grid, previousRowLoc[0], stopRow, width, pattern, counters)
          // A row continues the pattern only if both edges moved fewer than 5 columns from the
          // last match, and each search starts at the last matched left edge, so slow drift is
          // followed; up to 26 consecutive misses are tolerated.
          if (loc != null && abs(previousRowLoc[0] - loc[0]) < 5 && abs(previousRowLoc[1] - loc[1]) < 5) {
            previousRowLoc = loc
            skippedRowCount = 0
          } else {
            if (skippedRowCount > 25) {
              break
            }
            skippedRowCount++
          }
          stopRow++
        }
        // This winds stopRow back to the last matched row, e.g. last match at r, 26 misses, break
        // at r + 27, minus 27 gives r; the same holds when the scan reaches height.
        stopRow -= skippedRowCount + 1
        result[2] = GridPoint(previousRowLoc[0].toFloat(), stopRow.toFloat())
        result[3] = GridPoint(previousRowLoc[1].toFloat(), stopRow.toFloat())
      }
      // A span under 10 rows clears every corner; when nothing was found stopRow is row + 1, so
      // the result is all null as well.
      if (stopRow - row < 10) {
        result.fill(null)
      }
      return result
    }

    /**
     * Normalizes a date string from format "dd.MM.yyyy" to "yyyy-M-d"
     */
    @JvmStatic
    fun normalizeDate(dateStr: String?): String? {
      // A null or unparseable input is returned unchanged; Calendar.MONTH is zero-based, hence +
      // 1, and nothing is zero-padded, so day 05 of month 03 ends in "-3-5".
      return try {
        val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val date = inputFormat.parse(dateStr)
        val calendar = Calendar.getInstance()
        calendar.time = date
        "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
      } catch (e: Exception) {
        dateStr
      }
    }

    /**
     * Formats a date-time string from "dd.MM.yyyy HH:mm" to "yyyy-MM-dd HH:mm"
     */
    @JvmStatic
    fun formatDotDateTime(value: String?): String {
      // Nothing is caught here, so an unparseable value throws ParseException; every field but the
      // year is padded to two digits.
      val inputFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
      val date = inputFormat.parse(value)
      val cal = Calendar.getInstance()
      cal.time = date
      val year = cal.get(Calendar.YEAR)
      val month = "%02d".format(cal.get(Calendar.MONTH) + 1)
      val day = "%02d".format(cal.get(Calendar.DAY_OF_MONTH))
      val hour = "%02d".format(cal.get(Calendar.HOUR_OF_DAY))
      val minute = "%02d".format(cal.get(Calendar.MINUTE))
      return "$year-$month-$day $hour:$minute"
    }

    /**
     * Parses a date-time string from the "dd.MM.yyyy HH:mm" or "yyyy-MM-dd'T'HH:mm:ss" format.
     */
    @JvmStatic
    fun parseDotDateTime(value: String?): Date {
      // Only a ParseException triggers the second format; if that also fails, its ParseException
      // reaches the caller.
      return try {
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).parse(value)
      } catch (e: ParseException) {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(value)
      }
    }

    /**
     * Reformat a time-date data from (yyyy-MM-dd HH:mm:ss) to (dd.MM.yyyy HH:mm)
     */
    @JvmStatic
    fun reformatDateTime(date: String): String {
      val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
      val parsed = inputFormat.parse(date)
      val cal = Calendar.getInstance()
      cal.time = parsed

      val year = cal.get(Calendar.YEAR)
      val month = "%02d".format(cal.get(Calendar.MONTH) + 1)
      val day = "%02d".format(cal.get(Calendar.DAY_OF_MONTH))
      val hour = "%02d".format(cal.get(Calendar.HOUR_OF_DAY))
      val minute = "%02d".format(cal.get(Calendar.MINUTE))

      return "$day.$month.$year $hour:$minute"
    }

    /**
     * Reorders a "yyyy-MM-dd" date into "dd.MM.yyyy"; a null value gives "null".
     */
    @JvmStatic
    fun reformatDate(value: String?): String {
      // The parts are swapped as text without parsing, so padding is kept as given and any parts
      // after the third are dropped.
      return try {
        value?.split("-")?.let { dateParts ->
          "${dateParts[2]}.${dateParts[1]}.${dateParts[0]}"
        } ?: value.toString()
      } catch (e: ParseException) {
        value.toString()
      }
    }

    /**
     * Parses an ISO 8601 date-time string. First tries "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", then falls back
     * to "yyyy-MM-dd'T'HH:mm:ss". Returns a [Date].
     */
    @JvmStatic
    fun parseIsoDateTime(value: String?): Date {
      return try {
        // The regex keeps only the first three fraction digits, e.g. ".123456" becomes ".123",
        // which is read as milliseconds; a value without a fraction fails this pattern and takes
        // the second one.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()).parse(value?.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
      } catch (e: ParseException) {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(value)
      }
    }

    /**
     * Parses the reader leniently, restoring its previous leniency afterwards.
     */
    @JvmStatic
    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun parseReader(reader: JsonReader): JsonElement {
      // Leniency is forced on for the parse and restored in finally, even when parsing throws;
      // stack and memory exhaustion are rethrown as JsonParseException.
      val lenient = reader.isLenient
      reader.isLenient = true
      try {
        return JsonStreams.parse(reader)
      } catch (e: StackOverflowError) {
        throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
      } catch (e: OutOfMemoryError) {
        throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
      } finally {
        reader.isLenient = lenient
      }
    }

    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun parseString(json: String): JsonElement {
      val reader = StringReader(json)
      try {
        val jsonReader = JsonReader(reader)
        val element = parseReader(jsonReader)
        // Anything left after the first value is rejected, unless that value is JsonNullValue, in
        // which case the trailing check is skipped.
        if (element !is JsonNullValue && jsonReader.peek() != JsonToken.END_DOCUMENT) {
          throw JsonSyntaxException("Did not consume the entire document.")
        }
        return element
      } catch (e: MalformedJsonException) {
        throw JsonSyntaxException(e)
      } catch (e: IOException) {
        throw JsonIOException(e)
      } catch (e: NumberFormatException) {
        throw JsonSyntaxException(e)
      }
    }

    /**
     * Average deviation of the counted widths from the scaled pattern, or infinity
     * when a single width deviates too much.
     */
    @JvmStatic
    fun patternMatchVariance(counters: IntArray, pattern: IntArray): Float {
      // Example: the start pattern sums to 17 modules; counters 16,2,2,2,2,2,2,6 total 34, so one
      // module is 2 pixels and every width matches exactly, giving 0; fewer pixels than modules is
      // rejected outright.
      val numCounters = counters.size
      var total = 0
      var patternLength = 0
      for (i in 0 until numCounters) {
        total += counters[i]
        patternLength += pattern[i]
      }
      if (total < patternLength) {
        return Float.POSITIVE_INFINITY
      }
      val totalWidth = total.toFloat()
      val unitBarWidth = totalWidth / patternLength
      // Any single run off by more than 0.8 module fails the match; otherwise the summed deviation
      // is divided by the total width, e.g. 17,2,2,2,2,2,2,5 gives 2/34, about 0.059.
      val maxIndividualVariance = 0.8f * unitBarWidth
      var totalVariance = 0.0f
      for (i in 0 until numCounters) {
        val counter = counters[i].toFloat()
        val scaledPattern = pattern[i] * unitBarWidth
        val variance = if (counter > scaledPattern) counter - scaledPattern else scaledPattern - counter
        if (variance > maxIndividualVariance) {
          return Float.POSITIVE_INFINITY
        }
        totalVariance += variance
      }
      return totalVariance / totalWidth
    }

    @CheckResult
    @JvmStatic
    fun Calendar.snapshot(): DateSnapshot = DateSnapshot(get(Calendar.MONTH), getDayOfMonth(this), get(Calendar.YEAR))

    /**
     * Copies the collection into a new array, growing or trimming it if the size changes while iterating.
     */
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
      val size = collection.size
      var result = EMPTY_ARRAY
      // An empty collection, or one whose iterator is already exhausted, yields the shared
      // EMPTY_ARRAY.
      if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
          result = arrayOfNulls(size)
          var i = 0
          while (true) {
            val next = i + 1
            result[i] = iterator.next()
            if (next >= result.size) {
              if (!iterator.hasNext()) {
                return result
              }
              // The array grows by about half, e.g. 4 slots become 6; if the product overflows so
              // the size does not increase, the size is capped at 2147483645, and a full array of
              // that size throws OutOfMemoryError.
              var newSize = (next * 3 + 1) ushr 1
              if (newSize <= next) {
                newSize = 2147483645
                if (next >= 2147483645) {
                  throw OutOfMemoryError()
                }
              }
              result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
              // If the collection delivered fewer elements than size reported, the array is
              // trimmed to the count read.
              result = result.copyOf(next)
              return result
            }
            i = next
          }
        }
      }
      return result
    }

    /**
     * Copies the collection into the given array when it fits (null-terminating it),
     * otherwise into a new array of the same component type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toArrayInto(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
      // Example: a 5-slot array receiving 3 elements holds them in slots 0 to 2 with null in slot
      // 3; a 2-slot array gets a new 3-slot array of its component type instead.
      if (array == null) {
        throw NullPointerException()
      }
      val size = collection.size
      var i = 0
      if (size == 0) {
        if (array.size > 0) {
          array[0] = null
        }
      } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
          var result: Array<Any?> = if (size <= array.size) {
            array
          } else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
          }
          while (true) {
            val next = i + 1
            result[i] = iterator.next()
            if (next >= result.size) {
              if (!iterator.hasNext()) {
                return result
              }
              var newSize = (next * 3 + 1) ushr 1
              if (newSize <= next) {
                newSize = 2147483645
                if (next >= 2147483645) {
                  throw OutOfMemoryError()
                }
              }
              result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
              // The null marker is written only when the caller's array has room left; an exactly
              // filled array is returned without one.
              if (result === array) {
                array[next] = null
                return array
              }
              return result.copyOf(next)
            }
            i = next
          }
        }
        // A collection reporting a nonzero size but yielding nothing still leaves null in slot 0
        // of the caller's array.
        if (array.size > 0) {
          array[0] = null
        }
      }
      return array
    }

    /**
     * Throws IllegalStateException carrying message, which may be null, whenever condition is
     * false.
     */
    @JvmStatic
    fun checkState(condition: Boolean, message: String?) {
      if (!condition) {
        throw IllegalStateException(message)
      }
    }
  }
}
