/*
 * Four upload phases with no data of their own. getEntries lists them in declaration order,
 * Uploading first and Failed last.
 */
package com.bribero.church.data;

/**
 * Progress of a media upload.
 */
public enum UploadState {
    Uploading,
    Finishing,
    Done,
    Failed;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
