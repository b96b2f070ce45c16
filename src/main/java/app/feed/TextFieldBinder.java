/*
 * Replays LanguageSettings.renderField with the icon, label, theme flag, elevation and callback
 * captured at construction, so Compose can redraw the field by itself.
 */
package app.feed;

public final class TextFieldBinder implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final float $elevation;
    public final androidx.compose.ui.graphics.vector.ImageVector $icon;
    public final String $label;
    public final kotlin.jvm.functions.Function0 $newItem;
    public final boolean $themeEnabled;

    public TextFieldBinder(androidx.compose.ui.graphics.vector.ImageVector $icon, String $label, boolean $themeEnabled, float $elevation, kotlin.jvm.functions.Function0 $newItem, int $$changed) {
        this.$icon = $icon;
        this.$label = $label;
        this.$themeEnabled = $themeEnabled;
        this.$elevation = $elevation;
        this.$newItem = $newItem;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        LanguageSettings.renderField(this.$icon, this.$label, this.$themeEnabled, this.$elevation, this.$newItem, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
