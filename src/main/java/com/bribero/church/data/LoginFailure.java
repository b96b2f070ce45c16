/*
 * Five fixed sign-in failure reasons with no data of their own. getEntries lists them in
 * declaration order, WrongOrExpired first and Unreachable last.
 */
package com.bribero.church.data;

/** Reasons a sign-in can fail. */
public enum LoginFailure {
    WrongOrExpired,
    TooManyTries,
    PasswordRefused,
    Removed,
    Unreachable;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
