/*
 * Refreshes groups when the current session is usable. A usable session is signed in and not
 * required to change the password. The session is read from the captured state when the body runs,
 * so it reflects the value at that moment rather than when the action was created. In every other
 * case nothing happens.
 */
package app.youth;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.bribero.church.data.SessionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshOnSignIn extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChurchViewModel viewModel;
    public final MutableState userState;

    public RefreshOnSignIn(ChurchViewModel churchViewModel, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = churchViewModel;
        this.userState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.userState;
        // Each start of the lambda gets a fresh instance bound to the same view model and state.
        return new RefreshOnSignIn(viewModel, state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and the caller always receives Unit.
        RefreshOnSignIn task = (RefreshOnSignIn) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State state = this.userState;
        // The state must hold a SessionState; any other value throws ClassCastException.
        if (((SessionState) state.getValue()).getSignedIn() && !((SessionState) state.getValue()).getMustChangePassword()) {
            viewModel.refreshGroups();
        }
        return Unit.INSTANCE;
    }
}
