package com.bribero.church.data;

/**
 * The message shown for an account that was removed from the church.
 */
public final class AccountRemoved {
    public static final int $stable = 0;
    public static final AccountRemoved INSTANCE = new AccountRemoved();

    private AccountRemoved() {
    }

    /**
     * The text is built on each call, not held in the shared instance.
     */
    public final String getMessage() {
        return Localizer.localized("Этот аккаунт удалён из церкви. Если это ошибка, скажите кому-нибудь в церкви.", "This account was removed from the church. If that's a mistake, talk to someone at church.");
    }
}
