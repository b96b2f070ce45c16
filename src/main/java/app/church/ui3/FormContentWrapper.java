/*
 * Re-runs GroupScreenKt.tabSelector with the arguments captured at construction; every invoke
 * passes the same captured values, and only the composer differs.
 */
package app.church.ui3;

public final class FormContentWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Change mask captured from the original call. On each invoke it is ORed with 1 and passed
     * through Z.c_2.G, so a captured 4 is sent as 5.
     */
    public final int $$changed;
    public final kotlin.jvm.functions.Function1 $icon;
    public final float $width;
    public final GroupTab $type;
    public final kotlin.jvm.functions.Function1 $isDestructive;
    public final kotlin.jvm.functions.Function2 $label;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final androidx.compose.ui.Modifier $modifier;

    public FormContentWrapper(kotlin.jvm.functions.Function0 onClick, float width, GroupTab type,
            kotlin.jvm.functions.Function1 icon, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function1 isDestructive,
            androidx.compose.ui.Modifier modifier, int changed) {
        $onClick = onClick;
        $width = width;
        $type = type;
        $icon = icon;
        $label = label;
        $isDestructive = isDestructive;
        $modifier = modifier;
        $$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is unboxed and then dropped, so only the captured $$changed reaches
        // tabSelector; a non-Number value there would throw ClassCastException.
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // GroupScreenKt.tabSelector(onClick, width, type, icon, label, isDestructive, modifier, composer, $$changed | 1)
        GroupScreenKt.tabSelector($onClick, $width, $type, $icon, $label, $isDestructive, $modifier, comp, Z.c_2.G($$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
