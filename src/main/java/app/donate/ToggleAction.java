/*
 * Zero-argument action that first marks the target approved when enabled is false, and then always
 * passes value to callback as a boxed Integer. For example, enabled false with value 3 gives
 * setApproved(true) followed by callback(3), while enabled true gives only callback(3).
 */
package app.donate;


import app.theme.ApprovalListener;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final ApprovalListener target;
    public final kotlin.jvm.functions.Function1 callback;
    public final int value;

    public ToggleAction(boolean enabled, ApprovalListener target, kotlin.jvm.functions.Function1 callback, int value) {
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (!this.enabled) {
            this.target.setApproved(true);
        }
        Integer count = this.value;
        kotlin.jvm.functions.Function1 callback = this.callback;
        callback.invoke(count);
        return kotlin.Unit.INSTANCE;
    }
}
