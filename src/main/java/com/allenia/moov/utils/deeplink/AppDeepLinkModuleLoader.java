/*
 * Holds a fixed table of deep-link patterns and resolves a URI string to the first entry that
 * matches it. Every entry targets SplashActivity as a class, and the two URI prefixes used are the
 * same ones declared by AppDeepLink and WebDeepLink.
 */
package com.allenia.moov.utils.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.allenia.moov.screens.activities.SplashActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AppDeepLinkModuleLoader implements Parser {
  /**
   * Eight patterns, and each path exists under both prefixes. {id} is a placeholder segment, and
   * with Type.CLASS the class itself is the target, so no method name is given.
   */
  public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
          new DeepLinkEntry("app://moov/campaign/{id}", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
          new DeepLinkEntry("https://www.rental-web.example/campaign/{id}", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
          new DeepLinkEntry("app://moov/campaigns", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
          new DeepLinkEntry("app://moov/faq", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
          new DeepLinkEntry("app://moov/tutorial", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
          new DeepLinkEntry("https://www.rental-web.example/campaigns", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
          new DeepLinkEntry("https://www.rental-web.example/faq", DeepLinkEntry.Type.CLASS, SplashActivity.class, null),
          new DeepLinkEntry("https://www.rental-web.example/tutorial", DeepLinkEntry.Type.CLASS, SplashActivity.class, null)
  ));

  @Override public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      // Linear scan in list order, so the first match wins; order only matters if two patterns
      // overlap.
      if (entry.matches(uri)) {
        return entry;
      }
    }
    // Null tells the caller that no pattern matched.
    return null;
  }
}
