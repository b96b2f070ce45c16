/*
 * Delegatable node contract that accepts a FocusTarget through attachFocusTarget.
 */
package ui.focus;

public interface FocusRequesterNode extends androidx.compose.ui.node.DelegatableNode {
    void attachFocusTarget(FocusTarget focusTarget);
}
