/*
 * Looks up the public method SSLParameters.setApplicationProtocols(String[]) by reflection inside
 * a privileged action and returns it as its result.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

public final class ApplicationProtocolMethodLookup implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws Exception {
        return SSLParameters.class.getMethod("setApplicationProtocols", new Class[]{String[].class});
    }
}
