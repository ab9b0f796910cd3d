/*
 * Glide data fetcher for a content URI. loadData asks the subclass's openData for the data through
 * the ContentResolver, keeps it in data and passes it to the callback. cleanup later hands the
 * kept data to the subclass's close.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public T data;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void cleanup() {
        T data = this.data;
        if (data != null) {
            try {
                // An IOException while closing is ignored, and nothing is closed if loading never
                // succeeded.
                close(data);
            } catch (IOException ignored) {
            }
        }
    }

    public abstract void close(T data) throws IOException;

    @Override
    public final void cancel() {
    }

    @Override
    @NonNull
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataFetcherCallback<? super T> callback) {
        T data;
        try {
            Uri uri = this.uri;
            // Only FileNotFoundException is reported to the callback; a runtime exception from
            // openData escapes loadData.
            data = (T) openData(this.contentResolver, uri);
            this.data = data;
        } catch (FileNotFoundException e) {
            callback.onFailure(e);
            return;
        }
        // The data is stored before the callback, so cleanup can still close it if the callback
        // throws.
        callback.onSuccess(data);
    }
}
