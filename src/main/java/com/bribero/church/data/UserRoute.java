/*
 * Stateless singleton UrlScheme case; identity decides equality.
 */
package com.bribero.church.data;

public final class UserRoute implements UrlScheme {
    public static final int $stable = 0;
    public static final UserRoute INSTANCE = new UserRoute();

    private UserRoute() {
    }
}
