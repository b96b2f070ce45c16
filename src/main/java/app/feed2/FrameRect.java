/*
 * Immutable float rectangle. DoorFraming uses it for crops in 0..1 units and for draw rects in
 * target units.
 */
package app.feed2;


public final class FrameRect {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public FrameRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameRect)) {
            return false;
        }
        FrameRect other = (FrameRect) obj;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        return Float.compare(this.height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.height) + (Float.hashCode(this.width) + (Float.hashCode(this.top) + Float.hashCode(this.left) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Prints left and top under the labels x and y.
        return "FrameRect(x=" + this.left + ", y=" + this.top + ", w=" + this.width + ", h=" + this.height + ")";
    }
}
