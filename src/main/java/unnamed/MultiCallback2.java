/*
 * One small object that serves four callback interfaces, each forwarding the two stored objects to
 * a fixed static helper. apply alone looks at kind: kind 3 goes to ImpressionStorageClient with
 * the second object as a HashSet of impressions. Any other kind goes to InAppMessageStreamManager
 * with the second object as a String. attachCompleter, onCancel and run ignore kind and cast the
 * pair to their own types, so an instance only works through the interface whose types it was
 * built with.
 */
package unnamed;

import android.animation.Animator;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.util.HashSet;

public final class MultiCallback2 implements CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver, Action, Mapper {
    public final Object first;
    public final Object second;
    /**
     * Only apply reads this. The other three methods behave the same for any kind.
     */
    public final int kind;

    public MultiCallback2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object t) {
        Object first = this.first;
        Object second = this.second;
        return switch(this.kind) {
            case 3 -> {
                HashSet impressions = (HashSet) second;
                // The incoming t must be an ImpressionList, or the cast throws ClassCastException.
                yield ImpressionStorageClient.d((ImpressionStorageClient) first, impressions, (ImpressionList) t);
            }
            default -> InAppMessageStreamManager.b((InAppMessageStreamManager) first, (String) second, (CampaignProto$ThickContent) t);
        };
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ValueSupplier supplier = (ValueSupplier)this.first;
        Object tag = this.second;
        return CoroutineAdapterKt.a(supplier, tag, completer);
    }

    @Override
    public final void onCancel() {
        Object animator = this.first;
        Object operation = this.second;
        // Runs when the cancellation signal fires. It hands the animator and the operation to the
        // fragment effects controller.
        DefaultSpecialEffectsController.h((Animator) animator, (SpecialEffectsController.Operation) operation);
    }

    @Override
    public final void run() {
        Object client = this.first;
        CampaignCacheClient cacheClient = (CampaignCacheClient) client;
        CampaignFetchResponse response = (CampaignFetchResponse)this.second;
        // first must be a CampaignCacheClient and second a CampaignFetchResponse, or the casts
        // fail.
        CampaignCacheClient.d(cacheClient, response);
    }
}
