/*
 * A coroutine body that runs the stored action when the shared MutableIntState holds exactly 1,
 * and otherwise does nothing. It completes without suspending. Invoking it builds a fresh copy
 * through create and runs that copy to completion on the calling thread.
 */
package app.ui7;

public final class FontSizeEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.MutableIntState settings;

    public FontSizeEffect(kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableIntState settings, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.action = action;
        this.settings = settings;
    }

    /**
     * Copies only the action and the state into a new instance bound to the given continuation.
     * The scope argument is ignored.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        androidx.compose.runtime.MutableIntState settings = this.settings;
        return new FontSizeEffect(this.action, settings, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The created copy, not this instance, runs invokeSuspend. It always receives Unit as its
        // result, so throwOnFailure inside it does not throw on this path.
        FontSizeEffect effect = (FontSizeEffect) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a Result failure, its exception is rethrown here before the
        // state is read.
        kotlin.ResultKt.throwOnFailure(result);
        float iconSize = GroupsContentKt.getICON_SIZE();
        // Only the value 1 triggers the action; 0, 2 or any other value leave it uncalled.
        if (((androidx.compose.runtime.MutableIntState) this.settings).getIntValue() == 1) {
            this.action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
