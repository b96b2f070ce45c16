/*
 * Supplier that returns the current value of a captured MutableFloatState, boxed as a Float
 * because invoke returns Object.
 */
package app.church.ui3;

public final class FormStateGetter implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableFloatState $state;
    public final int kind;

    public FormStateGetter(androidx.compose.runtime.MutableFloatState state, int kind) {
        this.kind = kind;
        $state = state;
    }

    @Override
    public Object invoke() {
        androidx.compose.runtime.MutableFloatState state = $state;
        // Java matches case 2 even though it is written after default, but every branch returns
        // the same state value, so kind does not change the result.
        switch (kind) {
            case 0: {
                float baseSize = GroupScreenKt.baseSize;
                return state.getFloatValue();
            }
            default: {
                float baseSize = GroupScreenKt.baseSize;
                return state.getFloatValue();
            }
            case 2: {
                float baseSize = GroupScreenKt.baseSize;
                return state.getFloatValue();
            }
        }
    }
}
