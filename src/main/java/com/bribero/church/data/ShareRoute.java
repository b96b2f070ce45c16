/*
 * Stateless singleton UrlScheme case; identity decides equality.
 */
package com.bribero.church.data;

public final class ShareRoute implements UrlScheme {
    public static final int $stable = 0;
    public static final ShareRoute INSTANCE = new ShareRoute();

    private ShareRoute() {
    }
}
