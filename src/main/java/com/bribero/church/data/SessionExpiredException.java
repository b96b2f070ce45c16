package com.bribero.church.data;

/**
 * Thrown when a request reports that the session has expired, so callers can tell it apart from
 * an ordinary failed request.
 */
public final class SessionExpiredException extends Exception {
    public static final int $stable = 8;

    /**
     * There is no cause, only a localized message, so callers tell this case apart by its type.
     */
    public SessionExpiredException() {
        super(Localizer.localized("Сессия истекла", "Your session has expired"));
    }
}
