/*
 * Wraps an int feed-post id as a value with equals, hashCode and toString. The static _impl
 * helpers repeat that logic on a raw int, so it can be used without boxing.
 */
package com.bribero.church.data;

/**
 * Identifier of a feed post. Not the same id space as group or direct messages.
 */
public final class FeedPostId implements ItemId {
    private final int id;

    public FeedPostId(int i) {
        this.id = i;
    }

    public static final FeedPostId box_impl(int i) {
        return new FeedPostId(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * Checks the type first, so FeedPostId 5 is never equal to GroupMessageId 5 or DirectMessageId
     * 5.
     */
    public static boolean equals_impl(int id, Object obj) {
        if (!(obj instanceof FeedPostId)) {
            return false;
        }
        FeedPostId other = (FeedPostId) obj;
        return id == other.unbox_impl();
    }

    public static final boolean equals_impl0(int id, int other) {
        return id == other;
    }

    public static int hashCode_impl(int id) {
        return Integer.hashCode(id);
    }

    public static String toString_impl(int id) {
        // For example, id 7 prints as FeedPost(id=7).
        return "FeedPost(id=" + id + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.id, obj);
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.id);
    }

    @Override
    public String toString() {
        return toString_impl(this.id);
    }

    public final int unbox_impl() {
        return this.id;
    }
}
