/*
 * Looks up SSLSocket's getApplicationProtocol method by reflection; run throws
 * NoSuchMethodException where the platform lacks that method.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLSocket;

public final class ApplicationProtocolAction implements PrivilegedExceptionAction {
   @Override
   public Object run() throws Exception {
      return SSLSocket.class.getMethod("getApplicationProtocol");
   }
}
