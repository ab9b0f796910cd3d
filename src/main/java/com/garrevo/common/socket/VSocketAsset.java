/*
 * Manages a WebSocket that subscribes a set of sources for the current session and delivers
 * incoming messages on the main thread. Each message goes first to dataReceivedOverride, so a
 * subclass can consume it before the VSocketCallback sees it. The constructor builds the URI and
 * the main-thread handler and creates the client with openSocket, but it does not connect;
 * connectWebSocket must be called to start the connection. registerAssets stores the source list
 * and a subscribe payload, and deregisterAssets replaces that payload with a removal for the same
 * list. Whichever payload is current is sent at once when the socket is open, or by onOpen once it
 * connects.
 */
package com.garrevo.common.socket;

import android.content.Context;
import android.os.Handler;

import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.helpers.json.JSONHelper;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class VSocketAsset {

    private static final String socketUrl = "ws://tracker.example/fm/socket/userMessageTopic";
    private WebSocketClient mWebSocketClient;
    private JSONObject requestData;
    private boolean isOpen = false;
    private Context context;
    private URI uri;
    private Handler mainHandler;
    /**
     * Kept so deregisterAssets removes exactly the sources last registered; null until the first
     * non-empty registerAssets call.
     */
    private String[] registeredItems;
    protected VSocketCallback callback;

    public VSocketAsset(Context mContext) {
        this.context = mContext;
        this.isOpen = false;

        // openSocket only builds the client here; no connection is made until connectWebSocket.
        try {
            this.uri = new URI(socketUrl);
            this.mainHandler = new Handler(this.context.getMainLooper());
            openSocket();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only when a payload exists and isOpen is set; callers catch
     * WebsocketNotConnectedException for a connection that dropped before isOpen was cleared.
     */
    private void sendRequest() throws WebsocketNotConnectedException {
        if (requestData != null && isOpen) {
            mWebSocketClient.send(requestData.toString());
        }
    }

    public void closeSocket() {
        mWebSocketClient.close();
    }

    public void connectWebSocket() {
        mWebSocketClient.connect();
    }

    /**
     * Builds a removal payload for the sources last passed to registerAssets; with none stored,
     * the payload stays an empty JSON object, which is still sent if the socket is open.
     */
    public void deregisterAssets () {

        requestData = new JSONObject();

        if (registeredItems != null && registeredItems.length != 0) {
            try {
                requestData.put("sessionId", VApiHelper.getHelper().getSessionToken());
                requestData.put("source_remove", JSONHelper.createJsonArray(registeredItems));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (isOpen) {
            try {
                sendRequest();
            } catch (WebsocketNotConnectedException e) {
                // A send on a dropped connection marks the socket closed, so later calls skip
                // sending until onOpen runs again.
                isOpen = false;
            }
        }
    }

    /**
     * Replaces mWebSocketClient with a fresh, unconnected client whose handlers update this
     * object's isOpen and deliver to its callback.
     */
    protected void openSocket() {
        mWebSocketClient = new WebSocketClient(this.uri, new Draft_17()) {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                isOpen = true;
                try {
                    sendRequest();
                } catch (WebsocketNotConnectedException e) {
                    e.printStackTrace();
                    // If the first send fails right after opening, a new unconnected client
                    // replaces the current one; it connects only after another connectWebSocket
                    // call.
                    openSocket();
                }
            }

            @Override
            public void onMessage(final String message) {
                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Subclasses may handle the message themselves; otherwise execute the callback
                        boolean isMessageHandled = dataReceivedOverride(message);
                        if (!isMessageHandled) {
                            // The callback is being executed on main thread.
                            if (callback != null) {
                                callback.onMessage(message);
                            }
                        }
                    }
                };

                // Messages posted to the main looper run in arrival order, and the override also
                // runs there.
                mainHandler.post(myRunnable);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                isOpen = false;
            }

            @Override
            public void onError(Exception e) {
                isOpen = false;
                Timber.e(e, "Websocket error");

            }
        };
    }

    /**
     * Null or empty input returns early and leaves the previous list and payload unchanged.
     */
    public void registerAssets (String[] aRegisteredItems) {

        if (aRegisteredItems == null || aRegisteredItems.length == 0) {
            return;
        }
        this.registeredItems = aRegisteredItems;

        requestData = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            // The same one-element array is put under both related keys.
            array.put(0,"");
            requestData.put("sessionId", VApiHelper.getHelper().getSessionToken());
            requestData.put("source_add", JSONHelper.createJsonArray(registeredItems));
            requestData.put("source_related", array);
            requestData.put("source_related_event", array);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (isOpen) {
            try {
                sendRequest();
            } catch (WebsocketNotConnectedException e) {
                isOpen = false;
            }
        }
    }

    /**
     * Default hook that consumes nothing; a subclass returns true for messages it has handled, so
     * the callback is skipped.
     */
    public boolean dataReceivedOverride(String message) {
        return false;
    }

    public void setCallback(VSocketCallback callback) {
        this.callback = callback;
    }
}
