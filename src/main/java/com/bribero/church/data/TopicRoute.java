/*
 * Stateless singleton UrlScheme case; identity decides equality.
 */
package com.bribero.church.data;

public final class TopicRoute implements UrlScheme {
    public static final int $stable = 0;
    public static final TopicRoute INSTANCE = new TopicRoute();

    private TopicRoute() {
    }
}
