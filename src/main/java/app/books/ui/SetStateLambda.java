/*
 * Writes the stored BookHymn into the stored MutableState when invoked; all three switch branches
 * perform that same write, so the variant does not change what happens.
 */
package app.books.ui;

import androidx.compose.runtime.MutableState;

import com.bribero.church.data.BookHymn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateLambda implements Function0 {

    public final int variant;

    public final BookHymn value;

    public final MutableState state;

    /**
     * The value and state are captured when the instance is made, so each invoke writes the same
     * object again.
     */
    public SetStateLambda(BookHymn value, MutableState state, int variant) {
        super();
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
