/*
 * Builds a table from each ApprovalMode ordinal to a case number: LetIn 1, KeepOff 2, None 3.
 * Catching NoSuchFieldError leaves 0 for a constant that is missing at run time, so the class
 * still loads.
 */
package com.bribero.church.data;

/** Ordinal lookup table for switching on {@link ApprovalMode}. */
public abstract class AccessSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ApprovalMode.values().length];
        try {
            mapping[ApprovalMode.LetIn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApprovalMode.KeepOff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApprovalMode.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
