/*
 * Coroutine body that asks for the POST_NOTIFICATIONS runtime permission through the given
 * ActivityResultLauncher once a signed-in session no longer needs a password change. The request
 * is made only on API level 33 or higher and only while the permission is not yet granted, so runs
 * after a grant launch nothing.
 */
package app.home;

import android.content.Context;
import android.os.Build;

import com.bribero.church.data.SessionState;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RequestNotificationPermission extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SessionState session;
    public final Context context;
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public RequestNotificationPermission(SessionState sessionState, Context appContext, androidx.activity.result.ActivityResultLauncher j_2Var, Continuation continuation) {
        super(2, continuation);
        this.session = sessionState;
        this.context = appContext;
        this.launcher = j_2Var;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiving scope is stored on the new instance so invokeSuspend can read it.
        RequestNotificationPermission requestNotificationPermission = new RequestNotificationPermission(this.session, this.context, this.launcher, continuation);
        requestNotificationPermission.scope = obj;
        return requestNotificationPermission;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestNotificationPermission) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SessionState sessionState = this.session;
        // checkSelfPermission returns 0 for granted, so any other value means the permission is
        // still missing. The short-circuit order checks session state before querying the
        // platform.
        if (sessionState.getSignedIn() && !sessionState.getMustChangePassword() && Build.VERSION.SDK_INT >= 33 && this.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            try {
                // Any Throwable from launch is caught and wrapped into a failure value that is
                // then dropped, so the coroutine still completes with Unit.
                this.launcher.launch("android.permission.POST_NOTIFICATIONS");
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
