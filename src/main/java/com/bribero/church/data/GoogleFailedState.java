/*
 * Singleton AuthState for a failed Google sign-in. equals is true for any GoogleFailedState, and
 * hashCode returns a fixed constant, which keeps the two consistent.
 */
package com.bribero.church.data;

/** Google sign-in failed. */
public final class GoogleFailedState implements AuthState {
    public static final int $stable = 0;
    public static final GoogleFailedState INSTANCE = new GoogleFailedState();

    private GoogleFailedState() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleFailedState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 33118351;
    }

    @Override
    public String toString() {
        return "GoogleFailed";
    }
}
