/*
 * Wraps an int direct-message id as a value with its own equals, hashCode and toString. The static
 * _impl helpers do the same work on a raw int, so callers can compare, hash or print an id without
 * boxing it.
 */
package com.bribero.church.data;

/**
 * Identifier of a private direct message. Not the same id space as group messages or feed posts.
 */
public final class DirectMessageId implements ItemId {
    private final int id;

    public DirectMessageId(int i) {
        this.id = i;
    }

    public static final DirectMessageId box_impl(int i) {
        return new DirectMessageId(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * True only for another DirectMessageId with the same number; a FeedPostId or GroupMessageId
     * holding that number is never equal.
     */
    public static boolean equals_impl(int id, Object obj) {
        if (!(obj instanceof DirectMessageId)) {
            return false;
        }
        DirectMessageId other = (DirectMessageId) obj;
        return id == other.unbox_impl();
    }

    public static final boolean equals_impl0(int id, int other) {
        return id == other;
    }

    public static int hashCode_impl(int id) {
        return Integer.hashCode(id);
    }

    public static String toString_impl(int id) {
        // For example, id 42 prints as DirectMessage(id=42).
        return "DirectMessage(id=" + id + ")";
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
