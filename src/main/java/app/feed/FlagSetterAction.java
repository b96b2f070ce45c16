/*
 * Writes a fixed value into one captured MutableState when invoked, and $r8$classId decides which
 * value. Most cases set Boolean.TRUE, Boolean.FALSE or null directly; a few go through
 * AppScreensKt.assignBoolean or AppScreensKt.assignInt with a fixed argument instead. Because the
 * value is fixed per instance, invoking the same object again writes the same value each time.
 */
package app.feed;

import app.ui4.AppScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState f$0;

    /**
     * The classId comes first and the state second, the reverse of the field order.
     */
    public FlagSetterAction(int classId, androidx.compose.runtime.MutableState state) {
        this.$r8$classId = classId;
        this.f$0 = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.f$0;
        // Mapping by classId: TRUE for 0, 2, 4, 5, 6, 7 and 14; FALSE for 1, 3, 8, 11, 12, 15 and
        // 17; null for 9, 10, 13, 16, 18, 19, 24, 26, 28 and every unlisted value; assignBoolean
        // for 20 and 21; assignInt with 0 for 22, 23, 25 and 27.
        switch (this.$r8$classId) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Cases that write null replace whatever the state held, so a reader afterwards
                // sees null rather than false.
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(null);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(null);
                return unit;
            case 19:
                // (The first commit read CoverComponentsKt.categoryStyles here only to initialize
                // that class, which is nowhere in the tree.)
                mutableState.setValue(null);
                return unit;
            case 20:
                // Unlike the direct setValue cases, this one hands the state to
                // AppScreensKt.assignBoolean together with true, and case 21 does the same with
                // false.
                AppScreensKt.assignBoolean(mutableState, true);
                return unit;
            case 21:
                AppScreensKt.assignBoolean(mutableState, false);
                return unit;
            case 22:
                // assignInt takes the value first and the state second, the opposite order to
                // assignBoolean; each of these cases passes 0.
                AppScreensKt.assignInt(0, mutableState);
                return unit;
            case 23:
                AppScreensKt.assignInt(0, mutableState);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                AppScreensKt.assignInt(0, mutableState);
                return unit;
            case 26:
                mutableState.setValue(null);
                return unit;
            case 27:
                AppScreensKt.assignInt(0, mutableState);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            // Out-of-range classIds, such as 29 or -1, fall here and write null.
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
