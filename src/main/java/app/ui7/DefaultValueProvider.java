/*
 * Returns an initial holder for a remembered value, chosen by kind. Most kinds pass false, an
 * empty string, true or null to Z.c_2.x. Kind 23 instead builds a LazyListState.
 */
package app.ui7;

// Supplies the initial state holder for a remembered value; kind selects which one.
public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 10 and 11 start at true, and 18 and 20 to 22 start at null. Kinds 2, 4 to 6, 9, 13 to
     * 16, 19 and 24 to 28 start at an empty string. Kind 23 yields a list state. The rest, and any
     * value above 28 or below 0, start at false.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Z.c_2.x(Boolean.FALSE);
            case 1:
                return Z.c_2.x(Boolean.FALSE);
            case 2:
                return Z.c_2.x("");
            case 3:
                return Z.c_2.x(Boolean.FALSE);
            case 4:
                return Z.c_2.x("");
            case 5:
                return Z.c_2.x("");
            case 6:
                return Z.c_2.x("");
            case 7:
                return Z.c_2.x(Boolean.FALSE);
            case 8:
                return Z.c_2.x(Boolean.FALSE);
            case 9:
                return Z.c_2.x("");
            case 10:
                return Z.c_2.x(Boolean.TRUE);
            case 11:
                return Z.c_2.x(Boolean.TRUE);
            case 12:
                return Z.c_2.x(Boolean.FALSE);
            case 13:
                return Z.c_2.x("");
            case 14:
                return Z.c_2.x("");
            case 15:
                return Z.c_2.x("");
            case 16:
                return Z.c_2.x("");
            case 17:
                return Z.c_2.x(Boolean.FALSE);
            case 18:
                return Z.c_2.x(null);
            case 19:
                return Z.c_2.x("");
            case 20:
                return Z.c_2.x(null);
            case 21:
                return Z.c_2.x(null);
            case 22:
                return Z.c_2.x(null);
            case 23:
                // First visible item index 0 and scroll offset 0, so the list starts at its top.
                return new androidx.compose.foundation.lazy.LazyListState(0, 0);
            case 24:
                return Z.c_2.x("");
            case 25:
                return Z.c_2.x("");
            case 26:
                return Z.c_2.x("");
            case 27:
                return Z.c_2.x("");
            case 28:
                return Z.c_2.x("");
            default:
                return Z.c_2.x(Boolean.FALSE);
        }
    }
}
