/*
 * Singleton SendState for when sending is unavailable. equals is true for any UnavailableState by
 * type, and hashCode is a fixed constant, keeping hashing consistent with equality.
 */
package com.bribero.church.data;

/** Sending is not available. */
public final class UnavailableState implements SendState {
    public static final int $stable = 0;
    public static final UnavailableState INSTANCE = new UnavailableState();

    private UnavailableState() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 814935579;
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
