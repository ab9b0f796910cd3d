/*
 * One class implements several single-method callback interfaces, so an instance can be passed
 * wherever any of them is expected. Each interface method delegates to a static helper elsewhere.
 * The kind chosen at construction only affects apply, where it selects the branch.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import kotlin.Unit;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

public final class MultiplexedCallback implements Interpolator, FeatureManager.a, com.google.android.datatransport.runtime.scheduling.persistence.d.a, LibraryVersionComponent.VersionExtractor, Mapper, ValuePredicate {

    public final int kind;

    @Override
    public final void a(boolean enable) {
        // A false argument does nothing. With true, the method returns early if
        // ExceptionGuard.isDisabled is true for ModelManager; otherwise it schedules a
        // TaskRunnable(3) on the background executor.
        if (enable) {
            ModelManager modelManager = ModelManager.a_4;
            if (ExceptionGuard.isDisabled(ModelManager.class)) {
                return;
            }
            try {
                TaskRunnable task = new TaskRunnable(3);
                Unit unitValue = Unit.INSTANCE;
                try {
                    BackgroundExecutor.getExecutor().execute(task);
                } catch (Exception ignored) {
                    return;
                }
            } catch (Throwable throwable) {
                // Any other throwable raised while building or scheduling the task goes to
                // ExceptionGuard under ModelManager's class instead of propagating.
                ExceptionGuard.handleThrowable(ModelManager.class, throwable);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kind 3 treats the input as a Cursor and advances it, returning whether a next row
            // existed. Every other kind casts the input to thick campaign content, so pairing the
            // wrong kind with a Cursor throws ClassCastException.
            case 3:
                Cursor it = (Cursor) obj;
                return Boolean.valueOf(it.moveToNext());
            default:
                return InAppMessageStreamManager.m((CampaignProto$ThickContent) obj);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.d(f);
    }

    @Override
    public final boolean test(Object obj) {
        return InAppMessageStreamManager.d((InstallationIdResult) obj);
    }

    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    public MultiplexedCallback(int i) {
        this.kind = i;
    }
}
