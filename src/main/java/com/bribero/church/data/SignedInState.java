/*
 * Singleton AuthState for a signed-in session. Equality is by type, so any SignedInState equals
 * INSTANCE, and hashCode is a fixed constant consistent with that.
 */
package com.bribero.church.data;

/** Signed in. */
public final class SignedInState implements AuthState {
    public static final int $stable = 0;
    public static final SignedInState INSTANCE = new SignedInState();

    private SignedInState() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedInState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2132332902;
    }

    @Override
    public String toString() {
        return "SignedIn";
    }
}
