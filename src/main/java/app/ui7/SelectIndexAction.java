/*
 * Handles choosing the entry at targetIndex. invoke always writes false to expanded, then changes
 * selectedIndex only when the index differs.
 */
package app.ui7;

import app.theme.ApprovalListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SelectIndexAction implements Function0 {
    public final int targetIndex;
    public final ApprovalListener controller;
    public final MutableState expanded;
    public final MutableState selectedIndex;

    public SelectIndexAction(int i, ApprovalListener controller, MutableState mutableState, MutableState mutableState2) {
        this.targetIndex = i;
        this.controller = controller;
        this.expanded = mutableState;
        this.selectedIndex = mutableState2;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        MutableState mutableState = this.selectedIndex;
        // The ApprovalListener's click runs only on a real change. With a selectedIndex of 2 and a
        // targetIndex of 2, only the collapse happens.
        if (this.targetIndex != ((Number) mutableState.getValue()).intValue()) {
            this.controller.click();
            mutableState.setValue(Integer.valueOf(this.targetIndex));
        }
        return Unit.INSTANCE;
    }
}
