package app.pages;

/**
 * Static slots built once at class load, pairing member-item lambdas with fixed integer keys.
 */
public abstract class FilterKeys {
    public static final h0.c_2 memberItemSlot = new h0.c_2(AdminScreenContent.memberItem, false, -1721226028);
    public static final h0.c_2 memberItemContentSlot = new h0.c_2(AdminScreenContent.memberItemContent, false, -1037277365);
}
