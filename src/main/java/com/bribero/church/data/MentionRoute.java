/*
 * Stateless singleton UrlScheme case; it has no equals override, so identity decides equality.
 */
package com.bribero.church.data;

public final class MentionRoute implements UrlScheme {
    public static final int $stable = 0;
    public static final MentionRoute INSTANCE = new MentionRoute();

    private MentionRoute() {
    }
}
