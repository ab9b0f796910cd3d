package com.allenia.moov.utils.deeplink;

/**
 * Empty module class for the deep link annotation processor.
 */
public class AppDeepLinkModule {}
