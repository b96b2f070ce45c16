package ui.focus;

public interface FocusTarget {
    boolean isFocused();

    void setFocused(boolean z);

    /**
     * Enter and exit hooks default to no-ops; override only where needed.
     */
    default void onEnterFocus(k1.o_2 action) {
    }

    default void onExitFocus(k1.o_2 action) {
    }
}
