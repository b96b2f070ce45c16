/*
 * Checked exception whose message is the localized wrong-name-or-password text, chosen when each
 * instance is constructed.
 */
package com.bribero.church.data;

/** Username or password didn't match. */
public final class WrongCredentialsException extends Exception {
    public static final int $stable = 8;

    public WrongCredentialsException() {
        super(Localizer.localized("Неверное имя или пароль",
                "Wrong name or password"));
    }
}
