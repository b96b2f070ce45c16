package app.ui7;

/**
 * This coroutine body runs action only when the settings value reads exactly 1. Any other value,
 * including 0, leaves it untouched.
 */
public final class FontSizeEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Q5.e_2 {

    public final Q5.a_2 action;
    public final Z.d0_2 settings;

    public FontSizeEffect(Q5.a_2 action, Z.d0_2 settings, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        Z.d0_2 settings = this.settings;
        return new FontSizeEffect(this.action, settings, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create, so no state carries over between runs.
        // The result is always Unit.
        FontSizeEffect effect = (FontSizeEffect) create((app.dispatch3.B_2) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        float iconSize = GroupsContentKt.ICON_SIZE;
        // Only an exact 1 triggers the action.
        if (((Z.j0_2) this.settings).g() == 1) {
            this.action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
