/*
 * Recomposition body that calls GroupScreenKt.countBadge again with the row, click handler and
 * modifier captured at construction.
 */
package app.church.ui3;

public final class FormRowWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * The changed argument given to invoke is dropped. This captured mask, ORed with 1 and passed
     * through Z.c_2.G, is what countBadge receives; for example, 8 becomes 9.
     */
    public final int $$changed1;
    public final androidx.compose.ui.Modifier $modifier;

    public final kotlin.jvm.functions.Function0 $onClick;

    public final int $row;

    public FormRowWrapper(int row, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed1, int kind) {
        this.kind = kind;
        $row = row;
        $onClick = onClick;
        $modifier = modifier;
        $$changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // Both branches make the identical call, so the kind value does not change what is
        // composed.
        switch (kind) {
            case 0:
                // GroupScreenKt.countBadge(row, onClick, modifier, composer, $$changed1 | 1)
                GroupScreenKt.countBadge($row, $onClick, $modifier, comp,
                        Z.c_2.G($$changed1 | 1));
                return kotlin.Unit.INSTANCE;
            default:
                // GroupScreenKt.countBadge(row, onClick, modifier, composer, $$changed1 | 1)
                GroupScreenKt.countBadge($row, $onClick, $modifier, comp,
                        Z.c_2.G($$changed1 | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
