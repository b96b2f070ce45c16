/*
 * Singleton SendState for a message that was sent. equals holds for any SentState by type, and
 * hashCode returns a fixed constant to match.
 */
package com.bribero.church.data;

/** The message was sent. */
public final class SentState implements SendState {
    public static final int $stable = 0;
    public static final SentState INSTANCE = new SentState();

    private SentState() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1766774829;
    }

    @Override
    public String toString() {
        return "Sent";
    }
}
