/*
 * Builds a table from each FailureReason constant's ordinal to a case number from 1 to 7, used
 * when switching on that enum.
 */
package app.signin;

import com.bribero.church.data.FailureReason;

// Switch indices for FailureReason (LinkMethodError) constants.
public abstract class AuditEntry {
    /**
     * Indexed by FailureReason.ordinal(); a slot left at 0 matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$com$fmc$church$data$LinkMethodError;

    static {
        // Sized to the enum's constant count at run time, so every ordinal is a valid index.
        int[] iArr = new int[FailureReason.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its slot
        // at 0 and the class still loads.
        try {
            iArr[FailureReason.Refused.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FailureReason.Removed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FailureReason.TooMany.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FailureReason.NotAvailable.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FailureReason.AlreadyLinked.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FailureReason.LastMethod.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FailureReason.Unreachable.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fmc$church$data$LinkMethodError = iArr;
    }
}
