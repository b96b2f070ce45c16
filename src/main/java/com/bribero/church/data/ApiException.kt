package com.bribero.church.data

/**
 * API failure carrying the HTTP status (so callers can branch) and the
 * backend's [detail] text, which goes into [message] via [httpFailureText].
 */
class ApiException(
    val status: Int,
    val detail: String? = null,
    /** Human, localized prefix like "Не удалось сохранить проповедь", put in
     *  front of the failure text. */
    prefix: String? = null,
    /** The permission reported with the failure, if any. */
    val permission: String? = null,
    /** The server's machine-readable reason (a dry run's `refused.code`), if any. */
    val code: String? = null,
) : Exception(
    if (prefix != null) "${prefix.trimEnd('.')}. ${httpFailureText(status, detail)}"
    else httpFailureText(status, detail),
)
