package com.bribero.church.data;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

public abstract class DateParser {
    /**
     * Parses a timestamp with an offset; failing that, reads its first 19 characters as local time in
     * the system zone. Null when neither parses.
     */
    static final Long toEpochMillisOrNull(String text) {
        Object result;
        try {
            result = OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (Throwable e) {
            // The failure is kept as a value instead of thrown, so the second parse can still run.
            result = kotlin.ResultKt.createFailure(e);
        }
        // Runs only when the offset parse failed.
        if (result instanceof kotlin.Result.Failure) {
            try {
                // Anything after 19 characters, such as fractions of a second, is dropped, and the
                // device's zone sets the instant.
                result = LocalDateTime.parse(kotlin.text.StringsKt.take(text, 19)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
        }
        // A kept failure becomes null.
        return (Long) (result instanceof kotlin.Result.Failure ? null : result);
    }
}
