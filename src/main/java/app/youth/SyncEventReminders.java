/*
 * Syncs event reminders with the current announcements. When the body runs, it reads the
 * announcements from the captured UiState and the event-reminder setting from UiPreferences. It
 * passes both values, together with the context, to EventReminderScheduler.sync. It then completes
 * with Unit.
 */
package app.youth;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.bribero.church.data.EventReminderScheduler;
import com.bribero.church.data.UiPreferences;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncEventReminders extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState userState;

    public SyncEventReminders(Context context, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.userState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.userState;
        // Each start of the lambda gets a fresh instance bound to the same context and state.
        return new SyncEventReminders(context, state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and the caller always receives Unit.
        SyncEventReminders task = (SyncEventReminders) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventReminderScheduler eventReminderScheduler = EventReminderScheduler.INSTANCE;
        // Despite its name, userState must hold a UiState; any other value throws
        // ClassCastException.
        List list = ((UiState) this.userState.getValue()).getAnnouncements();
        // The setting is read at run time, so a change takes effect on the next sync.
        boolean eventReminders = UiPreferences.INSTANCE.getEventReminders();
        eventReminderScheduler.sync(this.context, list, eventReminders);
        return Unit.INSTANCE;
    }
}
