package app.feed;

public final class PlaceholderRenderer implements Q5.e_2 {
    public final y0.f_2 $dirIcon;
    public final String $hint;
    public final float $groupKey;
    public final boolean $paddingV;

    public PlaceholderRenderer(y0.f_2 $dirIcon, String $hint, float $groupKey, boolean $paddingV) {
        this.$dirIcon = $dirIcon;
        this.$hint = $hint;
        this.$groupKey = $groupKey;
        this.$paddingV = $paddingV;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Z.u_2 composerImpl = (Z.u_2) composer;
        // Draws unless the low two bits of flags equal 2 and D() returns true, in which case only
        // U() runs. For example, flags 6 gives 6 & 3 = 2.
        if ((((Number) flags).intValue() & 3) != 2 || !composerImpl.D()) {
            l0.p_2 modifier = androidx.compose.foundation.layout.c_2.m(l0.m_2.e, this.$groupKey);
            // b0 and p(false) bracket the color lookup and must stay paired.
            composerImpl.b0(-1766705306);
            // If $paddingV is true the color is s0.t_2.c. Otherwise it is field o of the value
            // read through j.
            long iconColor = this.$paddingV ? s0.t_2.c : ((V.V_2) composerImpl.j(V.W_2.a)).o;
            composerImpl.p(false);
            V.X1_2.a(0, 0, iconColor, composerImpl, this.$hint, modifier, this.$dirIcon);
            return kotlin.Unit.INSTANCE;
        }
        composerImpl.U();
        return kotlin.Unit.INSTANCE;
    }
}
