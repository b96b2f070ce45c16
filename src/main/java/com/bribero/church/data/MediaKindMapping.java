/*
 * Fills, once at class load, a table from each ViewAsDecision ordinal to a case number: Plain 1,
 * WithHeader 2, Block 3. A constant missing at run time leaves its slot at 0.
 */
package com.bribero.church.data;

/** Ordinal lookup table for switches over [ViewAsPolicy.ViewAsDecision]. */
public abstract class MediaKindMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] map = new int[ViewAsPolicy.ViewAsDecision.values().length];
        try {
            map[ViewAsPolicy.ViewAsDecision.Plain.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ViewAsPolicy.ViewAsDecision.WithHeader.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ViewAsPolicy.ViewAsDecision.Block.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = map;
    }
}
