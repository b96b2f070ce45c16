/*
 * A packed text size. typeOf maps the index stored above the float bits to one of three unit
 * types: unspecified, sp or em. format renders the value with a matching suffix.
 */
package ui.unit;

public final class TextUnit {
    /**
     * Each type constant is its index shifted left by 32: 4294967296 is 1 << 32 and 8589934592 is
     * 2 << 32. This lets typeOf return them for direct comparison with the type bits.
     */
    public static final UnitType[] unitTypes = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
    /**
     * Unspecified carries type index 0 and a NaN value.
     */
    public static final long Unspecified = androidx.compose.ui.unit.TextUnitKt.pack(0L, Float.NaN);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long packedValue, long other) {
        return packedValue == other;
    }

    // The unit type index is stored in bits 32-39
    public static final long typeOf(long packedValue) {
        // The mask is 0xFF00000000. Only indices 0 to 2 map to a type; any other index throws
        // ArrayIndexOutOfBoundsException.
        return unitTypes[(int) ((packedValue & 1095216660480L) >>> 32)].packedValue;
    }

    // The float value bits are stored in the low 32 bits
    public static final float getValue(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    public static String format(long packedValue) {
        long type = typeOf(packedValue);
        // Example: a value with index 1 and the bits of 16f formats as "16.0.sp", because the
        // float's own text already includes ".0".
        return UnitType.packedEquals(type, 0L) ? "Unspecified" : UnitType.packedEquals(type, 4294967296L) ? getValue(packedValue) + ".sp" : UnitType.packedEquals(type, 8589934592L) ? getValue(packedValue) + ".em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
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
