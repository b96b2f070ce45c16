/*
 * Lookup table from LaunchType ordinal to case number: CreateRoles maps to 1, AddPeople to 2 and
 * every other constant to 0.
 */
package app.pages;

import com.bribero.church.data.LaunchType;

public abstract class RoleTypeSwitchMap {
    public static final int[] $SwitchMap$com$fmc$church$data$LaunchType;

    static {
        int[] iArr = new int[LaunchType.values().length];
        // A NoSuchFieldError for a constant absent at run time is caught, leaving that slot 0.
        try {
            iArr[LaunchType.CreateRoles.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LaunchType.AddPeople.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$fmc$church$data$LaunchType = iArr;
    }
}
