/*
 * Maintains one WebSocket connection that registers a list of client identities with the server
 * and hands every incoming text message to a callback on the main thread. connectWebSocket must
 * run first, since it creates the client that closeSocket uses and wires the handlers that track
 * isOpen. registerAssets builds the registration payload and sends it at once if the socket is
 * open. Otherwise onOpen sends the stored payload when the connection comes up, so either call
 * order works.
 */
package com.garrevo.common.socket;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;

import com.garrevo.common.api.VApiHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class VSocket {

    /**
     * Nested listener with the same single method as the package's top-level VSocketCallback;
     * setCallback takes this nested type.
     */
    public interface VSocketCallback {
        void onMessage(String message);
    }

    public static final String socketUrl = "ws://tracker.example/fm/socket/clientTopic";
    private WebSocketClient mWebSocketClient;
    private VSocketCallback callback;
    private JSONObject requestData;
    /**
     * Set by onOpen and cleared by onClose and onError, which run on the socket client's thread.
     */
    private boolean isOpen = false;

    /**
     * Sends nothing until a payload exists and the socket is open, so the calls from onOpen and
     * registerAssets send only when both hold.
     */
    private void sendRegisterRequest () {
        if (requestData != null && isOpen) {
            mWebSocketClient.send(requestData.toString());
        }
    }

    public void closeSocket() {
        mWebSocketClient.close();
    }

    public void connectWebSocket(Context aContext) {

        URI uri;
        try {
            uri = new URI(socketUrl);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }
        // Messages arrive on the socket's thread; this handler moves callback delivery to the main
        // thread.
        final Handler mainHandler = new Handler(aContext.getMainLooper());

        mWebSocketClient = new WebSocketClient(uri, new Draft_17()) {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                Timber.d("Opened %s", serverHandshake.getHttpStatusMessage());
                isOpen = true;
                sendRegisterRequest();
            }

            @Override
            public void onMessage(final String message) {
                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onMessage(message);
                        }
                    }
                };
                // callback is read when the runnable runs, so a callback set after the message
                // arrived still receives it.
                mainHandler.post(myRunnable);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                isOpen = false;
                Timber.d("Closed %s", reason);
            }

            @Override
            public void onError(Exception e) {
                isOpen = false;
                Timber.e(e, "Websocket error");

            }
        };
        mWebSocketClient.connect();
    }

    @TargetApi(19)
    public void registerAssets (List<String> registeredItems) {
        // Replaces any earlier payload, so a reconnect's onOpen resends only the latest list with
        // the session token read at this call.
        requestData = new JSONObject();
        try {
            requestData.put("sessionId", VApiHelper.getHelper().getSessionToken());
            // Each string becomes one element of the clientIdentity_add array.
            JSONArray array = new JSONArray(registeredItems);
            requestData.put("clientIdentity_add", array);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (isOpen) {
            sendRegisterRequest();
        }
    }

    public void setCallback(VSocketCallback callback) {
        this.callback = callback;
    }
}
