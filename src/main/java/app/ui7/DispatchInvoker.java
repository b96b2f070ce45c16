/*
 * Holds two strings, a kind and a change value. When invoked with a composer, it passes the
 * strings to one of five two-text composables: drawIconTitleRow, a0_2.q, TitleValueRow, LabelRow
 * or DonationInfoRow.
 */
package app.ui7;

import app.album.ui.RequestBodies;
import app.donate.DonationScreenKt;

// Calls one of several two-text composables; kind selects which one.
public final class DispatchInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String first;
    public final String second;
    public final int changed;

    /**
     * changed comes first and kind second, the reverse of the field order. Swapping them still
     * compiles but selects a different row.
     */
    public DispatchInvoker(int changed, int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (kind) {
            case 0: {
                // Every branch gives changed its lowest bit before Z.c_2.G; for example, 2 becomes
                // 3.
                int updateChangedFlags = Z.c_2.G(this.changed | 1);
                ScheduleComposables.drawIconTitleRow(this.first, this.second, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = Z.c_2.G(this.changed | 1);
                androidx.glance.appwidget.protobuf.a0_2.q(this.first, this.second, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = Z.c_2.G(this.changed | 1);
                RequestBodies.TitleValueRow(this.first, this.second, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = Z.c_2.G(this.changed | 1);
                RequestBodies.LabelRow(this.first, this.second, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 to 3, negatives included, goes to DonationInfoRow.
            default: {
                int updateChangedFlags = Z.c_2.G(this.changed | 1);
                DonationScreenKt.DonationInfoRow(this.first, this.second, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
