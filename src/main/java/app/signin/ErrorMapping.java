/*
 * Builds a table from each LoginFailure constant's ordinal to a case number from 1 to 5, used when
 * switching on login errors.
 */
package app.signin;

import com.bribero.church.data.LoginFailure;

// Switch indices for SignInCodeError constants.
public abstract class ErrorMapping {
    public static final int[] $SwitchMap$com$fmc$church$data$SignInCodeError;

    static {
        // One slot per LoginFailure constant at run time; any slot left unset stays 0.
        int[] iArr = new int[LoginFailure.values().length];
        // Separate try blocks let a constant absent at run time leave only its slot at 0.
        try {
            iArr[LoginFailure.WrongOrExpired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoginFailure.TooManyTries.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoginFailure.PasswordRefused.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoginFailure.Removed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoginFailure.Unreachable.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fmc$church$data$SignInCodeError = iArr;
    }
}
