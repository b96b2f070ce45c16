/*
 * Singleton result state for the no-account outcome. Any NoAccountState equals any other, and all
 * share one fixed hash, so it acts as a single value.
 */
package com.bribero.church.data;

public final class NoAccountState implements ResultState {
    public static final int $stable = 0;
    public static final NoAccountState INSTANCE = new NoAccountState();

    private NoAccountState() {
    }

    public String toString() {
        return "NoAccount";
    }

    public int hashCode() {
        return -151469418;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NoAccountState;
    }
}
