/*
 * Writes a constant, chosen by kind, into one MutableState each time invoke runs, then returns
 * Unit. Kinds 0, 3, 11, 12, 14, 18 and 23 to 28 write false. Kinds 2, 15, 17, 22, 24 and any kind
 * outside 0 to 28 write true. Kinds 1, 4 to 10, 20 and 21 write null. Kind 16 writes an empty
 * string, and kinds 13 and 19 flip the current boolean.
 */
package app.ui7;

public final class FlagAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The state need not hold a page flag, whatever the parameter is called. It must accept
     * whatever value the chosen kind writes, such as null or a string.
     */
    public FlagAction(int i, androidx.compose.runtime.MutableState hasNextPage) {
        this.kind = i;
        this.state = hasNextPage;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState selected = state;
        // kind never changes after construction, so one instance always writes the same value, or
        // for kinds 13 and 19 always flips it.
        switch (kind) {
            case 0:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 1:
                selected.setValue(null);
                return unit;

            case 2:
                selected.setValue(Boolean.TRUE);
                return unit;

            case 3:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 4:
                selected.setValue(null);
                return unit;

            case 5:
                selected.setValue(null);
                return unit;

            case 6:
                selected.setValue(null);
                return unit;

            case 7:
                selected.setValue(null);
                return unit;

            case 8:
                selected.setValue(null);
                return unit;

            case 9:
                selected.setValue(null);
                return unit;

            case 10:
                selected.setValue(null);
                return unit;

            case 11:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 12:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 13:
                // Reads the current value as a Boolean and writes its negation, so true becomes
                // false. A null or non-Boolean value throws before anything is written.
                selected.setValue(Boolean.valueOf(
                        !((Boolean) selected.getValue())
                                .booleanValue()));
                return unit;

            case 14:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 15: {
                float iconSize = GroupsContentKt.getICON_SIZE();
                selected.setValue(Boolean.TRUE);
                return unit;
            }

            case 16: {
                float iconSize = GroupsContentKt.getICON_SIZE();
                // Kind 16 stores a String, so its state must be able to hold text rather than only
                // a boolean.
                selected.setValue("");
                return unit;
            }

            case 17:
                selected.setValue(Boolean.TRUE);
                return unit;

            case 18:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 19:
                selected.setValue(Boolean.valueOf(
                        !((Boolean) selected.getValue())
                                .booleanValue()));
                return unit;

            case 20:
                selected.setValue(null);
                return unit;

            case 21:
                selected.setValue(null);
                return unit;

            case 22:
                selected.setValue(Boolean.TRUE);
                return unit;

            case 23:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 24:
                selected.setValue(Boolean.TRUE);
                return unit;

            case 25:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 26:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 27:
                selected.setValue(Boolean.FALSE);
                return unit;

            case 28:
                selected.setValue(Boolean.FALSE);
                return unit;

            // This branch is also reached by negative kinds and by any kind from 29 up; for
            // example, 40 writes true.
            default:
                selected.setValue(Boolean.TRUE);
                return unit;

        }
    }
}
