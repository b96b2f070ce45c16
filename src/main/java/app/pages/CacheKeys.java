package app.pages;

/**
 * Static slots built once at class load, each pairing a content lambda with a fixed integer key.
 */
public abstract class CacheKeys {
    public static final h0.c_2 youthPolicySlot = new h0.c_2(AdminScreenContent.youthPolicyNotice, false, 420660153);
    public static final h0.c_2 roleDialogSlot = new h0.c_2(DialogContentLambda.roleDialogLambda, false, -1745906710);
    public static final h0.c_2 cancelDeleteSlot = new h0.c_2(AdminScreenContent.cancelDeleteButton, false, 1774274665);
}
