/*
 * Derives text sizes, a column count and frame height limits from a frame's width and height. The
 * breakpoints are a width of 240 and heights of 340 and 420.
 */
package app.feed2;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

import java.util.List;

public final class FrameMetrics {
    /**
     * Five pairs of floats: the first value rises from 0 to 1 and the second falls from 1 to 0.
     */
    public static final List GRADIENT_STOPS = ArraysKt.asList(new Pair[]{new Pair(Float.valueOf(0.0f), Float.valueOf(1.0f)), new Pair(Float.valueOf(0.56f), Float.valueOf(1.0f)), new Pair(Float.valueOf(0.72f), Float.valueOf(0.78f)), new Pair(Float.valueOf(0.86f), Float.valueOf(0.38f)), new Pair(Float.valueOf(1.0f), Float.valueOf(0.0f))});
    public final float width;
    public final float height;

    public FrameMetrics(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final float titleSize() {
        return (this.width >= 240.0f ? 15.0f : 14.0f) * 1.25f;
    }

    /**
     * Below 340 gives 1, 340 up to but not including 420 gives 2, and 420 or more gives 3.
     */
    public final int columnCount() {
        return this.height >= 420.0f ? 3 : this.height < 340.0f ? 1 : 2;
    }

    public final float bodySize() {
        return this.width >= 240.0f ? 18.0f : 14.0f;
    }

    /**
     * For 300x400: 0.84 times 400 is 336, and the remaining space of 230 plus 60 is 290, so the
     * result is 290.
     */
    public final float maxFrameHeight() {
        return Math.min(this.height * 0.84f, remainingSpace() + 60.0f);
    }

    public final float headerHeight() {
        return (float) Math.ceil((this.width >= 240.0f ? 26.0f : 22.0f) * 1.22f);
    }

    /**
     * For 300x400: 382 is left after the body size and the overhead is 66. The three stack
     * estimates are 85.5, 72.5 and 68.75, so the largest is 85.5 and floor(382 - 151.5) is 230.
     * Small heights can drive the result below zero, and nothing here clamps it.
     */
    public final float remainingSpace() {
        float f = this.height;
        float f2 = f - bodySize();
        float overhead = headerHeight() + 6.0f + 20.0f + 8.0f;
        // Short screens drop the button row entirely.
        float buttonHeight = f < 340.0f ? 0.0f : 26.0f;
        float stackMin = buttonHeight + (((float) columnCount()) * titleSize()) + 6.0f + 16.0f;
        float stackMax = ((float) Math.min(2, columnCount()) * titleSize()) + 3.0f + 32.0f;
        float t = titleSize() + 10.0f + 40.0f;
        return (float) Math.floor(f2 - (overhead + Math.max(stackMin, Math.max(Math.max(47.0f, stackMax), t))));
    }
}
