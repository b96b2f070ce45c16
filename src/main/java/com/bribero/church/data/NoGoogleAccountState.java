/*
 * Singleton AuthState for the case where no Google account is available. equals matches any
 * NoGoogleAccountState by type, and hashCode is a fixed constant, which keeps equality and hashing
 * consistent.
 */
package com.bribero.church.data;

/** No Google account is available for sign-in. */
public final class NoGoogleAccountState implements AuthState {
    public static final int $stable = 0;
    public static final NoGoogleAccountState INSTANCE = new NoGoogleAccountState();

    private NoGoogleAccountState() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoGoogleAccountState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 457217562;
    }

    @Override
    public String toString() {
        return "NoGoogleAccount";
    }
}
