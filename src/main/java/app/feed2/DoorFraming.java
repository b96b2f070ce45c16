/*
 * Holds a photo framing as a center point in 0..1 image units plus a zoom, and turns it into a
 * crop rectangle that matches a container's aspect. computeFrameRect does the geometry. centeredOn
 * returns the framing after clamping, and fitToSize returns the rect to draw the whole image into
 * a target size. Instances are immutable values compared field by field.
 */
package app.feed2;

public final class DoorFraming {
    /**
     * Centered with zoom 1, which gives the largest crop computeFrameRect allows for any
     * container.
     */
    public static final DoorFraming DEFAULT = new DoorFraming(0.5d, 0.5d, 1.0d);
    public final double x;
    public final double y;
    public final double zoom;

    public DoorFraming(double x, double y, double zoom) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
    }

    /**
     * Returns the center of the computed rect and the zoom clamped to 1..4. For a 200x100
     * container, aspect 1 and zoom 2, an x of 0 gives a rect starting at 0, so the new x is 0.125.
     */
    public final DoorFraming centeredOn(float containerWidth, float containerHeight, float sourceAspect) {
        FrameRect rect = computeFrameRect(containerWidth, containerHeight, sourceAspect);
        double centerX = (double) (rect.left + (rect.width / 2));
        double centerY = (double) (rect.top + (rect.height / 2));
        double zoomRaw = this.zoom;
        if (!(Math.abs(zoomRaw) <= Double.MAX_VALUE)) {
            zoomRaw = 1.0d;
        }
        return new DoorFraming(centerX, centerY, Math.min(4.0d, Math.max(1.0d, zoomRaw)));
    }

    // Crop rect in 0..1 units; zoom is clamped to 1..4 and a non-finite zoom counts as 1.
    public final FrameRect computeFrameRect(float containerWidth, float containerHeight, float sourceAspect) {
        // A non-positive size or aspect yields the whole image, 0, 0, 1, 1, and avoids dividing by
        // zero below.
        if (containerWidth <= 0.0f || containerHeight <= 0.0f || sourceAspect <= 0.0f) {
            return new FrameRect(0.0f, 0.0f, 1.0f, 1.0f);
        }
        float containerAspect = containerWidth / containerHeight;
        float baseWidth = 1.0f;
        float baseHeight = 1.0f;
        // Only the side that is too long for the container is shortened. A 200x100 container has
        // aspect 2, so a square source gets crop width 0.5 and height 1.
        if (containerAspect > sourceAspect) {
            baseWidth = sourceAspect / containerAspect;
        } else {
            baseHeight = containerAspect / sourceAspect;
        }
        double zoomRaw = this.zoom;
        // True for NaN and both infinities, because their absolute value is never at most
        // MAX_VALUE.
        if (!(Math.abs(zoomRaw) <= Double.MAX_VALUE)) {
            zoomRaw = 1.0d;
        }
        float zoomVal = (float) Math.min(4.0d, Math.max(1.0d, zoomRaw));
        float frameWidth = baseWidth / zoomVal;
        float frameHeight = baseHeight / zoomVal;
        float unclampedX = (float) this.x;
        float unclampedY = (float) this.y;
        // Keeps the crop inside 0..1. With zoom 2 the example crop is 0.25 by 0.5, so x must lie
        // in 0.125..0.875, and the default center gives the rect 0.375, 0.25, 0.25, 0.5.
        float clampedX = kotlin.ranges.RangesKt.coerceIn(unclampedX, frameWidth / 2, 1 - (frameWidth / 2));
        float clampedY = kotlin.ranges.RangesKt.coerceIn(unclampedY, frameHeight / 2, 1 - (frameHeight / 2));
        return new FrameRect(clampedX - (frameWidth / 2), clampedY - (frameHeight / 2), frameWidth, frameHeight);
    }

    public final FrameRect fitToSize(float containerWidth, float containerHeight, float targetWidth, float targetHeight) {
        // A non-positive target returns an empty rect before the division for the aspect.
        if (targetWidth <= 0.0f || targetHeight <= 0.0f) {
            return new FrameRect(0.0f, 0.0f, 0.0f, 0.0f);
        }
        FrameRect centerRect = computeFrameRect(containerWidth, containerHeight, targetWidth / targetHeight);
        // Scales the image so the crop fills the target. For a 100x100 target with crop 0.375,
        // 0.25, 0.25, 0.5, the image is 400 by 200 at offset -150, -50.
        float outputWidth = targetWidth / centerRect.width;
        float outputHeight = targetHeight / centerRect.height;
        return new FrameRect(-centerRect.left * outputWidth, -centerRect.top * outputHeight, outputWidth, outputHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoorFraming)) {
            return false;
        }
        DoorFraming other = (DoorFraming) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, other.y) != 0) {
            return false;
        }
        return Double.compare(this.zoom, other.zoom) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.zoom) + ((Double.hashCode(this.y) + (Double.hashCode(this.x) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DoorFraming(x=" + this.x + ", y=" + this.y + ", zoom=" + this.zoom + ")";
    }
}
