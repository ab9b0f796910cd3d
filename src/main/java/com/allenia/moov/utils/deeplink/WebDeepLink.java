/*
 * Annotation for deep-link paths under the https web prefix, processed by DeepLinkDispatch like
 * AppDeepLink.
 */
package com.allenia.moov.utils.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@DeepLinkSpec(prefix = {"https://www.rental-web.example"})
public @interface WebDeepLink {
  String[] value();
}
