package com.bribero.church.data;

/** Ordinal lookup table for switches over [MediaCard.Kind]. */
public abstract class MediaKindMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Kinds not listed keep 0, and the values set here start at 1.
        int[] map = new int[MediaCard.Kind.values().length];
        try {
            map[MediaCard.Kind.Plain.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaCard.Kind.WithHeader.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaCard.Kind.Block.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = map;
    }
}
