/*
 * Annotation that marks deep-link paths under the custom app-scheme prefix for the
 * DeepLinkDispatch processor.
 */
package com.allenia.moov.utils.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@DeepLinkSpec(prefix = {"app://moov"})
public @interface AppDeepLink {
  String[] value();
}
