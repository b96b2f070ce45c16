package ui.focus;

public final class FocusRequesterModifierNode extends l0.o_2 implements q0.r_2 {
    public FocusRequester focusRequester;

    @Override
    public final void K0() {
        // Registers here and unregisters in L0, keeping focusTargets current.
        this.focusRequester.focusTargets.b(this);
    }

    @Override
    public final void L0() {
        this.focusRequester.focusTargets.k(this);
    }
}
