/*
 * An integer 2D offset packed into one long. The static helpers work on raw packed values without
 * allocating, and the instance wraps the long for equality, hashing and text.
 */
package ui.unit;

public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long packedValue, long other) {
        return packedValue == other;
    }

    // x is packed into the high 32 bits, y into the low 32 bits
    public static final long minus(long packedValue, long other) {
        // Each half is computed as 32-bit int arithmetic, so overflow wraps within its half. The
        // low half is masked so a negative y cannot set x's bits. Example: (5, 3) − (2, 7) gives x
        // 3 in the high half and −4 as 0xFFFFFFFC in the low half.
        return ((long) ((int) (packedValue >> 32) - (int) (other >> 32)) << 32)
                | (((int) (packedValue & 0xffffffffL) - (int) (other & 0xffffffffL)) & 0xffffffffL);
    }

    public static final long plus(long packedValue, long other) {
        return ((long) ((int) (packedValue >> 32) + (int) (other >> 32)) << 32)
                | (((int) (packedValue & 0xffffffffL) + (int) (other & 0xffffffffL)) & 0xffffffffL);
    }

    public static String format(long packedValue) {
        // Example: the packed (3, −4) formats as "(3, -4)".
        return "(" + (int) (packedValue >> 32) + ", " + (int) (packedValue & 0xffffffffL) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntOffset) && this.packedValue == ((IntOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
