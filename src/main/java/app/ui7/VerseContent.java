package app.ui7;

import app.theme.ChurchTheme;
import com.bribero.church.data.BibleSearchHit;

/**
 * Kind 0 draws the verse text. Any other kind draws the reference in ChurchTheme.skyColor.
 */
public final class VerseContent implements Q5.e_2 {
    public final int kind;
    public final BibleSearchHit verse;

    public VerseContent(BibleSearchHit verse, int kind) {
        this.kind = kind;
        this.verse = verse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.u_2 composerImpl;
        switch (this.kind) {
            case 0:
                Z.p_2 composer = (Z.p_2) obj;
                // Drawing is skipped only when the low two flag bits equal 2 and D returns true.
                // Otherwise the text is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Z.u_2) composer).D()) {
                    composerImpl.U();
                } else {
                    V.e4_2.b(this.verse.getVerse().getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, composer, 0, 24960, 241662);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Z.p_2 composer2 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Z.u_2) composer2).D()) {
                    composerImpl.U();
                } else {
                    V.e4_2.b(this.verse.getReference(), null, ChurchTheme.skyColor(composer2), 0L, null, Z0.y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262074);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
