/*
 * Wraps an action so that calling it first runs A0.A0Kt.a on the stored HapticFeedback and then
 * runs the action. The int passed to A0.A0Kt.a depends only on mode: 0 for modes 0 to 4, and 9 for
 * every other mode. The action always runs after that call and never before it, and each call
 * returns Unit.
 */
package app.ui7;

public final class DelayedCallbackAction implements kotlin.jvm.functions.Function0 {

    /**
     * Only selects the int passed to A0.A0Kt.a. For example, mode 3 passes 0, while mode 5 or mode
     * 12 passes 9.
     */
    public final int mode;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback setter;
    public final kotlin.jvm.functions.Function0 action;

    public DelayedCallbackAction(androidx.compose.ui.hapticfeedback.HapticFeedback setter, kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.setter = setter;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 through 4 have identical bodies, so any of them can be used
                // interchangeably at a call site.
                A0.A0Kt.a(this.setter, 0);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                A0.A0Kt.a(this.setter, 0);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                A0.A0Kt.a(this.setter, 0);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                A0.A0Kt.a(this.setter, 0);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                A0.A0Kt.a(this.setter, 0);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                // Modes 5 and 6 and the default branch share this second value, so a negative mode
                // also ends up here.
                A0.A0Kt.a(this.setter, 9);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                A0.A0Kt.a(this.setter, 9);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                A0.A0Kt.a(this.setter, 9);
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
