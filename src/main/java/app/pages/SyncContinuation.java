/*
 * Keeps the suspended state of ChurchComposables.checkConfirmation: two locale strings and the
 * last result. invokeSuspend sets the top bit of resultState and re-enters checkConfirmation with
 * nulls and itself.
 */
package app.pages;

import app.ui.compose.ChurchComposables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public String localeName;
    public String localeCode;
    public Object result;
    public int resultState;

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return ChurchComposables.checkConfirmation(null, null, null, this);
    }
}
