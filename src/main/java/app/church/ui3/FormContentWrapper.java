package app.church.ui3;

/**
 * Calls tabSelector again with all the captured arguments. The changed argument is read but has no
 * effect. ORing 1 sets the lowest bit of $$changed before it goes through Z.c_2.G.
 */
public final class FormContentWrapper implements Q5.e_2 {
    public final int $$changed;
    public final Q5.c_2 $icon;
    public final float $width;
    public final GroupTab $type;
    public final Q5.c_2 $isDestructive;
    public final Q5.e_2 $label;
    public final Q5.a_2 $onClick;
    public final l0.p_2 $modifier;

    public FormContentWrapper(Q5.a_2 onClick, float width, GroupTab type,
            Q5.c_2 icon, Q5.e_2 label, Q5.c_2 isDestructive,
            l0.p_2 modifier, int changed) {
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
        Z.p_2 comp = (Z.p_2) composer;
        ((Number) changed).intValue();
        // GroupScreenKt.tabSelector(onClick, width, type, icon, label, isDestructive, modifier, composer, $$changed | 1)
        GroupScreenKt.tabSelector($onClick, $width, $type, $icon, $label, $isDestructive, $modifier, comp, Z.c_2.G($$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
