/*
 * Stores a file into a Compose MutableState when invoked with no arguments, returning Unit.
 */
package app.ui7;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileSetter implements Function0 {
    public final int kind;
    public final File file;
    public final androidx.compose.runtime.MutableState state;

    public FileSetter(File file, androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.file = file;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches, and every kind beyond them, write the same file into the same state,
        // so the kind value does not change the result; a repeated call writes the same value
        // again.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.file);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(this.file);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.file);
                return Unit.INSTANCE;
        }
    }
}
