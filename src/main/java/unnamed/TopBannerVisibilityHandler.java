/*
 * Function reference bound to a MapFragment and called with a Boolean that says whether the top
 * banner should show. When the TOP_BANNER_ENABLED config value is true, it reads the background
 * color, image URL and text color strings. It applies each one that is not empty to the banner
 * views, and the image request carries a fixed default drawable. The banner then shows only if the
 * view model holds no blocking value. When the flag is false, the banner is hidden whatever the
 * argument says.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;

import okhttp3.Headers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TopBannerVisibilityHandler extends FunctionReferenceImpl implements Function1 {
    public TopBannerVisibilityHandler(Object receiver) {
        // Arity 1. The descriptor "(Z)V" names the fragment's method as taking a boolean and
        // returning void.
        super(1, receiver, MapFragment.class, "onGetirBannerVisibilityChanged", "onGetirBannerVisibilityChanged(Z)V", 0);
    }

    @Override
    public final Object invoke(final Object obj) {
        // Unboxing a null argument would throw NullPointerException.
        final boolean booleanValue = ((Boolean) obj).booleanValue();
        BaseFragment mapFragment = (MapFragment) this.receiver;
        int marker = MapFragment.INIT_MARKER;

        if (Analytics.getValue("TOP_BANNER_ENABLED").asBoolean()) {
            String string = Analytics.getValue("TOP_BANNER_COLOR").asString();
            Intrinsics.checkNotNullExpressionValue(string, "Analytics.getValue\u2026_BANNER_COLOR).asString()");
            String string2 = Analytics.getValue("TOP_BANNER_IMAGE_URL").asString();
            Intrinsics.checkNotNullExpressionValue(string2, "Analytics.getValue\u2026NER_IMAGE_URL).asString()");
            String strAsString = Analytics.getValue("TOP_BANNER_TEXT_COLOR").asString();
            Intrinsics.checkNotNullExpressionValue(strAsString, "Analytics.getValue\u2026ER_TEXT_COLOR).asString()");
            // An empty string leaves the color unchanged. Otherwise Color.parseColor is used,
            // which accepts "#FF0000" but throws IllegalArgumentException on an unknown string.
            if (!Intrinsics.areEqual(string, "")) {
                ((MapFragmentBinding) mapFragment.getViewBinding()).topBannerLayout.setBackgroundColor(Color.parseColor(string));
            }
            if (!Intrinsics.areEqual(string2, "")) {
                AppCompatImageView appCompatImageView = ((MapFragmentBinding) mapFragment.getViewBinding()).topBannerLogo;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.getirBannerLayoutLogoIv");
                js0 imageLoader = ho.a();
                Context context = appCompatImageView.getContext();
                wx defaults = l0.a(context, "context", imageLoader, "defaults");
                q40 emptyValue = q40.a;
                Precision precision = defaults.b;
                ws dispatcher = defaults.a;
                // Bitmap config is HARDWARE on API 26 and later, ARGB_8888 below that.
                Bitmap.Config config = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
                // The same ENABLED value is passed for all three cache policy slots of the
                // request.
                CachePolicy policy = CachePolicy.ENABLED;
                boolean allowHardware = defaults.c;
                boolean allowRgb565 = defaults.d;
                Drawable placeholder = defaults.e;
                ImageViewTarget target = new ImageViewTarget(appCompatImageView);
                Headers headers;
                Intrinsics.checkNotNullExpressionValue(headers = k70.a, "headers?.build().orEmpty()");
                qm1 parameters = qm1.b;
                // The request uses the image URL as data and the banner logo view as target, and
                // passes the same default banner drawable in two slots.
                imageLoader.b(new u21(context, string2, target, null, emptyValue, precision, dispatcher, emptyValue, config,
                        headers, parameters, policy, policy, policy, allowHardware, allowRgb565, 0,
                        com.allenia.moov.R.drawable.ic_ga_moov_banner_default,
                        com.allenia.moov.R.drawable.ic_ga_moov_banner_default, placeholder, null, null));
            }
            // The one text color is applied to both the title and the subtitle.
            if (!Intrinsics.areEqual(strAsString, "")) {
                ((MapFragmentBinding) mapFragment.getViewBinding()).topBannerTitle.setTextColor(Color.parseColor(strAsString));
                ((MapFragmentBinding) mapFragment.getViewBinding()).topBannerSubtitle.setTextColor(Color.parseColor(strAsString));
            }
            // Example: an argument of true while a blocking value is set hides the banner, and
            // false always hides it.
            ConstraintLayout constraintLayout = ((MapFragmentBinding) mapFragment.getViewBinding()).topBannerLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.getirBannerLayout");
            // shown only while the view model holds no blocking value
            ViewUtils.setVisible(constraintLayout,
                    ((MapViewModel) mapFragment.getViewModel()).bannerBlockingData.getValue() == null ? booleanValue : false);
        } else {
            ConstraintLayout constraintLayout2 = ((MapFragmentBinding) mapFragment.getViewBinding()).topBannerLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "viewBinding.getirBannerLayout");
            // A disabled flag hides the banner even when the argument is true.
            ViewUtils.setVisible(constraintLayout2, false);
        }
        // Returns Unit because Function1 must produce an Object.
        return Unit.INSTANCE;
    }
}
