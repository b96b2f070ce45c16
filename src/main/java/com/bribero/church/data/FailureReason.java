/*
 * Seven failure reasons in declaration order; getEntries returns an entries list built once from
 * values() when the enum loads.
 */
package com.bribero.church.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FailureReason {
    Refused,
    Removed,
    TooMany,
    NotAvailable,
    AlreadyLinked,
    LastMethod,
    Unreachable;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
