package app.donate;


import app.theme.ApprovalListener;

public final class ToggleAction implements Q5.a_2 {
    public final boolean enabled;
    public final ApprovalListener target;
    public final Q5.c_2 callback;
    public final int value;

    public ToggleAction(boolean enabled, ApprovalListener target, Q5.c_2 callback, int value) {
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Sets the target approved only when enabled is false, then always passes value to the
     * callback.
     */
    @Override
    public final Object invoke() {
        if (!this.enabled) {
            this.target.setApproved(true);
        }
        Integer count = this.value;
        Q5.c_2 callback = this.callback;
        callback.invoke(count);
        return kotlin.Unit.INSTANCE;
    }
}
