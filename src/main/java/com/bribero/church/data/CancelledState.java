/*
 * Singleton result state for a cancelled operation. Any CancelledState equals any other, and all
 * share one fixed hash, so it acts as a single value in sets and maps.
 */
package com.bribero.church.data;

public final class CancelledState implements ResultState {
    public static final int $stable = 0;
    public static final CancelledState INSTANCE = new CancelledState();

    private CancelledState() {
    }

    public String toString() {
        return "Cancelled";
    }

    public int hashCode() {
        return 910860987;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CancelledState;
    }
}
