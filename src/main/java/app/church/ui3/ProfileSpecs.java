package app.church.ui3;

/**
 * Single profile spec from SpecSlot, built once at class initialization.
 */
public abstract class ProfileSpecs {
    public static final h0.c_2 profileSpec;

    static {
        SpecSlot profileSlot = SpecSlot.profile;
        profileSpec = new h0.c_2(profileSlot, false, 1346676520);
    }
}
