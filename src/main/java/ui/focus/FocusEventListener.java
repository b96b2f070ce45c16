package ui.focus;

/**
 * Listener handed the current q0.u_2 focus state through dispatchFocus.
 */
public interface FocusEventListener extends K0.m_2 {
    void dispatchFocus(androidx.compose.ui.focus.FocusState state);
}
