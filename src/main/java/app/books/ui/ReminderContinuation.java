/*
 * Resume record for a suspended SongScreens.downloadAttachment call, with fields for a
 * PlanAttachment and a Context; invokeSuspend saves the result, sets the top bit of state and
 * re-enters that static method with nulls and this object.
 */
package app.books.ui;

import android.content.Context;

import com.bribero.church.data.PlanAttachment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReminderContinuation extends ContinuationImpl {

    public PlanAttachment attachment;

    public Object result;
    public int state;

    public Context context;

    public ReminderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return SongScreens.downloadAttachment(null, null, null, null, this);
    }
}
