package app.ui7;

import androidx.compose.foundation.layout.c_2;
import app.compose.theme.Icon;
import app.compose.theme.LocalAppColors;
import app.compose.theme.ThemeColors;
import app.dm.sync.ResourceUtils;
import kotlin.Unit;
import com.bribero.church.data.Localizer;
import kotlin.jvm.functions.Function2;
import graphics.ColorValues;
import graphics.SolidBrush;
import icons.AppIcons;
import modifier.ModifierCompanion;
import path.PathBuilder;
import androidx.compose.runtime.Composer;
import util.HashCombiner;
import vector.IconDefaults;
import vector.ImageVector;
import vector.ImageVectorBuilder;

/**
 * Kind 0 draws a star toggle. Any other kind draws a send-shaped "Add" icon. In both cases the
 * passed tint is used only when starred is true.
 */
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
        // When the low two bits equal 2 and the composer is skipping, nothing is drawn and the
        // group is closed.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
        if (i == 0) {
            // The icon and the label both follow starred: a filled star with "Remove star" when
            // starred, an outlined star with "Star" when not.
            ImageVector starIcon = z ? ResourceUtils.filledStar() : AppIcons.outlinedStar();
            String strLocalized = Localizer.localized(z ? "Убрать из избранного" : "В избранное", z ? "Remove star" : "Star");
            Composer composerImpl = (Composer) composer;
            // The theme is read only when not starred. The replace group keeps that conditional
            // read inside its own group.
            composerImpl.startReplaceGroup(-907295144);
            long jA = !z ? ((ThemeColors) composerImpl.consume(LocalAppColors.local)).iconTint : j;
            composerImpl.end(false);
            Icon.render(0, 4, jA, composerImpl, strLocalized, null, starIcon);
        } else {
            ImageVector imageVector = AppIcons.roundedSend;
            // Built on first use and stored in AppIcons.roundedSend. Later calls reuse the stored
            // vector.
            if (imageVector == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i2 = IconDefaults.defaultFillType;
                SolidBrush solidBrush = new SolidBrush(ColorValues.BLACK);
                // The path coordinates lie in the 24 by 24 viewport given to the builder above.
                PathBuilder pathBuilder = HashCombiner.startPath(3.4f, 20.4f, 17.45f, -7.48f);
                pathBuilder.curveToRelative(0.81f, -0.35f, 0.81f, -1.49f, 0.0f, -1.84f);
                pathBuilder.lineTo(3.4f, 3.6f);
                pathBuilder.curveToRelative(-0.66f, -0.29f, -1.39f, 0.2f, -1.39f, 0.91f);
                pathBuilder.lineTo(2.0f, 9.12f);
                pathBuilder.curveToRelative(0.0f, 0.5f, 0.37f, 0.93f, 0.87f, 0.99f);
                pathBuilder.lineTo(17.0f, 12.0f);
                pathBuilder.lineTo(2.87f, 13.88f);
                pathBuilder.curveToRelative(-0.5f, 0.07f, -0.87f, 0.5f, -0.87f, 1.0f);
                pathBuilder.lineToRelative(0.01f, 4.61f);
                pathBuilder.curveToRelative(0.0f, 0.71f, 0.73f, 1.2f, 1.39f, 0.91f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, "", solidBrush, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                imageVector = imageVectorBuilder.build();
                AppIcons.roundedSend = imageVector;
            }
            String strLocalized2 = Localizer.localized("Добавить", "Add");
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1664449635);
            // When not starred, the theme icon tint is drawn at 0.3 alpha. When starred, the
            // passed tint is used unchanged.
            long jB = !z ? ColorValues.withAlpha(0.3f, ((ThemeColors) composerImpl.consume(LocalAppColors.local)).iconTint) : j;
            composerImpl.end(false);
            Icon.render(384, 0, jB, composerImpl, strLocalized2, c_2.m(ModifierCompanion.INSTANCE, 20), imageVector);
        }
        return unit;
    }
}
