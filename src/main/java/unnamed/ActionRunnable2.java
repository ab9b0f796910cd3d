/*
 * Runnable that picks one of five actions by an integer kind fixed at construction and casts its
 * stored target to the type that kind expects. Kinds 0 and 1 pass the target to static helpers on
 * a progress bar and a fragment. Kind 2 calls f on a dots indicator. Kind 3 builds a packages
 * screen from the map view model and config and shows it. Any other kind sends a retry action to
 * an open-door view model.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.allenia.moov.data.RentType;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.Package;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.AllPackagesLoadedCallback;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.start_rent_flow.open_door.OpenDoorAction;
import com.allenia.moov.ui.start_rent_flow.open_door.OpenDoorViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable2 implements Runnable {
    /**
     * Chooses the branch in run. Values 0 to 3 have their own cases, and every other value falls
     * through to the open-door retry.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime type must match the kind, or the cast in run throws
     * ClassCastException.
     */
    public final Object target;

    public ActionRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) obj);
                return;
            case 1:
                Fragment.b((Fragment) obj);
                return;
            case 2:
                BaseDotsIndicator baseDotsIndicator = (BaseDotsIndicator) obj;
                int i2 = BaseDotsIndicator.h;
                Intrinsics.checkNotNullParameter(baseDotsIndicator, "this$0");
                baseDotsIndicator.f();
                return;
            case 3:
                MapFragment mapFragment = (MapFragment) obj;
                int i3 = MapFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                PackagesFragment.PackagesFragmentFactory factory = PackagesFragment.Companion;
                // A missing selected hit and a hit with a null id both leave hitId as the empty
                // string, so newInstance always gets a non-null id.
                SearchResponse.Hit hit = (SearchResponse.Hit) ((MapViewModel) mapFragment.getViewModel()).selectedHit.getValue();
                String str = "";
                String hitId;
                if (hit == null || (hitId = hit.getId()) == null) {
                    hitId = "";
                }
                RentType type = RentType.RENT;
                List packages = (List) ((MapViewModel) mapFragment.getViewModel()).packages.getValue();
                Package selectedPackage = mapFragment.getViewModel().getSelectedPackage();
                // Only an enabled selected package passes its id. A null selection or a disabled
                // package gives null, so a disabled package with id 7 yields null, not 7.
                Integer packageId = selectedPackage != null && !selectedPackage.isDisabled() ? Integer.valueOf(selectedPackage.getId()) : null;
                AppConfigResponse appConfig = mapFragment.getConfigRepository().appConfig;
                // The popup text falls back to the empty string at each level: a missing config, a
                // missing alert or a null message all leave str as "".
                if (appConfig != null) {
                    AppConfigResponse.PopupAlert alert = appConfig.getPopupAlert();
                    if (alert != null) {
                        String message = alert.getMessage();
                        if (message != null) {
                            str = message;
                        }
                    }
                }
                PackagesFragment packagesFragment = PackagesFragment.PackagesFragmentFactory.newInstance(hitId, type, packages, packageId, str);
                // The callback wraps the map fragment and is attached before showFragment, so it
                // is already set when the packages fragment is shown.
                packagesFragment.setCallback(new AllPackagesLoadedCallback(mapFragment));
                mapFragment.showFragment(packagesFragment, "PackagesFragment", true);
                return;
            default:
                OpenDoorViewModel openDoorViewModel = (OpenDoorViewModel) obj;
                Intrinsics.checkNotNullParameter(openDoorViewModel, "this$0");
                // Every kind other than 0 to 3 lands here, so an unexpected kind whose target is
                // not this view model fails at the cast.
                openDoorViewModel.sendAction(OpenDoorAction.Retry.INSTANCE);
                return;
        }
    }
}
