/*
 * Test helpers that do what a device's process start would do. facebookInit creates the SDK's init
 * provider under the authority the manifest derives from the package name. recordConnections wraps
 * the JVM's default ProxySelector so that each later connection's host goes into a shared list,
 * while proxy choice and failure reporting still go to the previous selector.
 */
package com.allenia.moov.endrent;

import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the device does for the end of a rent that Robolectric does not. */
public final class EndRentHost {
    private EndRentHost() {
    }

    /**
     * A device creates the manifest's content providers as the app's process starts (the Facebook
     * SDK initialises itself from its FacebookInitProvider there); Robolectric creates a provider
     * only when it is asked for, so the host creates this one.
     */
    public static void facebookInit() {
        String authority = RuntimeEnvironment.getApplication().getPackageName() + ".FacebookInitProvider";
        Robolectric.setupContentProvider(FacebookInitProvider.class, authority);
    }

    /** Every host a connection of this JVM is opened to from now on (the proxy choice sees each one). */
    public static List<String> recordConnections() {
        // A copy-on-write list, because select can be called from any thread that opens a
        // connection while the test reads the list.
        List<String> hosts = new CopyOnWriteArrayList<>();
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                hosts.add(uri.getHost());
                // Delegating leaves routing unchanged; the host is only noted.
                return system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
                system.connectFailed(uri, sa, e);
            }
        });
        return hosts;
    }
}
