/*
 * Contract for something an image request loads into. It reports its size through a callback and
 * receives started, ready, failed and cleared notifications. It also stores the request currently
 * attached to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.SingleRequest;

public interface ImageTarget<R> extends LifecycleListener {
	void getSize(@NonNull SizeReadyCallback cb);

	void onResourceReady(@NonNull Object resource);

	void onLoadFailed(@Nullable Drawable drawable);

	void onLoadStarted(@Nullable Drawable drawable);

	void onLoadCleared(@Nullable Drawable drawable);

	@Nullable
	Request2 getRequest();

	void setRequest(@Nullable SingleRequest request);

	void removeCallback(@NonNull SizeReadyCallback cb);
}
