/*
 * Holds five static int arrays of attribute ids, grouped by the kind of view they style; the class
 * is abstract and has no members beyond these arrays.
 */
package app.attrs;

/** Styleable attribute id arrays. */
public abstract class StyleAttrs {
    /**
     * Entries in each array are in ascending numeric order, so adding or removing one shifts the
     * position of every later entry.
     */
    public static final int[] popupAttrs = {
            0x10101a5,
            0x101031f,
            0x1010647,
            0x7f030001,
            0x7f03001b
    };

    public static final int[] gridAttrs = {
            0x7f03000c,
            0x7f03000d,
            0x7f03000e,
            0x7f03000f,
            0x7f030010,
            0x7f030011,
            0x7f030012,
            0x7f030013
    };

    public static final int[] textAttrs = {
            0x1010532,
            0x1010533,
            0x101053f,
            0x101056f,
            0x1010570,
            0x7f03000b,
            0x7f030014,
            0x7f030015,
            0x7f030016,
            0x7f03002d
    };

    public static final int[] layoutAttrs = {
            0x101019d,
            0x101019e,
            0x10101a1,
            0x10101a2,
            0x10101a3,
            0x10101a4,
            0x1010201,
            0x101020b,
            0x1010510,
            0x1010511,
            0x1010512,
            0x1010513
    };

    /**
     * Shares its first id, 0x10101a5, with popupAttrs.
     */
    public static final int[] toggleAttrs = {
            0x10101a5,
            0x1010514
    };
}
