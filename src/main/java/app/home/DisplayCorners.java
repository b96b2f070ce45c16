/*
 * Immutable value holding four corner radii as raw floats, wrapped into Dp where they are
 * compared. Equality, hashing and text are all built field by field in the order topStart, topEnd,
 * bottomStart, bottomEnd.
 */
package app.home;

import androidx.compose.ui.unit.Dp;

import app.ui7.ComposeHelpers;

import format.StringConcat;

import strings.UrlBuilder;

public final class DisplayCorners {
    public final float topStart;
    public final float topEnd;
    public final float bottomStart;
    public final float bottomEnd;

    public DisplayCorners(float topStart, float topEnd, float bottomStart, float bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }

    /**
     * Takes the larger top corner, then the larger bottom corner, then the larger of those two.
     * For radii 10, 12, 30 and 8, the tops give 12, the bottoms give 30, and the result is 30.
     */
    public final float max() {
        Dp top = (Dp)kotlin.comparisons.ComparisonsKt.maxOf(new Dp(this.topStart), new Dp(this.topEnd));
        Dp bottom = (Dp)kotlin.comparisons.ComparisonsKt.maxOf(new Dp(this.bottomStart), new Dp(this.bottomEnd));
        return ((Dp)kotlin.comparisons.ComparisonsKt.maxOf(top, bottom)).e;
    }


    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DisplayCorners)) {
            return false;
        }
        // Fields are checked with Dp.a in declaration order, and the first mismatch returns false.
        if(!Dp.a(this.topStart, ((DisplayCorners)other).topStart)) {
            return false;
        }
        if(!Dp.a(this.topEnd, ((DisplayCorners)other).topEnd)) {
            return false;
        }
        if(!Dp.a(this.bottomStart, ((DisplayCorners)other).bottomStart)) {
            return false;
        }
        return Dp.a(this.bottomEnd, ((DisplayCorners)other).bottomEnd);
    }


    public final int hashCode() {
        // Starts from Float.hashCode(topStart) times 31, folds in topEnd and bottomStart through
        // ComposeHelpers.hashFloat with multiplier 31, then adds Float.hashCode(bottomEnd).
        return Float.hashCode(this.bottomEnd) + ComposeHelpers.hashFloat(this.bottomStart, ComposeHelpers.hashFloat(this.topEnd, Float.hashCode(this.topStart) * 0x1F, 0x1F), 0x1F);
    }

    public final String toString() {
        String s1 = Dp.b(this.topStart);
        String s2 = Dp.b(this.topEnd);
        String s3 = Dp.b(this.bottomStart);
        String s5 = Dp.b(this.bottomEnd);
        return StringConcat.appendAndBuild(UrlBuilder.builderOf("DisplayCorners(topStart=", s1, ", topEnd=", s2, ", bottomStart="), s3, ", bottomEnd=", s5, ")");
    }
}
