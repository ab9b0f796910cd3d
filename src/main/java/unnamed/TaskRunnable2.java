/*
 * Runs one of several unrelated deferred actions against a single target object, picked by the
 * taskType given at construction. run() switches on taskType and casts target to the type its
 * branch expects, so the pair passed to the constructor must match; a mismatch only shows up when
 * run() executes, as a ClassCastException. Cases 0 to 5 each handle one target type, and every
 * other value, negatives included, falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.navigation.fragment.FragmentKt;

import com.facebook.GraphRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.StatusResponse;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;
import com.allenia.moov.ui.main.MainActivity;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFragment;
import com.allenia.moov.ui.main.map.MapFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable2 implements Runnable {
    /**
     * Any int is accepted here; values outside 0 to 5 select the default branch.
     */
    public final int taskType;
    public final Object target;

    public TaskRunnable2(Object target, int type) {
        this.taskType = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        StatusResponse.DocumentStatus videoStatus = null;
        switch (taskType) {
            // Cases 0 and 1 only cast target and pass it to a static helper.
            case 0:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) this.target);
                return;
            case 1:
                DefaultSpecialEffectsController.g((ArrayList) this.target);
                return;
            case 2:
                // Case 2 treats target as an application id, asks for an app-indexing session,
                // then records whether indexing is enabled.
                String applicationId = (String) this.target;
                AppIndexingSession appIndexingSession = AppIndexingSession.INSTANCE;
                // When CrashGuard reports the class disabled, nothing is sent and no state
                // changes.
                if (CrashGuard.isDisabled(AppIndexingSession.class)) {
                    return;
                }
                try {
                    Bundle appIndexingParams = new Bundle();
                    Context applicationContext = ContextHolder.getApplicationContext();
                    DeviceInfoHolder cachedInfo = DeviceInfoHolder.cached;
                    DeviceInfoHolder deviceInfo = ((DeviceInfoHolder.Factory) null).fromContext(applicationContext);
                    // Always five entries in fixed order: model, identifier, a literal "0", the
                    // Settings flag as "1" or "0", then language_country; missing values become
                    // empty strings so positions never shift.
                    JSONArray extInfoArray = new JSONArray();
                    extInfoArray.put(Build.MODEL != null ? Build.MODEL : "");
                    if ((deviceInfo == null ? null : deviceInfo.getIdentifier()) != null) {
                        extInfoArray.put(deviceInfo.getIdentifier());
                    } else {
                        extInfoArray.put("");
                    }
                    extInfoArray.put("0");
                    extInfoArray.put(Settings.isEnabled() ? "1" : "0");
                    LocaleHelper localeHelper = LocaleHelper.INSTANCE;
                    Locale locale = null;
                    // A failure reading the configuration locale is swallowed and the default
                    // locale used, so locale is non-null below.
                    try {
                        locale = ContextHolder.getApplicationContext().getResources().getConfiguration().locale;
                    } catch (Exception unused) {
                    }
                    if (locale == null) {
                        locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    }
                    // Language "en" with country "US" gives "en_US"; an empty country gives "en_".
                    extInfoArray.put(locale.getLanguage() + '_' + locale.getCountry());
                    String extInfo = extInfoArray.toString();
                    Intrinsics.checkNotNullExpressionValue(extInfo, "extInfoArray.toString()");
                    appIndexingParams.putString("device_session_id", AppIndexingSession.getSessionId());
                    appIndexingParams.putString("extinfo", extInfo);

                    String graphRequestField = GraphRequest.j;
                    // An id of "123" yields the path "123/app_indexing_session".
                    String format = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{applicationId}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                    JSONObject app_indexing_enabled = GraphRequest.c.i(format, appIndexingParams, null).c().b_3;

                    AtomicBoolean atomicBoolean = AppIndexingSession.isEnabledFlag;
                    // True only when a response object arrived and its is_app_indexing_enabled
                    // field is true; a null response or missing field counts as false.
                    atomicBoolean.set(app_indexing_enabled != null && app_indexing_enabled.optBoolean("is_app_indexing_enabled", false));

                    // Disabled clears the stored session id; enabled starts the pending session
                    // task, if one is set.
                    if (!atomicBoolean.get()) {
                        AppIndexingSession.sessionId = null;
                    } else {
                        SessionTask sessionTask = AppIndexingSession.pendingSession;
                        if (sessionTask != null) {
                            sessionTask.start();
                        }
                    }
                    // Reached only without an exception; on failure CrashGuard.handleError gets
                    // the throwable and isLogging keeps its previous value.
                    AppIndexingSession.isLogging = false;
                } catch (Throwable th) {
                    CrashGuard.handleError(AppIndexingSession.class, th);
                }
                return;
            case 3:
                // Case 3 picks the next screen for a DriverInfoFragment from the user and document
                // status in its view model's analytics.
                DriverInfoFragment this$0 = (DriverInfoFragment) this.target;
                int i = DriverInfoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                User user = ((DriverInfoViewModel) this$0.getViewModel()).analytics.getUser();
                // No user, or a null isVideoApproved, skips to the video-onboarding navigation at
                // the end of this case.
                if ((user == null ? null : user.getIsVideoApproved()) != null) {
                    StatusResponse status = ((DriverInfoViewModel) this$0.getViewModel()).analytics.getStatus();
                    // With an approval value present, only a video status of APPROVED or PENDING
                    // reaches MainActivity; PENDING passes this check, fails the next one and
                    // falls through, while a null status or any other value navigates to video
                    // onboarding.
                    if ((status == null ? null : status.getVideo()) != StatusResponse.DocumentStatus.APPROVED) {
                        StatusResponse resp = ((DriverInfoViewModel) this$0.getViewModel()).analytics.getStatus();
                        if ((resp == null ? videoStatus : resp.getVideo()) != StatusResponse.DocumentStatus.PENDING) {
                            FragmentKt.findNavController(this$0)
                                    .navigate(R.id.action_driverLicenceAndInformationsFragment_to_video_onboarding);
                            return;
                        }
                    }
                    int mainFlag = MainActivity.DEFAULT_FLAG;
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Finishing the hosting activity after starting MainActivity keeps back
                    // navigation from returning to it.
                    this$0.startActivity(new Intent(requireContext, MainActivity.class));
                    Unit unit = Unit.INSTANCE;
                    this$0.requireActivity().finish();
                    return;
                }
                FragmentKt.findNavController(this$0)
                        .navigate(R.id.action_driverLicenceAndInformationsFragment_to_video_onboarding);
                return;
            case 4:
                // Case 4 scrolls the cleanliness screen's scroll view all the way in the direction
                // value given to fullScroll.
                CleanlinessFragment this$02 = (CleanlinessFragment) this.target;
                int i2 = CleanlinessFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((FragmentCleanlinessBinding) this$02.getBinding()).scrollView.fullScroll(130);
                return;
            case 5:
                MapFragment this$03 = (MapFragment) this.target;
                int i3 = MapFragment.BOTTOM_SHEET_STATE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Case 5 applies state 3 to the fragment's bottom-sheet behavior; if that
                // late-initialized field was never assigned, Kotlin's uninitialized-property
                // exception is thrown with its name, so the throw null after it is never reached.
                BottomSheetBehavior<View> bottomSheetBehavior = this$03.registrationNewStatusBottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationNewStatusBottomSheetBehavior");
                    throw null;
                }
            default:
                // Every other taskType treats target as an Owner.Holder and fires its owner's
                // callback.
                Owner.Holder this$04 = (Owner.Holder) this.target;
                int i4 = Owner.Holder.FLAG;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.owner.callback.onEvent();
                return;
        }
    }
}
