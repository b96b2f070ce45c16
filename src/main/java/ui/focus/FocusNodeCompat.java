/*
 * invalidateDraw casts the node to q0.l_2, so callers must pass a node of that type or get a
 * ClassCastException.
 */
package ui.focus;

public interface FocusNodeCompat {

    public static void invalidateDraw(FocusNodeCompat node) {
        ((q0.l_2) node).c(8, false, true);
    }
}
