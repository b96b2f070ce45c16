/*
 * Delegatable node contract that receives each focus state change through dispatchFocus.
 */
package ui.focus;

public interface FocusEventListener extends androidx.compose.ui.node.DelegatableNode {
    void dispatchFocus(androidx.compose.ui.focus.FocusState state);
}
