/*
 * Implements several stream, writer and dialog interfaces, where most stream methods do nothing,
 * and adds one encoding step and a set of static helpers. encodeSegment reads EncoderState at its
 * position and either packs two digits into one character, writes a mode-switch character and
 * updates state.mode, or writes one shifted character. The companion object builds timeout-wrapped
 * sources and sinks for sockets, and unwrapped ones for files and streams. It also escapes byte
 * sequences, parses query strings, compares redirect fields, and picks an EGL config. Each helper
 * stands alone; none relies on shared state or on being called in a particular order.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.text.TextUtils
import android.view.View
import com.google.protobuf.f
import io.grpc.Status
import io.grpc.internal.ClientStreamListener
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.Socket
import java.net.URLDecoder

open class AppUtils : StreamWriter2, StreamReader, StreamControl {

    override fun onHeaders(headers: StreamHeaders) {
    }

    override fun requestMore(numMessages: Int) {
    }

    override fun setMaxInboundSize(maxInboundSize: Int) {
    }

    override fun setMaxOutboundSize(maxOutboundSize: Int) {
    }

    override fun setDeadline(deadline: StreamDeadline) {
    }

    override fun flush() {}

    override fun cancel(status: Status) {}

    /**
     * Always reports not ready; like the empty overrides around it, this stub takes no part in any
     * stream traffic.
     */
    override fun isReady(): Boolean {
        return false
    }

    override fun setDecompressor(decompressor: StreamDecompressor) {
    }

    override fun setAuthority(authority: String) {
    }

    override fun halfClose() {}

    override fun start(listener: ClientStreamListener) {}

    override fun writeMessage(message: InputStream) {}

    override fun flushMessages() {}

    override fun setFullStreamDecompression(fullStreamDecompression: Boolean) {
    }

    /**
     * Only writeNoop and dismissDialog have an effect: one writes the literal "noop" to the given
     * encoder, the other dismisses the given dialog.
     */
    override fun writeNoop(encoder: StreamWriter) {
        encoder.write("noop")
    }

    override fun dismissDialog(dialog: DialogHost) {
        dialog.dismiss()
    }

    /**
     * Each call consumes at most two characters of state.data from state.position. A mode switch
     * consumes none: it writes one character and changes state.mode, and the next call starts at
     * the same position.
     */
    override fun encodeSegment(c: EncoderState) {
        val state = c
        var needed = state.position
        var digitCount = 0
        val arrayLength = state.data.length
        // Count the run of consecutive digits starting at the current position.
        if (needed < arrayLength) {
            var ch = state.data[needed]
            // The bounds check also stops the loop at the end of data, where ch keeps its last
            // digit and is not read again.
            while (ch in '0'..'9' && needed < arrayLength) {
                digitCount++
                needed++
                if (needed < arrayLength) {
                    ch = state.data[needed]
                }
            }
        }
        // Two leading digits become one character of value pair + 130, so "47" gives 177 and the
        // range is 130 to 229. Any digits after the first two are left for later calls.
        if (digitCount >= 2) {
            val c1 = state.data[state.position].code
            val c2 = state.data[state.position + 1].code

            if (c1 in 48..57 && c2 in 48..57) {
                val value = (c1 - 48) * 10 + (c2 - 48)
                state.write((value + 130).toChar())
                state.position += 2
            } else {
                throw IllegalArgumentException("not digits: " + c1.toChar() + c2.toChar())
            }
        } else {
            val c1 = state.currentChar()
            // Mode detection is called with 0 as the current mode. A nonzero result picks one of
            // five switch characters and sets state.mode to that same number; any other nonzero
            // value throws.
            val newMode = EncodingUtils.detectMode(state.data, state.position, 0)
            if (newMode != 0) {
                when (newMode) {
                    1 -> {
                        state.write('\u00e6')
                        state.mode = 1
                    }
                    2 -> {
                        state.write('\u00ef')
                        state.mode = 2
                    }
                    3 -> {
                        state.write('\u00ee')
                        state.mode = 3
                    }
                    4 -> {
                        state.write('\u00f0')
                        state.mode = 4
                    }
                    5 -> {
                        state.write('\u00e7')
                        state.mode = 5
                    }
                    else -> throw IllegalStateException(
                        "Illegal mode: $newMode"
                    )
                }
            } else if (EncodingUtils.isExtended(c1)) {
                state.write('\u00eb')
                state.write((c1.code - 128 + 1).toChar())
                state.position += 1
            } else {
                // A character that is neither a digit pair nor a mode switch is written as code +
                // 1, so 'A' (65) becomes 66.
                state.write((c1.code + 1).toChar())
                state.position += 1
            }
        }
    }

    companion object {
        @JvmField
        val CONDITION_FALSE = NamedSymbol("CONDITION_FALSE", 1)

        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val NO_VALUE = NamedSymbol("NO_VALUE", 1)

        @JvmStatic
        @Throws(IOException::class)
        fun source(socket: Socket): Source {
            // Each call makes its own SocketTimeout, and reads from the socket's input stream go
            // through timeout.source so they are subject to that timeout.
            val timeout: AsyncTimeout = SocketTimeout(socket)
            return timeout.source(
                RealSource(
                    socket.getInputStream(),
                    timeout
                )
            )
        }

        @JvmStatic
        fun isGetsockNameFailure(e: AssertionError): Boolean {
            // Returns true only when the error has a non-null cause and its message contains
            // "getsockname failed".
            if (e.cause == null) {
                return false
            }
            val message = e.message
            return message != null && message.contains("getsockname failed")
        }

        @JvmStatic
        fun invokeAll(
            callbacks: ArrayList<Function1<Dialog3, Unit>>,
            dialog: Dialog3
        ) {
            // Invokes every callback in list order with the same dialog. Changing the list while
            // this runs makes the ArrayList iterator throw ConcurrentModificationException.
            val it: Iterator<Function1<Dialog3, Unit>> = callbacks.iterator()
            while (it.hasNext()) {
                (it.next() as Function1<Dialog3, Unit>).invoke(dialog)
            }
        }

        /**
         * Builds a C-style escaped string from a value taken at each index below str.size(). Named
         * control characters, quotes and backslash get two-character escapes, and printable ASCII
         * 32 to 126 is copied as is.
         */
        @JvmStatic
        fun escapeBytes(str: f): String {
            val builder = StringBuilder(
                str.size()
            )
            for (i in 0 until str.size()) {
                val c: Int = str.a(i).toInt()
                when (c) {
                    7 -> {
                        builder.append("\\a")
                    }

                    8 -> {
                        builder.append("\\b")
                    }

                    12 -> {
                        builder.append("\\f")
                    }

                    10 -> {
                        builder.append("\\n")
                    }

                    13 -> {
                        builder.append("\\r")
                    }

                    9 -> {
                        builder.append("\\t")
                    }

                    11 -> {
                        builder.append("\\v")
                    }

                    34 -> {
                        builder.append("\\\"")
                    }

                    39 -> {
                        builder.append("\\'")
                    }

                    92 -> {
                        builder.append("\\\\")
                    }
                    else -> if (c in 32..126) {
                        builder.append(c.toChar())
                    } else {
                        // Any other value becomes a backslash plus three octal digits taken from
                        // its low 8 bits, so 200 gives "\310".
                        builder.append(
                            '\\'
                        )
                        builder.append(
                            ((c.ushr(6) and 3) + 48).toChar()
                        )
                        builder.append(
                            ((c.ushr(3) and 7) + 48).toChar()
                        )
                        builder.append(((c and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun onClickDebounced(
            view: View,
            listener: Function1<View, Unit>
        ) {
            // Replaces any click listener the view already had with one that wraps listener.
            view.setOnClickListener(
                DebouncedClickListener(
                    listener
                )
            )
        }

        @JvmStatic
        fun unwrap(e: Any?): Any? {
            // A Failure is rebuilt from its exception through ResultUtils.createFailure. Any other
            // value, including null, is returned unchanged.
            return if (e is Failure) ResultUtils.createFailure(
                e.exception
            ) else e
        }

        @JvmStatic
        @Throws(IOException::class)
        fun sink(socket: Socket): Sink {
            // Mirrors source(socket): writes to the socket's output stream go through timeout.sink
            // and its own SocketTimeout.
            val timeout: AsyncTimeout = SocketTimeout(socket)
            return timeout.sink(
                RealSink(
                    socket.getOutputStream(),
                    timeout
                )
            )
        }

        @JvmStatic
        fun buffer(sink: Sink): RealBufferedSink {
            return RealBufferedSink(sink)
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun sink(file: File): RealSink {
            // Opening with append set to false truncates an existing file. NoopTimeout is used
            // because file writes get no socket timeout.
            return RealSink(
                FileOutputStream(file, false),
                NoopTimeout()
            )
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun source(file: File): RealSource {
            return source(FileInputStream(file))
        }

        @JvmStatic
        fun source(input: InputStream): RealSource {
            return RealSource(input, NoopTimeout())
        }

        @JvmStatic
        fun buffer(source: Source): RealBufferedSource {
            return RealBufferedSource(source)
        }

        @JvmStatic
        fun parseQueryParams(url: String?): HashMap<String, String?>? {
            // Null or empty input returns null, as does a decoding failure.
            if (TextUtils.isEmpty(url)) {
                return null
            }
            val parsedParams = HashMap<String, String?>()

            val decodedParams = try {
                // The whole string is decoded before it is split, so an encoded '&' or '=' inside
                // a value acts as a separator. Any text before '?' also ends up in the first key.
                URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                return null
            }
            val params =
                decodedParams.split("\u0026").toTypedArray()
            // "a=1&b" gives {a="1", b=null}; "k=x=y" keeps only "x". When a key repeats, the last
            // value wins.
            for (param in params) {
                val keyValue = param.split("=").toTypedArray()
                parsedParams[keyValue[0]] = if (keyValue.size > 1) keyValue[1] else null
            }
            return parsedParams
        }

        @JvmStatic
        fun isRedirectMatch(
            urlString: String?,
            redirct: String?,
            replyto: String?,
            msggrp: String?
        ): Boolean {
            // Returns true when urlString or redirct is empty. Otherwise replyto must equal
            // urlString after both are trimmed, and msggrp must be non-empty and exactly equal to
            // redirct, with no trimming.
            return TextUtils.isEmpty(urlString) || TextUtils.isEmpty(
                redirct
            ) || (!TextUtils.isEmpty(replyto) && replyto!!.trim { it <= ' ' } == urlString!!.trim { it <= ' ' } && !TextUtils.isEmpty(
                msggrp
            ) && msggrp == redirct)
        }

        @JvmStatic
        fun chooseEglConfig(
            display: EglDisplayWrapper,
            gl: Int,
            debugEnabled: Boolean
        ): EglConfigWrapper? {
            // ES2 rendering is always requested; the ES3 bit is added only when gl is 3 or more.
            val renderType = EglConstants.OPENGL_ES2_BIT or if ((gl >= 3)) EglConstants.OPENGL_ES3_BIT else 0
            // When debugEnabled is false, the extra pair starts with NONE, which ends the
            // attribute list at that point. When it is true, one more attribute with value 1 is
            // requested before the final NONE.
            val configAttributes = intArrayOf(
                EglConstants.RED_SIZE, 8, EglConstants.GREEN_SIZE, 8, EglConstants.BLUE_SIZE, 8, EglConstants.ALPHA_SIZE, 8,
                EglConstants.SURFACE_TYPE, EglConstants.WINDOW_BIT or EglConstants.PBUFFER_BIT, EglConstants.RENDERABLE_TYPE, renderType,
                if (debugEnabled) 12610 else EglConstants.NONE, if (debugEnabled) 1 else 0,
                EglConstants.NONE
            )
            val configsOutput = arrayOfNulls<EglConfigWrapper>(1)
            val numberOfEglConfigs = IntArray(1)
            val matchingEglConfigs = arrayOfNulls<EGLConfig>(1)
            // At most one config is requested, because matchingEglConfigs has size 1.
            val anyEglConfigsFound = EGL14.eglChooseConfig(
                display.display, configAttributes, 0,
                matchingEglConfigs, 0, matchingEglConfigs.size, numberOfEglConfigs, 0
            )
            if (anyEglConfigsFound) {
                for (i in matchingEglConfigs.indices) {
                    configsOutput[i] = matchingEglConfigs[i]?.let { EglConfigWrapper(it) }
                }
            }
            // Returns null when the call fails. It also returns null when the call succeeds with
            // no match, because the first slot then stays null.
            return if (anyEglConfigsFound) configsOutput[0] else null

        }
    }
}
