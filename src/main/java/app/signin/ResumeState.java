/*
 * Suspension frame for AppScreens.loadUserProfile that stores the resume result, a state counter
 * and two MutableState slots between steps.
 */
package app.signin;

import app.approval.AppScreens;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public MutableState stateFlow$delegate;
    public Object result;
    public MutableState step$delegate;
    public int state;

    public ResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of state, then calls loadUserProfile again with null arguments and
        // this frame, which carries the result just stored.
        this.state |= Integer.MIN_VALUE;
        return AppScreens.loadUserProfile(null, null, null, this);
    }
}
