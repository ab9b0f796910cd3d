/*
 * Plays the device's push service for the tests. It parses a key=value argument string, builds
 * both the FCM RemoteMessage and the c2dm RECEIVE broadcast from it, hands both to the app, and
 * prints the notifications the app posted. push can first record the message on the backend in the
 * shape the app's notification list reads. It then calls MessagingService.onMessageReceived, sends
 * the broadcast and idles the main looper before printing new notifications. tapNotification and
 * newToken play the user's tap and a token refresh.
 */
package com.allenia.moov.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.allenia.moov.backend.Backend;
import com.allenia.moov.network.responses.Token;
import com.allenia.moov.push.firebase.MessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppPreferences;

/**
 * The device's push service, played from the test's side: it hands the app's messaging service a
 * message (as a RemoteMessage built with its Builder) or a new token, and shows what the app posted.
 */
public final class PushDevice {
    /**
     * A key is the shortest run of non-spaces before an equals sign. The value is either a quoted
     * string, captured without its quotes in group 3, or a run of non-spaces in group 2, which may
     * be empty. For example, title="Car reserved" push_type_id=7 gives title as Car reserved and
     * push_type_id as 7.
     */
    private static final Pattern PAIR = Pattern.compile("(\\S+?)=(\"([^\"]*)\"|\\S*)");

    private PushDevice() {
    }

    /** key=value pairs (a value may be "quoted"); title, body and link make the message's notification part. */
    public static Map<String, String> pairs(String args) {
        Map<String, String> pairs = new LinkedHashMap<>();
        Matcher m = PAIR.matcher(args);
        while (m.find()) pairs.put(m.group(1), m.group(3) != null ? m.group(3) : m.group(2));
        return pairs;
    }

    /** The message as FCM hands it over: data, and title/body as its notification part. */
    public static RemoteMessage message(Map<String, String> pairs) {
        // Each message gets a random id, so two identical pushes are still distinct messages.
        RemoteMessage.Builder builder = new RemoteMessage.Builder("moov@push").setMessageId(UUID.randomUUID().toString());
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            if (e.getKey().equals("title") || e.getKey().equals("body") || e.getKey().equals("link")) {
                // Title, body and link go under the gcm.n. prefix together with gcm.n.e set to 1,
                // the form FCM gives a message's notification part. Any other pair stays as plain
                // data.
                builder.addData("gcm.n.e", "1").addData("gcm.n." + e.getKey(), e.getValue());
            } else {
                builder.addData(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Step "push key=value ...": the push is recorded by the backend (store.pushes, for the user
     * whose session the app holds) and handed to the app's messaging service.
     */
    public static void push(Backend backend, String args) {
        Map<String, String> pairs = pairs(args);
        // With a null backend nothing is recorded, for screens tested without one.
        if (backend != null) backend.store.pushes.add(record(backend, pairs));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The shade's size before the push marks where the new notifications begin in the list
        // printed below.
        int before = shadowOf(manager).size();
        Robolectric.setupService(MessagingService.class).onMessageReceived(message(pairs));
        // the device's FCM also broadcasts the message to the app's receivers (c2dm RECEIVE)
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast(pairs));
        // Idling runs whatever the service and receivers posted to the main thread, so
        // notifications and toasts exist by the time push returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("[device] push handed to the app: " + pairs);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        for (int i = before; i < all.size(); i++) {
            Notification n = all.get(i);
            System.out.println("[device] notification on " + n.getChannelId() + ": "
                    + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** The message as FCM broadcasts it: data, and title/body/link under gcm.notification.*. */
    public static Intent broadcast(Map<String, String> pairs) {
        // setPackage limits the broadcast to this app's receivers.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            boolean notification = e.getKey().equals("title") || e.getKey().equals("body") || e.getKey().equals("link");
            intent.putExtra(notification ? "gcm.notification." + e.getKey() : e.getKey(), e.getValue());
        }
        return intent;
    }

    /** Step "token <token>": FCM hands the app a new push token. */
    public static void newToken(String token) {
        Robolectric.setupService(MessagingService.class).onNewToken(token);
        System.out.println("[device] new push token handed to the app: " + token);
    }

    /** Step "tap-notification": the user taps the last notification; the intent it starts. */
    public static Intent tapNotification() throws Exception {
        List<Notification> all = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        if (all.isEmpty()) throw new AssertionError("no notification is shown");
        // Only the newest notification is tapped. The intent saved in its content PendingIntent is
        // returned, not started, so the caller opens it.
        return shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
    }

    private static JsonObject record(Backend backend, Map<String, String> pairs) {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(app);
        Token token = preferences.getToken();
        // With no stored token the record has no user. Otherwise the backend's token table maps
        // the access token to the user id, which fills both user fields.
        String userId = token == null ? null : backend.store.accessTokens.get(token.getAccessToken());
        // stamped as the app reads them (NotificationAdapter: local time, six fraction digits, which
        // its pattern SSSSSS takes as milliseconds: so to the whole second)
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000'"));
        JsonObject push = new JsonObject();
        push.addProperty("id", UUID.randomUUID().toString());
        push.addProperty("sky_user_id", userId);
        push.addProperty("customer_id", userId);
        push.addProperty("push_token", preferences.getFcmToken());
        // A title or body not given becomes an empty string in the record, and the body is stored
        // as message.
        push.addProperty("title", pairs.getOrDefault("title", ""));
        push.addProperty("message", pairs.getOrDefault("body", ""));
        // An untyped push has no push_type_id, so get returns null and Gson stores a JSON null.
        push.addProperty("push_type_id", pairs.get("push_type_id"));
        push.addProperty("platform", "android");
        push.addProperty("status", "delivered");
        push.addProperty("is_active", true);
        push.addProperty("start_date", now);
        push.addProperty("delivery_date", now);
        push.addProperty("created_at", now);
        return push;
    }
}
