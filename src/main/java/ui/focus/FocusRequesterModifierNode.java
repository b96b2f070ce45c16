/*
 * Keeps its FocusRequester's focusTargets in step with attachment: K0 adds this node and L0
 * removes it, so focusRequester must be set before K0 runs.
 */
package ui.focus;

public final class FocusRequesterModifierNode extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.focus.FocusRequesterModifierNode {
    public FocusRequester focusRequester;

    @Override
    public final void K0() {
        this.focusRequester.focusTargets.b(this);
    }

    @Override
    public final void L0() {
        this.focusRequester.focusTargets.k(this);
    }
}
