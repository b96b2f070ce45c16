/*
 * Re-invokes one of two composables with the arguments captured at construction, picked by
 * variant, so a caller can hand the Compose runtime a callback that redraws the same row later.
 * Variant 0 renders through LanguageSettings.renderButton, and every other variant goes to
 * MenuKt.ActionRow with the same arguments.
 */
package app.feed;

import app.menu.MenuKt;

public final class ActionBinder implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int $$changed;
    public final androidx.compose.ui.graphics.vector.ImageVector $dirIcon;
    public final String $label;
    public final kotlin.jvm.functions.Function0 $newItem;
    public final androidx.compose.ui.Modifier $rowModifier;

    public ActionBinder(androidx.compose.ui.graphics.vector.ImageVector $dirIcon, String $label, androidx.compose.ui.Modifier $rowModifier, kotlin.jvm.functions.Function0 $newItem, int $$changed, int variant) {
        this.variant = variant;
        this.$dirIcon = $dirIcon;
        this.$label = $label;
        this.$rowModifier = $rowModifier;
        this.$newItem = $newItem;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                LanguageSettings.renderButton(this.$dirIcon, this.$label, this.$rowModifier, this.$newItem, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                MenuKt.ActionRow(this.$dirIcon, this.$label, this.$rowModifier, this.$newItem, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                MenuKt.ActionRow(this.$dirIcon, this.$label, this.$rowModifier, this.$newItem, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
