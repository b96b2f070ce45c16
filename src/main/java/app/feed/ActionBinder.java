package app.feed;

import app.menu.MenuKt;

/**
 * Replays one button-row call with the stored icon, label, modifier and callback. The variant
 * picks which function draws it.
 */
public final class ActionBinder implements Q5.e_2 {
    public final int variant;
    public final int $$changed;
    public final y0.f_2 $dirIcon;
    public final String $label;
    public final Q5.a_2 $newItem;
    public final l0.p_2 $rowModifier;

    public ActionBinder(y0.f_2 $dirIcon, String $label, l0.p_2 $rowModifier, Q5.a_2 $newItem, int $$changed, int variant) {
        this.variant = variant;
        this.$dirIcon = $dirIcon;
        this.$label = $label;
        this.$rowModifier = $rowModifier;
        this.$newItem = $newItem;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Variant 0 draws through LanguageSettings.renderButton. Every other value, including
        // negatives, goes to MenuKt.ActionRow.
        switch (this.variant) {
            case 0:
                // Each branch passes $$changed with bit 0 set, so 2 becomes 3.
                LanguageSettings.renderButton(this.$dirIcon, this.$label, this.$rowModifier, this.$newItem, (Z.p_2) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                MenuKt.ActionRow(this.$dirIcon, this.$label, this.$rowModifier, this.$newItem, (Z.p_2) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                MenuKt.ActionRow(this.$dirIcon, this.$label, this.$rowModifier, this.$newItem, (Z.p_2) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
