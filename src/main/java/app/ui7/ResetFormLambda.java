/*
 * Starts a save on press. It calls A0Kt.a with the captured HapticFeedback and 0, sets
 * isLoadingState to true, clears messageState, and launches SavePsalmCoroutine in the captured
 * scope with the trimmed query and the remaining states. There is no kind switch, so every call
 * takes the same steps. Each call launches a new coroutine, and nothing here reads isLoadingState
 * before doing so.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import Z5.StringUtils;
import app.dispatch3.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFormLambda implements Function0 {
    public final androidx.compose.ui.hapticfeedback.HapticFeedback loader;
    public final CoroutineScope scope;
    public final MutableState isLoadingState;
    public final MutableState messageState;
    public final MutableState queryState;
    public final Function2 renderer;
    public final Function0 onDone;
    public final MutableState itemsState;
    public final MutableState selectionState;
    public final MutableState errorState;
    public final MutableState pageState;
    public final MutableState flagState;

    /**
     * The arguments map one to one onto the fields in their declaration order; the first one
     * becomes loader.
     */
    public ResetFormLambda(androidx.compose.ui.hapticfeedback.HapticFeedback actionCallback, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function2 function2, Function0 function0, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.loader = actionCallback;
        this.scope = coroutineScope;
        this.isLoadingState = mutableState;
        this.messageState = mutableState2;
        this.queryState = mutableState3;
        this.renderer = function2;
        this.onDone = function0;
        this.itemsState = mutableState4;
        this.selectionState = mutableState5;
        this.errorState = mutableState6;
        this.pageState = mutableState7;
        this.flagState = mutableState8;
    }

    @Override
    public final Object invoke() {
        A0.A0Kt.a(this.loader, 0);
        Boolean bool = Boolean.TRUE;
        MutableState mutableState = this.isLoadingState;
        // Loading is set and the message cleared before the launch, so both changes happen even if
        // the coroutine has not started yet.
        mutableState.setValue(bool);
        MutableState messageState = this.messageState;
        messageState.setValue("");
        // The query is trimmed once, at press time, so the coroutine works on that snapshot and
        // not on later edits.
        String trim = StringUtils.trim((String) this.queryState.getValue()).toString();
        // The coroutine receives isLoadingState and messageState last, the same state objects
        // written just above.
        SavePsalmCoroutine job = new SavePsalmCoroutine(this.renderer, trim, this.onDone, this.itemsState, this.selectionState, this.errorState, this.pageState, this.flagState, mutableState, messageState);
        CoroutineBuilders.launch(this.scope, null, null, job, 3);
        return Unit.INSTANCE;
    }
}
