/*
 * Converts between sp and dp by one constant factor: dp is sp × fontScale, and the reverse
 * divides. Equality uses Float.compare, so two NaN scales are equal while 0.0 and −0.0 differ.
 * This matches Float.hashCode, which keeps equal instances hashing alike.
 */
package ui.unit;

public final class LinearFontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertDpToSp(float f) {
        // Inverse of convertSpToDp: with fontScale 2, convertSpToDp(14) is 28 and
        // convertDpToSp(28) is 14. A fontScale of zero gives infinity or NaN here.
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f) {
        return this.fontScale * f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
