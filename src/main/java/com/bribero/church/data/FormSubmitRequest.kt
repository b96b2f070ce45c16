package com.bribero.church.data

/**
 * The body of POST /api/forms/{id}/submissions: answers keyed by field id, the signature
 * (a data URL, or null) and the signed name, i.e. [FormSubmissionCreate].
 */
typealias FormSubmitRequest = FormSubmissionCreate
