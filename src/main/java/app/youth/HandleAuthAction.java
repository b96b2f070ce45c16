/*
 * Reloads data for the selected MainTab once the session is usable, meaning the user is signed in
 * and is not required to change the password. The tab is chosen by ordinal. Ordinal 0 starts a
 * ProfileLoader on the events controller's scope. Ordinal 3 starts a SingingPlanLoader with the
 * current name. Ordinal 4 calls refreshFeed. Any other tab, or an unusable session, leaves
 * everything unchanged. The states are read when the body runs, not when the action is created.
 */
package app.youth;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.events.ScreenContext;
import app.home.MainTab;
import com.bribero.church.data.SessionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HandleAuthAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChurchViewModel viewModel;
    public final MutableState nameState;
    public final MutableState userState;
    public final MutableState modeState;

    public HandleAuthAction(ChurchViewModel churchViewModel, MutableState state, MutableState state2, MutableState state3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = churchViewModel;
        this.nameState = state;
        this.userState = state2;
        this.modeState = state3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.userState;
        MutableState state2 = this.modeState;
        return new HandleAuthAction(viewModel, nameState, state, state2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and the caller always receives Unit.
        HandleAuthAction task = (HandleAuthAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State state = this.userState;
        // A userState value that is not a SessionState throws ClassCastException here.
        boolean signedIn = ((SessionState) state.getValue()).getSignedIn();
        Unit unit = Unit.INSTANCE;
        if (signedIn && !((SessionState) state.getValue()).getMustChangePassword()) {
            // The branches depend on enum position, so reordering the MainTab constants changes
            // which loader runs.
            int ordinal = ((MainTab) this.modeState.getValue()).ordinal();
            ChurchViewModel viewModel = this.viewModel;
            if (ordinal != 0) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        viewModel.refreshFeed();
                    }
                } else {
                    // The value is cast to String, so the state must hold a String or null.
                    String value = (String) this.nameState.getValue();
                    SingingPlanEditor editor = viewModel.reactionTracker;
                    // getClass forces a NullPointerException here if reactionTracker is null,
                    // before a loader is built.
                    editor.getClass();
                    SingingPlanLoader playlistsRunnable = new SingingPlanLoader(value, editor, null);
                    // The loader is handed to D_2.A together with the editor's own scope.
                    app.dispatch3.D_2.A(editor.scope, null, null, playlistsRunnable, 3);
                }
            } else {
                ScreenContext eventsController = viewModel.eventsController;
                eventsController.getClass();
                ProfileLoader profileRunnable = new ProfileLoader(eventsController, null);
                // The scope is cast to ContextScope, so the events controller must hold that type.
                app.dispatch3.D_2.A((kotlinx.coroutines.internal.ContextScope) eventsController.scope, null, null, profileRunnable, 3);
            }
        }
        return unit;
    }
}
