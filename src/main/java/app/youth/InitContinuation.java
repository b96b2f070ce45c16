/*
 * Continuation object for AppScreensKt.handleNavigationEvent. Its public fields are never set
 * here; they hold that function's context, view model, settings and several MutableStates across
 * suspensions. invokeSuspend records the result, sets the top bit to mark a resumption, and
 * re-enters the function with null arguments.
 */
package app.youth;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.ui4.AppScreensKt;
import com.bribero.church.data.UrlScheme;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public Context context;
    public MutableState errorState;
    public MutableState emptyState;
    public MutableState resultState;
    public MutableState loadingState;
    public ChurchViewModel viewModel;
    public UrlScheme settings;
    public MutableState pendingState;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return AppScreensKt.handleNavigationEvent(null, null, null, null, this);
    }

    public InitContinuation(Continuation continuation) {
        super(continuation);
    }
}
