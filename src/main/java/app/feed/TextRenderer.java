/*
 * Replays RequestBodies.renderText with the string, flag, modifier and callback captured at
 * construction. Both switch branches make the same call, so variant does not change the output.
 */
package app.feed;

import app.album.ui.RequestBodies;

public final class TextRenderer implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String $longForm;
    public final kotlin.jvm.functions.Function0 $onSelect;
    public final androidx.compose.ui.Modifier $profileImageUrl;
    public final boolean $value;
    /**
     * Passed as the changed mask in both branches, with bit 0 set first.
     */
    public final int $verb;

    public TextRenderer(String $longForm, boolean $value, androidx.compose.ui.Modifier $profileImageUrl, kotlin.jvm.functions.Function0 $onSelect, int $verb, int variant) {
        this.variant = variant;
        this.$longForm = $longForm;
        this.$value = $value;
        this.$profileImageUrl = $profileImageUrl;
        this.$onSelect = $onSelect;
        this.$verb = $verb;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                RequestBodies.renderText(this.$longForm, this.$value, this.$profileImageUrl, this.$onSelect, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$verb | 1));
                return kotlin.Unit.INSTANCE;
            default:
                RequestBodies.renderText(this.$longForm, this.$value, this.$profileImageUrl, this.$onSelect, (androidx.compose.runtime.Composer) composer, Z.c_2.G(this.$verb | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
