package app.ui7;

/**
 * Modes 0–4 pass 0 to the setter, while 5, 6 and every other value pass 9. The setter always runs
 * before action, so action sees the updated value.
 */
public final class DelayedCallbackAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final A0.a_2 setter;
    public final kotlin.jvm.functions.Function0 action;

    public DelayedCallbackAction(A0.a_2 setter, kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.setter = setter;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The cases differ only in the setter argument. A new mode above 6 falls into default and
        // passes 9.
        switch (this.mode) {
            case 0:
                this.setter.a(0);
                this.action.invoke();
                return C5.D_2.a;
            case 1:
                this.setter.a(0);
                this.action.invoke();
                return C5.D_2.a;
            case 2:
                this.setter.a(0);
                this.action.invoke();
                return C5.D_2.a;
            case 3:
                this.setter.a(0);
                this.action.invoke();
                return C5.D_2.a;
            case 4:
                this.setter.a(0);
                this.action.invoke();
                return C5.D_2.a;
            case 5:
                this.setter.a(9);
                this.action.invoke();
                return C5.D_2.a;
            case 6:
                this.setter.a(9);
                this.action.invoke();
                return C5.D_2.a;
            default:
                this.setter.a(9);
                this.action.invoke();
                return C5.D_2.a;
        }
    }
}
