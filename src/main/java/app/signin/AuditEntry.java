package app.signin;

import com.bribero.church.data.LinkMethodError;

// Switch indices for LinkMethodError constants.
public abstract class AuditEntry {
    /**
     * Cases 1 to 7 follow the order below. Unlisted or newly added constants map to 0, which means
     * the default branch.
     */
    public static final int[] $SwitchMap$com$fmc$church$data$LinkMethodError;

    static {
        int[] iArr = new int[LinkMethodError.values().length];
        // Each entry is guarded, so a constant absent at runtime leaves its slot at 0 instead of
        // breaking class initialisation.
        try {
            iArr[LinkMethodError.Refused.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkMethodError.Removed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkMethodError.TooMany.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkMethodError.NotAvailable.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkMethodError.AlreadyLinked.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkMethodError.LastMethod.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LinkMethodError.Unreachable.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fmc$church$data$LinkMethodError = iArr;
    }
}
