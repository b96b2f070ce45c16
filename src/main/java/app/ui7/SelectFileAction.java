/*
 * Selects a file when invoked by storing it in one state and setting a second state to null. Both
 * variants do the same thing, so the value passed for variant has no effect on the outcome.
 */
package app.ui7;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SelectFileAction implements Function0 {
    public final int variant;
    public final File file;
    public final MutableState selectedFileState;
    public final MutableState clearedState;

    public SelectFileAction(File file, MutableState selectedFileState, MutableState clearedState, int variant) {
        this.variant = variant;
        this.file = file;
        this.selectedFileState = selectedFileState;
        this.clearedState = clearedState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The second state is cleared on every call, even when the same file is selected
                // again.
                this.selectedFileState.setValue(this.file);
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.selectedFileState.setValue(this.file);
                this.clearedState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
