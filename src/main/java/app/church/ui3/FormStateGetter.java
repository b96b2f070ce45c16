package app.church.ui3;

public final class FormStateGetter implements kotlin.jvm.functions.Function0 {
    public final Z.i0_2 $state;
    public final int kind;

    public FormStateGetter(Z.i0_2 state, int kind) {
        this.kind = kind;
        $state = state;
    }

    /**
     * Every kind, including values other than 0 and 2, returns state.g(), so kind never changes
     * the result.
     */
    @Override
    public Object invoke() {
        Z.i0_2 state = $state;
        switch (kind) {
            case 0: {
                float baseSize = GroupScreenKt.baseSize;
                return state.g();
            }
            default: {
                float baseSize = GroupScreenKt.baseSize;
                return state.g();
            }
            case 2: {
                float baseSize = GroupScreenKt.baseSize;
                return state.g();
            }
        }
    }
}
