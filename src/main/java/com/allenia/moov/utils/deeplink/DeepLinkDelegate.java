/*
 * Binds the base dispatch delegate to the app's single registry loader, wrapped as a one-element
 * list.
 */
package com.allenia.moov.utils.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

  public DeepLinkDelegate(AppDeepLinkModuleLoader loader) {
    super(Arrays.asList(loader));
  }
}
