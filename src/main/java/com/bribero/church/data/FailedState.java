/*
 * Singleton result state for a failed operation. Any FailedState equals any other, and all share
 * one fixed hash, so it acts as a single value.
 */
package com.bribero.church.data;

public final class FailedState implements ResultState {
    public static final int $stable = 0;
    public static final FailedState INSTANCE = new FailedState();

    private FailedState() {
    }

    public String toString() {
        return "Failed";
    }

    public int hashCode() {
        return 317891347;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FailedState;
    }
}
