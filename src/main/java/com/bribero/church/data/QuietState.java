/*
 * Singleton AuthState named Quiet. Any QuietState equals INSTANCE by type, and hashCode is a fixed
 * constant consistent with that equality.
 */
package com.bribero.church.data;

public final class QuietState implements AuthState {
    public static final int $stable = 0;
    public static final QuietState INSTANCE = new QuietState();

    private QuietState() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuietState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1628517477;
    }

    @Override
    public String toString() {
        return "Quiet";
    }
}
