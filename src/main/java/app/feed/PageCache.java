/*
 * Pairs a public, mutable size counter with a raw HashMap of entries.
 */
package app.feed;

import java.util.HashMap;

public final class PageCache {
    public int size;
    public final HashMap entries = new HashMap();
}
