/*
 * Downloads the URL given at construction into the destination file on AsyncTask's background
 * thread. The callback receives that file only if the download returned TRUE. Each entry point
 * asks ExceptionGuard whether this object is crashing and returns early if it is, and throwables
 * go to ExceptionGuard.handleThrowable instead of propagating. The params given to execute are
 * only null-checked; the address comes from the constructor.
 */
package unnamed;

import android.os.AsyncTask;

import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadTask extends AsyncTask {
  public final DownloadCallback callback;
  public final File destination;
  public final String url;

  public FileDownloadTask(String uriStr, File destination, DownloadCallback callback) {
    super();
    Intrinsics.checkNotNullParameter(uriStr, "uriStr");
    this.url = uriStr;
    this.destination = destination;
    this.callback = callback;
  }

  @VisibleForTesting(otherwise = 4)
  public final Boolean downloadFile(String... args) {
    if (ExceptionGuard.isCrashing(this)) {
      return null;
    }

    try {
      Intrinsics.checkNotNullParameter(args, "args");
      try {
        URL url = new URL(this.url);
        // getContentLength and openStream each open their own connection object; a length of -1
        // means the server gave none.
        int contentLength = url.openConnection().getContentLength();
        DataInputStream dis = new DataInputStream(url.openStream());

        // The buffer is sized from Content-Length and filled exactly. Without a Content-Length
        // the stream is read to its end.
        byte[] buffer;
        if (contentLength >= 0) {
          buffer = new byte[contentLength];
          dis.readFully(buffer);
        } else {
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          byte[] chunk = new byte[8192];
          int n;
          while ((n = dis.read(chunk)) != -1) {
            bos.write(chunk, 0, n);
          }
          buffer = bos.toByteArray();
        }
        dis.close();

        DataOutputStream fos = new DataOutputStream(new FileOutputStream(this.destination));

        fos.write(buffer);
        fos.flush();
        fos.close();
        return Boolean.TRUE;
      }
      catch (Exception unused) {
        // Any Exception from the network or file work, such as a malformed URL or an I/O failure,
        // yields FALSE, so no callback runs.
        return Boolean.FALSE;
      }
    }
    catch (Throwable th) {
      ExceptionGuard.handleThrowable(this, th);
      return null;
    }
  }

  @Override
  public final Object doInBackground(Object[] params) {
    if (ExceptionGuard.isCrashing(this)) {
      return null;
    }

    try {
      return this.downloadFile((String[]) params);
    }
    catch (Throwable th) {
      ExceptionGuard.handleThrowable(this, th);
      return null;
    }
  }

  @Override
  public final void onPostExecute(Object result) {
    if (ExceptionGuard.isCrashing(this)) {
      return;
    }

    try {
      // A null result from a guarded early return throws NullPointerException when unboxed, and
      // the outer catch hands it to ExceptionGuard.
      boolean downloaded = (Boolean) result;
      if (!ExceptionGuard.isCrashing(this) && downloaded) {
        try {
          // Called on the main thread, since AsyncTask runs onPostExecute there.
          this.callback.onFileDownloaded(this.destination);
        }
        catch (Throwable th) {
          ExceptionGuard.handleThrowable(this, th);
        }
      }
    }
    catch (Throwable th) {
      ExceptionGuard.handleThrowable(this, th);
    }
  }

  public interface DownloadCallback {
    void onFileDownloaded(File file);
  }
}
