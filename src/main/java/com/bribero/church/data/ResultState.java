/*
 * Marker type shared by the cancelled, failed and no-account outcome states.
 */
package com.bribero.church.data;

public interface ResultState {
}
