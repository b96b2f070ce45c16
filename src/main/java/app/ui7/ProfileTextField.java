/*
 * Calls AutofillBridge.showTextField again with the stored title, change callback, icon, modifier,
 * enabled flag and read-only flag each time it is invoked with a Composer.
 */
package app.ui7;

import app.ui5.AutofillBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileTextField implements Function2 {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ String $icon;
    public final /* synthetic */ androidx.compose.ui.Modifier $modifier;
    public final /* synthetic */ Function1 $onValueChange;
    public final /* synthetic */ boolean $readOnly;
    public final /* synthetic */ String $title;
    public final /* synthetic */ int $updateFlags;
    public final /* synthetic */ int $updateFlags2;

    /**
     * The ints are stored crosswise: i goes to $updateFlags2 and i2 goes to $updateFlags, and
     * invoke reads them back the same way.
     */
    public ProfileTextField(String title, Function1 onValueChange, String icon, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, int i, int i2) {
        this.$title = title;
        this.$onValueChange = onValueChange;
        this.$icon = icon;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$updateFlags2 = i;
        this.$updateFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).getClass();
        // Only the first flag word gets bit 0 set before Z.c_2.G; built with i = 4 and i2 = 0, the
        // call receives Z.c_2.G(5) and a raw 0.
        int updateChangedFlags = Z.c_2.G(this.$updateFlags2 | 1);
        boolean z2 = this.$readOnly;
        int i = this.$updateFlags;
        AutofillBridge.showTextField(this.$title, this.$onValueChange, this.$icon, this.$modifier, this.$enabled, z2, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
