package com.bribero.church.data;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

public abstract class ServiceTimeParser {
    /**
     * The moment as epoch milliseconds. A value with an offset is read as it is; a value without
     * one is read from its first 19 characters as a local date-time in the device's zone. A value
     * that parses neither way is `null`.
     */
    static final Long serviceEpochMillis(String iso) {
        Object result;
        try {
            result = OffsetDateTime.parse(iso).toInstant().toEpochMilli();
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // The second attempt runs only when the offset parse failed.
        if (C5.Outcome.exceptionOrNull(result) != null) {
            try {
                // Nineteen characters is yyyy-MM-ddTHH:mm:ss, so fractions of a second and any
                // trailing text are dropped.
                result = LocalDateTime.parse(Z5.r_2.v1(19, iso)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
        }
        return (Long) (result instanceof kotlin.Result.Failure ? null : result);
    }
}
