package com.bribero.church.data;

/** Reasons a sign-in can fail. */
public enum LoginFailure {
    WrongOrExpired,
    TooManyTries,
    PasswordRefused,
    Removed,
    Unreachable;

    /**
     * The list is built from values(), so it keeps the declaration order.
     */
    public static J5.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final J5.a_2 $ENTRIES = c4.a_2.f(values());
}
