/*
 * Writes a byte array to a file on whatever thread runs the task, replacing any existing file. It
 * then hands the written file, or null on failure, to the callback through the given handler.
 */
package unnamed;

import android.os.Handler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileWriteTask implements Runnable {
    public final byte[] data;
    public final File file;
    public final Handler handler;
    public final FileCallback callback;

    public FileWriteTask(byte[] byArray, File file, Handler handler, FileCallback callback) {
        this.data = byArray;
        this.file = file;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte[] byArray = this.data;
        File file = this.file;
        // An existing file must be deleted first; if deletion fails nothing is written and the
        // callback receives null.
        if (file.exists() && !file.delete()) {
            file = null;
        } else {
            try {
                // try-with-resources closes the stream even when write or flush throws.
                try (OutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                    bufferedOutputStream.write(byArray);
                    bufferedOutputStream.flush();
                }
            } catch (IOException error) {
                Object[] messages = new Object[]{"writeToFile:", "could not write file.", error};
                LogHelper.LOG.log(3, messages);
                // Null tells the callback that the write failed.
                file = null;
            }
        }
        final File result = file;
        // The result is delivered on the handler's thread.
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                FileWriteTask.this.callback.onFileReady(result);
            }
        };
        this.handler.post(runnable);
    }
}
