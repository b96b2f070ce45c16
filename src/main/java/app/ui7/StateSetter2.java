/*
 * Writes one fixed value into a single captured state holder on each invoke, then returns Unit.
 * The holder is set once at construction, and nothing else is read or written. The kind picks
 * whether the written value is true, false or null, so one class covers raising a flag, lowering
 * it and clearing a selection. Invoking it twice writes the same value again.
 */
package app.ui7;

// Sets a state holder to a fixed value; kind selects which value.
public final class StateSetter2 implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 11, 14, 17, 24 and 27 write null. Kinds 2 to 4, 8, 9, 12, 15, 18, 20, 25 and 28 write
     * true, as does every value above 28 or below 0. All other kinds write false.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * kind is not range-checked. An out-of-range value is accepted and behaves as the default,
     * writing true.
     */
    public StateSetter2(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                androidx.compose.runtime.MutableState mutableState = this.state;
                int i = ScheduleComposables.DEFAULT_INDEX;
                mutableState.setValue(Boolean.TRUE);
                break;
            case 3:
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                int i2 = ScheduleComposables.DEFAULT_INDEX;
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.TRUE);
                break;
            case 9:
                this.state.setValue(Boolean.TRUE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                // The null kinds clear the holder instead of setting a flag, so anything that
                // reads the same holder must accept null.
                this.state.setValue(null);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                break;
            case 14:
                this.state.setValue(null);
                break;
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(null);
                break;
            case 18:
                this.state.setValue(Boolean.TRUE);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(null);
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(null);
                break;
            case 28:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        // Every branch breaks to this single return, so the result is Unit whichever kind ran.
        return kotlin.Unit.INSTANCE;
    }
}
