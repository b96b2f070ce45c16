package com.bribero.church.data;

/**
 * The app's own URL scheme.
 */
public interface UrlScheme {
    /**
     * This holds the scheme name alone, without a colon or slashes.
     */
    public static final String SCHEME = "fmc";
    public static final DeepLinkParser Companion = DeepLinkParser.INSTANCE;
}
