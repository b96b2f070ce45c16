package app.church.ui3;

/**
 * Invite comes from SpecSlot and join from SpecKind; both are built once.
 */
public abstract class InviteSpecs {
    public static final h0.c_2 inviteSpec;
    public static final h0.c_2 joinSpec;

    static {
        SpecSlot inviteSlot = SpecSlot.invite;
        inviteSpec = new h0.c_2(inviteSlot, false, 324476163);
        SpecKind joinKind = SpecKind.join;
        joinSpec = new h0.c_2(joinKind, false, -1081165471);
    }
}
