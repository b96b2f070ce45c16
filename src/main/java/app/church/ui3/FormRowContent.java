/*
 * Recomposition body that calls GroupScreenKt.countBadgeText again with the key, elevation and
 * modifier captured at construction.
 */
package app.church.ui3;

public final class FormRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * Mask captured at construction; each invoke ORs it with 1 before Z.c_2.G, so a captured 0 is
     * sent as 1 and a captured 1 stays 1.
     */
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $key;
    public final float $elevation;

    public FormRowContent(int key, float elevation, androidx.compose.ui.Modifier modifier, int changed) {
        this.$key = key;
        this.$elevation = elevation;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // GroupScreenKt.countBadgeText(key, elevation, modifier, composer, $$changed | 1)
        GroupScreenKt.countBadgeText(this.$key, this.$elevation, this.$modifier, comp,
                Z.c_2.G(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
