/*
 * Holds two float coordinates, compares and hashes them with Float.compare and Float.hashCode, and
 * converts them to an XYZ triple normalised to Y = 1.
 */
package app.color;

/**
 * A chromaticity white point (xy coordinates in CIE xyY space).
 */
public final class WhitePoint {

    public final float x;

    public final float y;

    public WhitePoint(float x, float y) {
        super();
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        // X = x / y and Z = (1 - x - y) / y. For x = 0.3 and y = 0.3, z is 0.4 and the result is
        // {1, 1, 1.333}. A y of 0 gives infinite or NaN entries, since float division does not
        // throw.
        float z = (1.0f - this.x) - this.y;
        return new float[]{this.x / this.y, 1.0f, z / this.y};
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WhitePoint)) return false;
        WhitePoint other = (WhitePoint) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with the Float.hashCode values used below.
        return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
