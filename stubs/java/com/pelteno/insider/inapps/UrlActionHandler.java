/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): receives the links an in-app message opens. */
package com.pelteno.insider.inapps;

public interface UrlActionHandler {
    void handleUrl(int source, int action, String url);
}
