/*
 * Runnable that performs one of several fixed actions on a target object, chosen by an integer
 * kind given at construction. run() casts the target to the type that kind expects, so a kind
 * paired with the wrong target type fails with a ClassCastException. Some kinds act at once, such
 * as releasing or resetting a row helper, deleting temporary files or logging out. Others post a
 * further runnable to a view so that step runs later on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ComputableLiveData;

import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.login.DeviceAuthDialog;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding.RentFinishOnBoardingFragment;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFragment;
import com.allenia.moov.ui.prelogin.PreLoginActivity;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable4 implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind not listed below, not just one unused value, takes this branch and releases
            // the payment-method row helper.
            default: {
                final BaseViewHolder holder = (PaymentMethodViewHolder) this.target;
                Intrinsics.checkNotNullParameter((Object) holder, "this$0");
                ((PaymentMethodItemBinding) holder.binding).helper.release();
                return;
            }
            case 11: {
                final SwipeCardAdapter.CardViewHolder holder = (SwipeCardAdapter.CardViewHolder) this.target;
                Intrinsics.checkNotNullParameter((Object) holder, "this$0");
                holder.binding.helper.release();
                break;
            }
            case 10: {
                final ListHolder.ViewHolder holder = (ListHolder.ViewHolder) this.target;
                Intrinsics.checkNotNullParameter((Object) holder, "this$0");
                // Unlike the row holders in the other kinds, this one resets its helper instead of
                // releasing it.
                holder.binding.helper.reset();
                break;
            }
            case 9: {
                final BaseBindingFragment fragment = (CleanlinessFragment) this.target;
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                final CleanlinessBinding binding = (CleanlinessBinding) fragment.getBinding();
                // The follow-up runnable is posted to the content view, so it runs after the
                // messages already queued on the UI thread.
                binding.contentView.post(new TaskRunnable2(fragment, 4));
                break;
            }
            case 8: {
                final Fragment fragment = (RentFinishOnBoardingFragment) this.target;
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                final Context context = fragment.getContext();
                final int n = 0;
                // Each step is skipped on a null context, a null directory or a null listing, so a
                // detached fragment or missing storage deletes nothing and does not throw.
                if (context != null) {
                    final File externalCacheDir = context.getExternalCacheDir();
                    if (externalCacheDir != null) {
                        final File[] listFiles = externalCacheDir.listFiles(new CacheFileFilter());
                        if (listFiles != null) {
                            for (int length = listFiles.length, i = 0; i < length; ++i) {
                                // The boolean returned by delete() is ignored; files that cannot
                                // be removed stay and the loop carries on.
                                listFiles[i].delete();
                            }
                        }
                    }
                }
                final Context context2 = fragment.getContext();
                if (context2 != null) {
                    // A second pass clears matching files from the app's pictures directory,
                    // filtered separately from the cache files.
                    final File externalFilesDir = context2.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (externalFilesDir != null) {
                        final File[] listFiles2 = externalFilesDir.listFiles(new PictureFileFilter());
                        if (listFiles2 != null) {
                            for (int length2 = listFiles2.length, j = n; j < length2; ++j) {
                                listFiles2[j].delete();
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                final BaseBindingFragment fragment = (DamagePhotosPreviewFragment) this.target;
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                ((DamagePhotosPreviewBinding) fragment.getBinding()).container.post(new DispatchRunnable3(fragment, 6));
                break;
            }
            case 6: {
                final BaseBindingActivity activity = (BaseBindingActivity) this.target;
                Intrinsics.checkNotNullParameter((Object) activity, "this$0");
                // Stored authentication is cleared before the pre-login screen starts, and
                // finish() closes the current activity so back navigation cannot return to it.
                new AppPreferences(activity).clearAuth();
                Unit unit = Unit.INSTANCE;
                activity.startActivity(new Intent(activity, PreLoginActivity.class));
                activity.finish();
                break;
            }
            case 5: {
                final BaseDotsIndicator indicator = (BaseDotsIndicator) this.target;
                Intrinsics.checkNotNullParameter((Object) indicator, "this$0");
                indicator.f();
                break;
            }
            case 4: {
                final DeviceAuthDialog dialog = (DeviceAuthDialog) this.target;
                Intrinsics.checkNotNullParameter((Object) dialog, "this$0");
                dialog.r();
                break;
            }
            case 3: {
                ((FetchedAppSettingsManager.a) this.target).a();
                break;
            }
            case 2: {
                final ViewWatcher watcher = (ViewWatcher) this.target;
                // Stops here when the guard has this class switched off; any other failure is
                // reported to the guard by the outer catch.
                if (CrashGuard.isDisabled(ViewWatcher.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(watcher, "this$0");
                    try {
                        // The activity reference is read twice; if either the root view or the
                        // activity is gone, nothing is scanned.
                        final View root = ViewHelper.findRootView((Activity) watcher.activityRef.get());
                        final Activity activity = (Activity) watcher.activityRef.get();
                        if ((root != null) && (activity != null)) {
                            for (final View view : (ArrayList<View>) ViewCollector.collectViews(root)) {
                                if (ViewFilter.isIgnored(view)) {
                                    continue;
                                }
                                final String text = ViewCollector.getText(view);
                                // Only views whose text is 1 to 300 characters long are recorded;
                                // for example, an empty label or a 301-character block is skipped.
                                if ((text.length() > 0) && text.length() <= 300) {
                                    final String localClassName = activity.getLocalClassName();
                                    Intrinsics.checkNotNullExpressionValue((Object) localClassName, "activity.localClassName");
                                    ViewEventRecorder.recorder.record(view, root, localClassName);
                                }
                            }
                        }
                    }
                    catch (Exception ex) {
                        // failures while scanning the view tree are ignored
                    }
                }
                catch (Throwable t) {
                    CrashGuard.handleError(ViewWatcher.class, t);
                }
                break;
            }
            case 1: {
                ComputableLiveData.b((ComputableLiveData) this.target);
                break;
            }
            case 0: {
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) this.target);
                break;
            }
        }
    }

    public DispatchRunnable4(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
