/*
 * Builds a table from each Visibility ordinal to a case number: Open 1, Announce 2, Members 3,
 * Private 4. Catching NoSuchFieldError leaves 0 for a constant that is missing at run time.
 */
package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link Visibility}. */
public abstract class PostVisibilitySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Visibility.values().length];
        try {
            mapping[Visibility.Open.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Visibility.Announce.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Visibility.Members.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Visibility.Private.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
