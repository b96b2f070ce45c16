/*
 * Coroutine body that reads the captured SessionState once and, if it is not signed in, sets
 * ApprovalStore.INSTANCE to false. A signed-in session leaves the store as it was. It never
 * suspends, so it finishes in one step.
 */
package app.signin;

import kotlinx.coroutines.CoroutineScope;
import com.bribero.church.data.ApprovalStore;
import com.bribero.church.data.SessionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SignOutIfInvalid extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionState $account;

    public SignOutIfInvalid(SessionState sessionState, Continuation continuation) {
        super(2, continuation);
        this.$account = sessionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the same session state.
        return new SignOutIfInvalid(this.$account, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignOutIfInvalid) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the session is checked.
        ResultKt.throwOnFailure(obj);
        // Only the not-signed-in case writes to the store; nothing ever writes true here.
        if (!this.$account.getSignedIn()) {
            ApprovalStore.INSTANCE.set(false);
        }
        return Unit.INSTANCE;
    }
}
