/*
 * Captures the arguments of UiComponentsKt.settingsToggleRow so Compose can re-run the call with a
 * new Composer. Each field is passed in constructor order: $label, $enabled, then $onCancel, which
 * holds the sub-label string, then $visible, then val$onConfirm, which holds a boolean, then the
 * val$onNew callback.
 */
package app.pages;

public final class RoleContent implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final String $onCancel;
    public final boolean $visible;
    public final boolean val$onConfirm;
    public final kotlin.jvm.functions.Function0 val$onNew;
    public final int $$changed;
    public final int $$changed1;
    public final String $label;

    public RoleContent(String label, boolean enabled, String subLabel, boolean visible, boolean confirm, kotlin.jvm.functions.Function0 onNew, int changed, int changed1) {
        this.$label = label;
        this.$enabled = enabled;
        this.$onCancel = subLabel;
        this.$visible = visible;
        this.val$onConfirm = confirm;
        this.val$onNew = onNew;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // $$changed has its low bit set and goes through Z.c_2.G, while $$changed1 is passed
        // unchanged as the last argument.
        int size = Z.c_2.G(this.$$changed | 1);
        UiComponentsKt.settingsToggleRow(this.$label, this.$enabled, this.$onCancel, this.$visible, this.val$onConfirm, this.val$onNew, composer, size, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
