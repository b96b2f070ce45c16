/*
 * Re-invokes one of two composables with the captured title, subtitle, label, onClick and change
 * flags when Compose calls it as a (Composer, Integer) lambda. The constructor used fixes kind.
 * The one taking changedFirst third sets kind 1 and forwards to a0_2.A. The one taking onClick
 * fourth sets kind 0 and forwards to RequestBodies.LabeledField.
 */
package app.ui7;

import app.album.ui.RequestBodies;

public final class ForwardingContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final int changedFirst;
    public final String label;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changedSecond;

    public ForwardingContent(String title, String subtitle, int changedFirst, String label, kotlin.jvm.functions.Function1 onClick, int changedSecond) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFirst = changedFirst;
        this.label = label;
        this.onClick = onClick;
        this.changedSecond = changedSecond;
    }

    public ForwardingContent(String title, String subtitle, String label, kotlin.jvm.functions.Function1 onClick, int changedFirst, int changedSecond) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.changedFirst = changedFirst;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Kind is final and set only by the constructors, so a given instance always takes the
        // same branch.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Kind 0 passes changedFirst with its lowest bit set through Z.c_2.G, and passes
                // changedSecond unchanged.
                RequestBodies.LabeledField(Z.c_2.G(this.changedFirst | 1), this.changedSecond, this.onClick, composer, this.title, this.subtitle, this.label);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Kind 1 swaps the roles: changedFirst goes through unchanged, and changedSecond
                // gets the lowest bit before Z.c_2.G.
                androidx.glance.appwidget.protobuf.a0_2.A(this.changedFirst, Z.c_2.G(this.changedSecond | 1), this.onClick, composer, this.title, this.subtitle, this.label);
                return kotlin.Unit.INSTANCE;
        }
    }
}
