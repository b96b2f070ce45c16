/*
 * Composable lambda that calls ActionsSheet.showCountList again with a captured map, modifier and
 * click callback. It passes the changed mask with its lowest bit set through Z.c_2.G.
 */
package app.ui8;

import java.util.Map;

import app.pages.ActionsSheet;

public final class MapContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Map counts;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changed;

    public MapContent(Map map, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.counts = map;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        // Both branches make the same call, so kind does not change what is shown. The unboxed
        // Integer argument is not used.
        switch (this.kind) {
            case 0: {
                int n = Z.c_2.G(this.changed | 1);
                // counts is passed on as given, so any entry order comes from the map itself.
                ActionsSheet.showCountList(this.counts, this.modifier, this.onClick, composer, n);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int n = Z.c_2.G(this.changed | 1);
                ActionsSheet.showCountList(this.counts, this.modifier, this.onClick, composer, n);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
