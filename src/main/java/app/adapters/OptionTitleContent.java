/*
 * Compose content that renders an option label. Kind 0 prints p0 as a bare number; other kinds
 * print a one-based localized "Option n" label. Each branch skips drawing when Compose reports its
 * input unchanged and the composer is skipping.
 */
package app.adapters;

import androidx.compose.runtime.Composer;

import com.bribero.church.data.Localizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.theme.AppText;

import util.UrlBuilder;

public final class OptionTitleContent implements Function2 {
    public final int kind;
    public final int p0;

    public OptionTitleContent(int p0, int kind) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // (flags & 3) == 2 means no change was reported for this lambda; together with
                // getSkipping it lets the composer jump past the group instead of redrawing.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    AppText.text(String.valueOf(this.p0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Labels are one-based: p0 = 0 yields "Option 1" in English, and the Russian
                    // text is built by UrlBuilder.numbered from the same number.
                    int i2 = this.p0 + 1;
                    AppText.text(Localizer.localized(UrlBuilder.numbered(i2, "Вариант "), "Option " + i2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Same output as kind 1; any kind other than 0 and 1 lands here.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    int i3 = this.p0 + 1;
                    AppText.text(Localizer.localized(UrlBuilder.numbered(i3, "Вариант "), "Option " + i3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
