package com.bribero.church.data;

/**
 * Progress of a media upload.
 */
public enum UploadState {
    Uploading,
    Finishing,
    Done,
    Failed;

    public static J5.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * The list is built from values(), so it keeps the declaration order.
     */
    private static final J5.a_2 $ENTRIES = c4.a_2.f(values());
}
