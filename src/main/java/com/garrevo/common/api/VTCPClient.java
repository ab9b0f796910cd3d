/*
 * Opens a TCP connection to the fixed SERVER_IP and SERVER_PORT in run and keeps a line writer on
 * its output stream. sendMessage writes one line through it, and stopClient closes it and clears
 * the fields. run blocks on address resolution and connect, so it belongs off the main thread. Any
 * error is logged with Timber and leaves the writer null, which makes sendMessage do nothing.
 */
package com.garrevo.common.api;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import timber.log.Timber;

public class VTCPClient {
    public static final String SERVER_IP = "203.0.113.10";
    public static final int SERVER_PORT = 10555;

    private OnMessageReceived mMessageListener = null;

    private boolean mRun = false;

    private BufferedReader mBufferIn;
    private PrintWriter mBufferOut;

    private String mServerMessage;

    public VTCPClient(OnMessageReceived listener) {
        mMessageListener = listener;
    }


    public void run() {
        mRun = true;
        try {
            // A numeric literal such as SERVER_IP is parsed directly by getByName, without a DNS
            // lookup.
            InetAddress serverAddr = InetAddress.getByName(SERVER_IP);
            Timber.d("C: Connecting...");
            Socket socket = null;
            try {
                socket = new Socket(serverAddr, SERVER_PORT);
                // Autoflush is enabled, so each println is flushed.
                mBufferOut = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);

            } catch (SocketException e) {
                Timber.e(e, "SOCKET");
            }
        } catch (Exception e) {
            Timber.e(e, "TCP");
        }
    }

    public void sendMessage(String message) {
        // checkError flushes and reports whether any earlier write failed. After a failure,
        // messages are dropped without notice.
        if (mBufferOut != null && !mBufferOut.checkError()) {
            mBufferOut.println(message);
            mBufferOut.flush();
        }
    }

    /**
     * Closing the writer also closes the socket's output stream, which closes the socket.
     * Afterwards the writer is null, so sendMessage does nothing.
     */
    public void stopClient() {
        mRun = false;
        if (mBufferOut != null) {
            mBufferOut.flush();
            mBufferOut.close();
        }
        mMessageListener = null;
        mBufferIn = null;
        mBufferOut = null;
        mServerMessage = null;
    }

    public interface OnMessageReceived {
        void messageReceived(String message);
    }
}
