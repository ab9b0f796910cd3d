/*
 * Gathers unrelated callbacks into one stateless class reached through two shared instances,
 * primary and secondary. The companion builds a certificate fingerprint string and offers a
 * suspend helper that yields before throwing. Each instance method finishes in one call: writing
 * buffered data to a file, parsing a response body into a Byte, or dismissing a dialog.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.NonNull
import com.bumptech.glide.load.EncodeStrategy
import kotlinx.coroutines.yield
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class AppSignatureEncoder : a22<dn0>, qs<ResponseBody, Byte>, uo, ih1 {

    companion object {
        @JvmField
        val primary = AppSignatureEncoder()
        @JvmField
        val secondary = AppSignatureEncoder()

        // Base64 SHA-1 digests of the app's signing certificates, joined with ':'.
        @JvmStatic
        fun getAppSignatures(context: Context): String {
            try {
                val signatures = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
                val sb = StringBuilder()
                val md = MessageDigest.getInstance("SHA1")
                for (sig in signatures) {
                    md.update(sig.toByteArray())
                    // digest() resets md after each call, so each certificate is hashed on its
                    // own; Base64.DEFAULT also ends each entry with a newline, which comes before
                    // the ':'.
                    sb.append(android.util.Base64.encodeToString(md.digest(), android.util.Base64.DEFAULT))
                    sb.append(":")
                }
                if (sb.isNotEmpty()) {
                    // Drops the trailing ':'; with no signatures the builder stays empty and "" is
                    // returned.
                    sb.setLength(sb.length - 1)
                }
                return sb.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }

        // Gives other coroutines a chance to run, then throws the given exception.
        @JvmStatic
        suspend fun yieldAndThrow(exception: Exception): Nothing {
            yield()
            throw exception
        }
    }

    override fun j(data: u12<dn0>, file: File, options: qk1): Boolean {
        val drawable = data.get()
        try {
            // asReadOnlyBuffer gives a view with its own position, so the source buffer is not
            // advanced; an IOException here yields false instead of propagating.
            gh.b(drawable.a.a.a_4.data.asReadOnlyBuffer(), file)
        } catch (e: IOException) {
            return false
        }
        return true
    }

    @NonNull
    override fun i(options: qk1): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    @Throws(IOException::class)
    override fun convert(bytes: ResponseBody): Byte? {
        // Parses the whole body text as a decimal Byte: "42" gives 42, while "300" or "abc" throws
        // NumberFormatException.
        return bytes.string().toByte()
    }

    override fun onCustomDialogDismiss(dialog: LottieDialog) {
        dialog.dismiss()
    }

    override fun isRunning(): Boolean {
        return true
    }

    override fun start() {}

    override fun stop() {}
}
