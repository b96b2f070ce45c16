package app.ui7;

/**
 * This coroutine body runs action only when the settings value reads exactly 1. Any other value,
 * including 0, leaves it untouched.
 */
public final class FontSizeEffect extends I5.i_2 implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.MutableIntState settings;

    public FontSizeEffect(kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableIntState settings, G5.c_2 completion) {
        super(2, completion);
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final G5.c_2 create(Object value, G5.c_2 completion) {
        androidx.compose.runtime.MutableIntState settings = this.settings;
        return new FontSizeEffect(this.action, settings, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance through create, so no state carries over between runs.
        // The result is always Unit.
        FontSizeEffect effect = (FontSizeEffect) create((kotlinx.coroutines.CoroutineScope) p1, (G5.c_2) p2);
        C5.D_2 unit = C5.D_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H5.a_2 coroutineSingletons = H5.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(result);
        float iconSize = GroupsContentKt.ICON_SIZE;
        // Only an exact 1 triggers the action.
        if (((androidx.compose.runtime.MutableIntState) this.settings).getIntValue() == 1) {
            this.action.invoke();
        }
        return C5.D_2.a;
    }
}
