/*
 * Holds a fixed list of two hymn book keys, built once at class load and returned by
 * getSUNG_BOOKS.
 */
package com.bribero.church.data;

import java.util.List;

public abstract class HymnBooks {
    private static final List<String> SUNG_BOOKS = kotlin.collections.CollectionsKt.listOf(new String[]{"pv3300", "christian"});

    public static final List<String> getSUNG_BOOKS() {
        return SUNG_BOOKS;
    }
}
