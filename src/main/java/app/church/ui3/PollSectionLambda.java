/*
 * Captures every argument of one AppScreens.IconSection call and replays it when invoked with a
 * composer. Each replay uses the same ImageVector, delay, title, subtitle, content and Function0.
 */
package app.church.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.approval.AppScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PollSectionLambda implements Function2 {
    public final ImageVector modifier;
    public final long delayMillis;
    public final String title;
    public final String subtitle;
    public final Function2 content;
    public final kotlin.jvm.functions.Function0 scope;
    public final int changed;
    public final int defaultBits;

    public PollSectionLambda(ImageVector modifier, long delayMillis, String title, String subtitle, Function2 content, kotlin.jvm.functions.Function0 scope, int changed, int defaultBits) {
        this.modifier = modifier;
        this.delayMillis = delayMillis;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.scope = scope;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets its lowest bit set before going to Z.c_2.G; for example, 2 becomes 3.
        // defaultBits goes through as stored.
        int flags = Z.c_2.G(this.changed | 1);
        ImageVector modifier = this.modifier;
        kotlin.jvm.functions.Function0 scope = this.scope;
        int defaultBits = this.defaultBits;
        AppScreens.IconSection(modifier, this.delayMillis, this.title, this.subtitle, this.content, scope, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
