package app.pullrefresh;

public abstract class MagnifierSizes {
    /**
     * Minimum and maximum magnifier sizes in dp, scaled to pixels in MagnifierDragHandler.
     */
    public static final float minSize = 24 * 1;
    public static final float maxSize = 72 * 1;
}
