/*
 * Runs one of several unrelated deferred jobs, chosen by taskId, after casting the two stored
 * objects to the types that job expects. The jobs forward to library callbacks (split listeners,
 * an experiment payload, a rollouts subscriber), send a Facebook install ping and record when it
 * succeeded, persist queued app events, requeue events after retryable response codes, start
 * vehicle tracking on the map view model, and show a push-notification dialog. Any taskId other
 * than 0 to 7 reaches the default case, so first must then be a PushNotificationData and second a
 * MapFragment. The three fields are set once in the constructor and only read in run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.google.firebase.inappmessaging.ExperimentPayloadProto$ExperimentPayload;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.push.PushNotificationData;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.StartVehicleTrackCoroutine;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    /**
     * Selects the switch branch; first and second must have the types that branch casts to,
     * otherwise run throws ClassCastException.
     */
    public final int taskId;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) first, (List) second);
                return;
            case 1: {
                Context context = (Context) first;
                String applicationId = (String) second;
                AppEventsInternal unusedSdk = AppEventsInternal.INSTANCE;
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                AppEventsInternal sdk = AppEventsInternal.INSTANCE;
                sdk.getClass();
                // When CrashGuard reports the sdk as crashing, no ping is built or sent.
                if (CrashGuard.isCrashing(sdk)) {
                    return;
                }
                try {
                    try {
                        AttributionIds attributionIds = AttributionIds.Companion.fromContext(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        String stringBuilder = Intrinsics.l("ping", applicationId);
                        // The key combines "ping" with the application id, so each id keeps its
                        // own timestamp; 0L, the default for a missing key, means no successful
                        // ping has been recorded yet.
                        long lastPing = sharedPreferences.getLong(stringBuilder, 0L);
                        JSONObject object;

                        try {
                            object = AppEventsLoggerUtility.a(
                                    AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    attributionIds,
                                    AnonymousIds.get(context),
                                    AppEventsInternal.getLimitEventUsage(context),
                                    context
                            );
                        } catch (JSONException e) {
                            // The wrapped FacebookException is caught by the catch (Exception)
                            // below, so a JSON failure only ends this ping attempt.
                            throw new FacebookException("An error occurred while publishing install.", e);
                        }


                        // For an application id of "123" the path becomes "123/activities".
                        String publishUrl = String.format("%s/activities", new Object[] { applicationId });
                        GraphRequest request = GraphRequest.c.h(null, publishUrl, object, null);

                        // Because of the short-circuit &&, request.c() is evaluated only when
                        // lastPing is 0, and the time is stored only if the result's c field is
                        // also null.
                        if (lastPing == 0L && request.c().c == null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(stringBuilder, System.currentTimeMillis());
                            // apply writes the preference asynchronously, so run does not wait for
                            // disk.
                            editor.apply();
                        }
                    } catch (Exception e) {
                        // a failed install ping is ignored
                    }

                    return;
                } catch (Throwable e) {
                    // Throwables that are not Exceptions, or that escape the inner catch, are
                    // handed to CrashGuard instead of crashing the thread.
                    CrashGuard.handle(sdk, e);
                }

                return;
            }
            case 2: {
                AccessTokenAppId accessTokenAppId = (AccessTokenAppId) first;
                PendingAppEvents appEvents = (PendingAppEvents) second;
                String unusedId = EventQueue.TAG;
                // Same guard as the install ping: nothing is persisted while CrashGuard reports
                // EventQueue as crashing.
                if (CrashGuard.isCrashing(EventQueue.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                    Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                    // Stores the pending events under their access token and app id pair.
                    EventStore.persistEvents(accessTokenAppId, appEvents);
                    return;
                } catch (Throwable e) {
                    CrashGuard.handle(EventQueue.class, e);
                }

                return;
            }
            case 3: {
                Integer integer = (Integer) first;
                List list = (List) second;
                Intrinsics.checkNotNullParameter(list, "$processedEvents");
                // retryable response codes put the events back until the retry limit is reached
                if (ListUtils.contains(EventRetryQueue.ACCEPTED_CODES, integer) || !ListUtils.contains(EventRetryQueue.RETRY_CODES, integer)) {
                    // A code listed in both ACCEPTED_CODES and RETRY_CODES counts as accepted and
                    // is not retried.
                    return;
                }
                // With retryCount at 5 or more, the whole pending list is dropped and counting
                // restarts at 0, so the events in this batch are lost rather than requeued.
                if (EventRetryQueue.retryCount >= 5) {
                    EventRetryQueue.getPendingEvents().clear();
                    EventRetryQueue.retryCount = 0;
                    return;
                }
                // Inserting at index 0 puts the retried events ahead of any newer pending ones,
                // keeping their original order first.
                EventRetryQueue.getPendingEvents().addAll(0, list);
                EventRetryQueue.retryCount++;
                return;
            }
            case 4:
                AbtIntegrationHelper.a((AbtIntegrationHelper) first, (ExperimentPayloadProto$ExperimentPayload) second);
                return;
            case 5:
                RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriber) first, (RolloutsState) second);
                return;
            case 6: {
                MapFragment this$0 = (MapFragment) first;
                RentStateResponse response = (RentStateResponse) second;
                int unusedN = MapFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(response, "$state");

                final MapViewModel viewModel = (MapViewModel) this$0.getViewModel();
                String vehicleId = response.getVehicleId();

                // A state without a vehicle id throws here, before any tracking coroutine starts.
                Intrinsics.checkNotNull(vehicleId);
                viewModel.getClass();
                // The coroutine runs in the view model's scope, so it is cancelled when that view
                // model is cleared rather than when the fragment's view goes away.
                ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new StartVehicleTrackCoroutine(viewModel, vehicleId, null), 3);
                return;
            }
            case 7: {
                MapFragment this$02 = (MapFragment) first;
                MapAction event = (MapAction) second;
                int unusedN2 = MapFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");

                final MapViewModel viewModel2 = (MapViewModel) this$02.getViewModel();
                // The event must be an UpdateRentVehicleMarker; any other MapAction subtype fails
                // this cast.
                String vehicleId3 = ((MapAction.UpdateRentVehicleMarker) event).vehicle.getId();
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(vehicleId3, "vehicleId");
                // Starts the same tracking as case 6, but takes the vehicle id from the marker
                // event instead of the rent state.
                ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, new StartVehicleTrackCoroutine(viewModel2, vehicleId3, null), 3);
                return;
            }
            default: {
                PushNotificationData data = (PushNotificationData) first;
                MapFragment this$01 = (MapFragment) second;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(this$01, "this$0");

                // Both maps key a view id in the dialog layout to the text it shows: the
                // description goes into the body, the title into the header.
                HashMap<Integer, String> chopperFenceTexts = new HashMap<>();
                chopperFenceTexts.put(R.id.description_text_view, data.getDescription());

                HashMap<Integer, String> chopperFenceHeaderTexts = new HashMap<>();
                chopperFenceHeaderTexts.put(R.id.title_text_view, data.getTitle());

                Context context;
                Context context1 = context = this$01.requireContext();
                Integer integer = 1;
                Integer integer1 = R.layout.view_common_dialog_modal;
                String string = this$01.getString(R.string.okay);
                DismissDialogListener listener = new DismissDialogListener();
                Intrinsics.checkNotNull(context1);
                // The dialog gets the okay label, a DismissDialogListener, the common modal layout
                // and both text maps; requireContext above throws if the fragment is not attached.
                LottieDialog fenceDialog = new LottieDialog(context, integer, null, null, string, listener, null, integer1, null, null, chopperFenceTexts, false, chopperFenceHeaderTexts, null, null, null);
                fenceDialog.show();
                return;
            }
        }
    }

    /**
     * Stores the job selector and its two arguments for a later run, for example when posted to a
     * handler or executor.
     */
    public DeferredAction(int taskId, Object first, Object second) {
        super();
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }
}
