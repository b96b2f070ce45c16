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

    /** The link an intent carries (Kotlin callers call it as a companion member). */
    static UrlScheme from(android.content.Intent intent) {
        return Companion.from(intent);
    }
}
