/*
 * Draws one part of a Bible search hit as text. Kind 0 shows the verse text, and any other kind
 * shows its reference.
 */
package app.ui7;

import app.theme.ChurchTheme;
import com.bribero.church.data.BibleSearchHit;

public final class VerseContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final BibleSearchHit verse;

    public VerseContent(BibleSearchHit verse, int kind) {
        this.kind = kind;
        this.verse = verse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composerImpl;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips only when the lowest two flag bits equal 2 and the composer reports
                // skipping. For example, flags 2 with skipping true jumps to the group end, while
                // flags 3 always draw. composerImpl is assigned only once the first test holds.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The verse text is drawn with 2 and 3 among its styling arguments and 24960
                    // as its second flag mask.
                    V.e4_2.b(this.verse.getVerse().getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, composer, 0, 24960, 241662);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The reference is drawn in ChurchTheme.skyColor with a semi-bold weight, and
                    // 1572864 is passed as the first flag mask.
                    V.e4_2.b(this.verse.getReference(), null, ChurchTheme.skyColor(composer2), 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262074);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
