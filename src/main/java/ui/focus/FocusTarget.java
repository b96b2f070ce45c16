/*
 * Focus flag read and write pair; enter and exit hooks default to doing nothing.
 */
package ui.focus;

public interface FocusTarget {
    boolean isFocused();

    void setFocused(boolean z);

    default void onEnterFocus(androidx.compose.ui.focus.FocusEnterExitScope action) {
    }

    default void onExitFocus(androidx.compose.ui.focus.FocusEnterExitScope action) {
    }
}
