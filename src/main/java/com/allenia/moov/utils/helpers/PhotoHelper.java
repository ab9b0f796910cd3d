/*
 * Loads remote images into ImageViews with Glide, using one placeholder for both the loading and
 * the error state. Car images come from the fleet document path and are disk-cached as source
 * data. Other images come from a report file-viewer path on the registered helper's base URL.
 * Exceptions thrown while starting a load are logged, not rethrown.
 */
package com.allenia.moov.utils.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.allenia.moov.R;
import com.garrevo.common.api.VApiHelper;

import timber.log.Timber;

public class PhotoHelper {
    private static RequestOptions getRequestOptions() {

        RequestOptions requestOptions = new RequestOptions();

        requestOptions = requestOptions.placeholder(R.drawable.img_placeholder);
        requestOptions = requestOptions.error(R.drawable.img_placeholder);

        return requestOptions;
    }

    /**
     * The ".png" suffix is added only when isPngType is set; the host is the fleet service's
     * (system property fleet.url).
     */
    public static void loadCarImageIntoImageViewWithCache(Context context, String documentID, ImageView imageView, boolean isPngType) {

        // For example, documentID abc with isPngType true gives the base host followed by
        // /docs/fleet/cars/abc.png; the property is read on every call.
        String reportUrl = isPngType
                ? System.getProperty("fleet.url", "https://api.fleet-service.example") + "/docs/fleet/cars/" + documentID + ".png"
                : System.getProperty("fleet.url", "https://api.fleet-service.example") + "/docs/fleet/cars/" + documentID;

        try {
            // DATA caches the fetched original bytes on disk rather than the transformed result,
            // so repeated loads of the same URL avoid refetching.
            Glide.with(context)
                    .setDefaultRequestOptions(getRequestOptions())
                    .load(reportUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView);
        } catch (Exception e) {
            Timber.e(e, "Error loadCarImageIntoImageViewWithCache");
        }
    }

    public static void loadImageIntoImageView(Context context, String documentID, ImageView imageView, boolean isPngType) {

        // The base URL comes from the globally registered API helper, not from the fleet.url
        // property directly.
        String reportUrl = isPngType
                ? VApiHelper.getHelper().getBaseUrl() + "/report/fileViewer/uuid/" + documentID + ".png"
                : VApiHelper.getHelper().getBaseUrl() + "/report/fileViewer/uuid/" + documentID;

        try {
            // No disk cache strategy is set here, so Glide's default applies.
            Glide.with(context)
                    .setDefaultRequestOptions(getRequestOptions())
                    .load(reportUrl)
                    .into(imageView);
        } catch (Exception e) {
            Timber.e(e, "Error loadImageIntoImageView");
        }
    }
}
