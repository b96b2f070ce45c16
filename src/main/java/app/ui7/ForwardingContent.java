package app.ui7;

import app.album.ui.RequestBodies;

/**
 * Which constructor is used fixes kind, and parameter order alone tells them apart. Swapping
 * argument order silently switches the function that runs.
 */
public final class ForwardingContent implements Q5.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final int changedFirst;
    public final String label;
    public final Q5.c_2 onClick;
    public final int changedSecond;

    public ForwardingContent(String title, String subtitle, int changedFirst, String label, Q5.c_2 onClick, int changedSecond) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFirst = changedFirst;
        this.label = label;
        this.onClick = onClick;
        this.changedSecond = changedSecond;
    }

    public ForwardingContent(String title, String subtitle, String label, Q5.c_2 onClick, int changedFirst, int changedSecond) {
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
        Z.p_2 composer = (Z.p_2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Kind 0 sets bit 1 on changedFirst. Kind 1 sets it on changedSecond and passes
                // changedFirst through unchanged.
                RequestBodies.LabeledField(Z.c_2.G(this.changedFirst | 1), this.changedSecond, this.onClick, composer, this.title, this.subtitle, this.label);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                androidx.glance.appwidget.protobuf.a0_2.A(this.changedFirst, Z.c_2.G(this.changedSecond | 1), this.onClick, composer, this.title, this.subtitle, this.label);
                return kotlin.Unit.INSTANCE;
        }
    }
}
