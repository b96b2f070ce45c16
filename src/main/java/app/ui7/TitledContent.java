/*
 * Re-invokes RequestBodies.ModernTitledInput with the captured title, subtitle, icon id, label,
 * changed value and onClick when Compose calls it with a Composer and an Integer. Only
 * changedSecond gets its lowest bit set before Z.c_2.G. The field named changed and defaultMask
 * are passed as given.
 */
package app.ui7;

import app.album.ui.RequestBodies;

public final class TitledContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final int iconId;
    public final String label;
    public final int changed;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changedSecond;
    public final int defaultMask;

    public TitledContent(String title, String subtitle, int iconId, String label, int changed, kotlin.jvm.functions.Function1 onClick, int changedSecond, int defaultMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconId = iconId;
        this.label = label;
        this.changed = changed;
        this.onClick = onClick;
        this.changedSecond = changedSecond;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        RequestBodies.ModernTitledInput(this.title, this.subtitle, this.iconId, this.label, this.changed, this.onClick, composer, Z.c_2.G(this.changedSecond | 1), this.defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
