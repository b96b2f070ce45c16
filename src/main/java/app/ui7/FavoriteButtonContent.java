/*
 * Composable content for two small icon buttons, chosen by kind. Kind 0 draws a star that reflects
 * starred, and any other kind draws a rounded send icon with an add label. The captured tint is
 * used in only one state of each; otherwise the tint comes from the theme colors provided through
 * LocalAppColors.
 */
package app.ui7;

import androidx.compose.foundation.layout.c_2;
import app.compose.theme.Icon;
import app.compose.theme.ThemeColors;
import app.compose.theme.UtilsKt;
import app.dm.sync.ResourceUtils;
import kotlin.Unit;
import com.bribero.church.data.Localizer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.StarBorderKt;
import androidx.compose.material.icons.rounded.SendKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.graphics.ColorMath;

public final class FavoriteButtonContent implements Function2 {
    public final int kind;
    public final boolean starred;
    public final long tint;

    public FavoriteButtonContent(int i, long j, boolean z) {
        this.kind = i;
        this.starred = z;
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        long j = this.tint;
        boolean z = this.starred;
        Composer composer = (Composer) obj;
        // Skips recomposition when the low two flag bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
        if (i == 0) {
            // A starred item gets the filled star and an unstarred one the outlined border. A
            // Russian and an English label pair go to Localizer.localized, and the result is the
            // text given to Icon.render.
            ImageVector starIcon = z ? ResourceUtils.filledStar() : StarBorderKt.getStarBorder(Icons.Outlined.INSTANCE);
            String strLocalized = Localizer.localized(z ? "Убрать из избранного" : "В избранное", z ? "Remove star" : "Star");
            Composer composerImpl = (Composer) composer;
            // Starred items use the captured tint and unstarred ones the theme tint, which is read
            // inside a replace group.
            composerImpl.startReplaceGroup(-907295144);
            long jA = !z ? ((ThemeColors) composerImpl.consume(UtilsKt.LocalAppColors)).tint : j;
            composerImpl.endReplaceGroup();
            Icon.render(0, 4, jA, composerImpl, strLocalized, null, starIcon);
        } else {
            ImageVector imageVector = SendKt.getSend(Icons.Rounded.INSTANCE);
            String strLocalized2 = Localizer.localized("Добавить", "Add");
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1664449635);
            // Here, when starred is false, the theme tint is drawn at 30 percent alpha through
            // ColorMath.withAlpha; when starred is true, the captured tint is used as is.
            long jB = !z ? ColorMath.withAlpha(0.3f, ((ThemeColors) composerImpl.consume(UtilsKt.LocalAppColors)).tint) : j;
            composerImpl.endReplaceGroup();
            Icon.render(384, 0, jB, composerImpl, strLocalized2, c_2.m(Modifier.Companion, 20), imageVector);
        }
        return unit;
    }
}
