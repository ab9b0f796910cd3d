package unnamed;

import android.content.Context;
import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

import com.synnapps.carouselview.ImageListener;
import com.allenia.moov.ui.main.preview.PreviewActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The vehicle photos' carousel listener (PreviewActivity): each page loads its photo. The
 * compiler had merged it with library callbacks (Facebook, Firebase, datatransport); only the
 * app's part is kept here, the libraries bring their own.
 */
public final class FeatureCallbacks implements ImageListener {
    public final int kind;

    public FeatureCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void setImageForPosition(int position, ImageView imageView) {
        ArrayList<String> urls = PreviewActivity.imageUrls;
        try {
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            String url = PreviewActivity.imageUrls.get(position);
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(url).target(imageView).build());
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
