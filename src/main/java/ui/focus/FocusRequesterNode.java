package ui.focus;

public interface FocusRequesterNode extends K0.m_2 {
    /**
     * Attaches the given focus target to this requester node.
     */
    void attachFocusTarget(FocusTarget focusTarget);
}
