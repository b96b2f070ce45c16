package app.ui7;

// Draws a text label; kind selects the text styling.
public final class ComposableInvoker implements Q5.e_2 {
    public final int kind;
    public final boolean selected;
    public final String text;

    public ComposableInvoker(int kind, String text, boolean selected) {
        this.kind = kind;
        this.selected = selected;
        this.text = text;
    }

    /**
     * The two-argument form always uses kind 2, the default branch. The three-argument form takes
     * kind first and the text before selected.
     */
    public ComposableInvoker(String text, boolean selected) {
        this.kind = 2;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Z.p_2 composer = (Z.p_2) obj;
                // When the low two bits of the second argument equal 2 and D() returns true, the
                // branch calls U() and returns without drawing the text.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Z.u_2 composerImpl = (Z.u_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.U();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Kind 0 fixes the size at 14 through T and the letter spacing at 0. Selected
                // chooses weight k, otherwise weight j.
                long fontSize = T0.b_2.T(14);
                long letterSpacing = T0.b_2.T(0);
                Z0.y_2 fontWeight = this.selected ? Z0.y_2.k : Z0.y_2.j;
                V.e4_2.b(this.text, null, 0L, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 1, 0, null, null, composer, 100687872, 24576, 245422);
                return kotlin.Unit.INSTANCE;
            case 1:
                Z.p_2 composer2 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Z.u_2 composerImpl2 = (Z.u_2) composer2;
                    if (composerImpl2.D()) {
                        composerImpl2.U();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                Z.d1_2 typographyLocal = V.Y4_2.a;
                // Kind 1 takes its style from field l of the value read through typographyLocal,
                // and passes 2 where the other branches pass 0.
                V0.P_2 textStyle = ((V.X4_2) ((Z.u_2) composer2).j(typographyLocal)).l;
                Z0.y_2 fontWeight2 = this.selected ? Z0.y_2.k : Z0.y_2.j;
                V.e4_2.b(this.text, null, 0L, 0L, null, fontWeight2, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 24960, 110526);
                return kotlin.Unit.INSTANCE;
            default:
                Z.p_2 composer3 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Z.u_2 composerImpl3 = (Z.u_2) composer3;
                    if (composerImpl3.D()) {
                        composerImpl3.U();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // In the default kind, weight is l when selected and i otherwise, with no size or
                // style override.
                V.e4_2.b(this.text, null, 0L, 0L, null, this.selected ? Z0.y_2.l : Z0.y_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262078);
                return kotlin.Unit.INSTANCE;
        }
    }
}
