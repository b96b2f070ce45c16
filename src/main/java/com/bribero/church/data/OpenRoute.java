/*
 * Stateless singleton UrlScheme case; identity decides equality.
 */
package com.bribero.church.data;

public final class OpenRoute implements UrlScheme {
    public static final int $stable = 0;
    public static final OpenRoute INSTANCE = new OpenRoute();

    private OpenRoute() {
    }
}
