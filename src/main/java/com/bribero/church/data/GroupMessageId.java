/*
 * Wraps an int group-message id as a value with its own equals, hashCode and toString. The static
 * _impl helpers do the same on a raw int, so an id can be compared or printed without boxing.
 */
package com.bribero.church.data;

/**
 * Identifier of a group message. Not the same id space as a direct message.
 */
public final class GroupMessageId implements ItemId {
    private final int id;

    public GroupMessageId(int i) {
        this.id = i;
    }

    public static final GroupMessageId box_impl(int i) {
        return new GroupMessageId(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * True only for another GroupMessageId with the same number; a DirectMessageId with that
     * number is never equal.
     */
    public static boolean equals_impl(int id, Object obj) {
        if (!(obj instanceof GroupMessageId)) {
            return false;
        }
        GroupMessageId other = (GroupMessageId) obj;
        return id == other.unbox_impl();
    }

    public static final boolean equals_impl0(int id, int other) {
        return id == other;
    }

    public static int hashCode_impl(int id) {
        return Integer.hashCode(id);
    }

    public static String toString_impl(int id) {
        // For example, id 3 prints as GroupMessage(id=3).
        return "GroupMessage(id=" + id + ")";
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
