/*
 * Builds a table from each Involvement ordinal to a case number: None 1, Sees 2, TakesPart 3,
 * Manages 4. A missing constant is caught through NoSuchFieldError and keeps 0.
 */
package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link Involvement}. */
public abstract class MemberRoleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Involvement.values().length];
        try {
            mapping[Involvement.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Involvement.Sees.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Involvement.TakesPart.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Involvement.Manages.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
