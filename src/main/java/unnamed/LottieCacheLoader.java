/*
 * Callable that produces an a61 result for a cache key, first from a file in the app's cache
 * directory and otherwise through fileCache.a(). It probes for the JSON-named file, then the
 * ZIP-named one, opens whichever exists, and parses it with n51.d for ZIP streams or n51.b
 * otherwise. If no file exists or the parse gives a null a field, it falls back to fileCache.a()
 * and wraps any IOException in an a61.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieCacheLoader implements Callable<a61<l51>> {
    public final String cacheKey;
    public final Context context;

    public LottieCacheLoader(Context context, String cacheKey) {
        this.context = context;
        this.cacheKey = cacheKey;
    }

    @Override
    public a61<l51> call() throws Exception {
        a61<l51> result;
        l51 composition = null;
        sg1 fileCache = new sg1(this.context, this.cacheKey);
        qg1 cacheFactory = fileCache.b;
        String key = cacheFactory.b;
        Pair<FileExtension, InputStream> cached = null;
        try {
            // JSON is checked first, so when both files exist the JSON one wins.
            File cachedFile = new File(cacheFactory.a.getCacheDir(), qg1.a(key, FileExtension.JSON, false));
            if (!cachedFile.exists()) {
                cachedFile = new File(cacheFactory.a.getCacheDir(), qg1.a(key, FileExtension.ZIP, false));
                if (!cachedFile.exists()) {
                    cachedFile = null;
                }
            }
            if (cachedFile != null) {
                FileInputStream fileInputStream = new FileInputStream(cachedFile);
                FileExtension extension;
                // The format is judged from the path suffix, so it follows whichever probe
                // succeeded.
                if (cachedFile.getAbsolutePath().endsWith(".zip")) {
                    extension = FileExtension.ZIP;
                } else {
                    extension = FileExtension.JSON;
                }
                cachedFile.getAbsolutePath();
                w41.a();
                cached = new Pair<>(extension, fileInputStream);
            }
        } catch (FileNotFoundException unused) {
        }
        // cached stays null when no file exists or when opening it throws FileNotFoundException,
        // which is swallowed.
        if (cached != null) {
            FileExtension extension = cached.first;
            InputStream inputStream = cached.second;
            if (extension == FileExtension.ZIP) {
                ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                try {
                    // The finally block passes the zip stream to ym2.b even when parsing throws.
                    result = n51.d(zipInputStream, fileCache.a);
                } finally {
                    ym2.b(zipInputStream);
                }
            } else {
                result = n51.b(inputStream, fileCache.a);
            }
            composition = result.a;
        }
        if (composition != null) {
            return new a61<>(composition);
        }
        w41.a();
        try {
            return fileCache.a();
        } catch (IOException e) {
            return new a61<>(e);
        }
    }
}
