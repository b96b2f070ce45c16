/*
 * Extension functions on ChurchRepository that call the server's form endpoints to list, create,
 * patch and delete forms, fetch templates, export CSV, upload covers, and read and decide
 * submissions. Each call builds its URL from session.serverUrl(), sends the session token as a
 * Bearer header, and runs inside runCatching, so any thrown error becomes a failed Result. Reads
 * check for 401 themselves, call throwIfFailed, then decode leniently with decodeTolerant. Writes
 * check status through orFormsError and only then read a typed body. Only the group-forms listing
 * goes through SingleFlightCache.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/** Forms of a group: `GET /api/groups/{g}/forms`. */
suspend fun ChurchRepository.groupFormsShared(groupId: Int): Result<List<GroupForm>> = runCatching {
    // The same path is used as the URL suffix and as part of the cache key.
    val path = "/api/groups/$groupId/forms"
    // Cached per session token and request path.
    val key = session.token().hashCode().toString() + "|" + path
    SingleFlightCache.load(key) {
        val r = client.get(session.serverUrl() + path) {
            header("Authorization", "Bearer ${session.token()}")
        }
        // A 401 is tested before throwIfFailed, so an expired session surfaces as
        // SessionExpiredException rather than as a generic failure.
        if (r.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        r.throwIfFailed()
        // decodeTolerant takes the runtime type from typeOf, and its result is cast back to the
        // list type.
        decodeTolerant(typeOf<List<GroupForm>>(), r.bodyAsText()) as List<GroupForm>
    }
}

suspend fun ChurchRepository.createForm(groupId: Int, draft: GroupFormDraft): Result<GroupForm> = runCatching {
    val r = client.post(session.serverUrl() + "/api/groups/$groupId/forms") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${session.token()}")
        // The start time is sent in the server's wire format.
        setBody(draft.copy(eventStartsAt = draft.eventStartsAt?.let { TimestampConverter.toWire(it) }))
    }
    // orFormsError throws on any non-2xx status, so body is only read after a successful response.
    r.orFormsError(Localizer.localized("Не удалось создать форму", "Couldn't create the form"))
    r.body<GroupForm>()
}

suspend fun ChurchRepository.updateForm(formId: Int, active: Boolean? = null,
                                        shared: Boolean? = null): Result<GroupForm> = runCatching {
    val r = client.patch(session.serverUrl() + "/api/forms/$formId") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${session.token()}")
        setBody(FormPatch(active, shared))
    }
    r.orFormsError(Localizer.localized("Не удалось сохранить", "Couldn't save"))
    r.body<GroupForm>()
}

suspend fun ChurchRepository.deleteForm(formId: Int, withSubmissions: Boolean): Result<Unit> = runCatching {
    // For example, form 7 with withSubmissions true targets /api/forms/7?with_submissions=true,
    // and with false there is no query string at all.
    val q = if (withSubmissions) "?with_submissions=true" else ""
    val r = client.delete(session.serverUrl() + "/api/forms/$formId$q") {
        header("Authorization", "Bearer ${session.token()}")
    }
    r.orFormsError(Localizer.localized("Не удалось удалить форму", "Couldn't delete the form"))
}

/**
 * Form-builder templates from `GET /api/forms/templates?lang=`, requested in the
 * app's current language (en or ru).
 */
suspend fun ChurchRepository.formTemplates(): Result<List<GroupForm>> = runCatching {
    // Any language other than English is requested as ru.
    val lang = if (LanguageSettings.isEnglish()) "en" else "ru"
    val path = "/api/forms/templates?lang=$lang"
    val r = client.get(session.serverUrl() + path) {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (r.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    r.throwIfFailed()
    decodeTolerant(typeOf<List<GroupForm>>(), r.bodyAsText()) as List<GroupForm>
}

/**
 * A form's submissions as CSV (`GET /api/forms/{id}/submissions.csv`), returned
 * as raw bytes.
 */
suspend fun ChurchRepository.formSubmissionsCsv(formId: Int): Result<ByteArray> = runCatching {
    val r = client.get(session.serverUrl() + "/api/forms/$formId/submissions.csv") {
        header("Authorization", "Bearer ${session.token()}")
    }
    r.orFormsError(Localizer.localized("Не удалось выгрузить ответы",
        "Couldn't export the answers"))
    // The CSV is returned as raw bytes and is not decoded or parsed here.
    r.body<ByteArray>()
}

/**
 * Uploads a JPEG form cover as multipart form data and returns the stored cover.
 */
suspend fun ChurchRepository.uploadFormCover(jpegBytes: ByteArray): Result<String> =
    runCatching {
        val r = client.submitFormWithBinaryData(session.serverUrl() + "/api/forms/covers", formData {
            // The bytes go out unchanged in a part named image, labelled as JPEG with the file
            // name cover.jpg. Nothing here checks that they are JPEG.
            append("image", jpegBytes, Headers.build {
                append("Content-Type", "image/jpeg")
                append("Content-Disposition", "filename=\"cover.jpg\"")
            })
        }) {
            header("Authorization", "Bearer ${session.token()}")
        }
        // 413 is checked before orFormsError so the user sees the size message instead of the
        // server detail or the generic upload text.
        if (r.status == HttpStatusCode.PayloadTooLarge) {
            error(
                Localizer.localized(
                    "Картинка слишком большая.",
                    "That picture is too large."))
        }
        r.orFormsError(Localizer.localized("Фото не загрузилось",
            "Photo didn't upload"))
        // Only the cover field of the upload response is returned to the caller.
        r.body<FormCoverUploaded>().cover
    }

/** One form submission: `GET /api/forms/submissions/{id}`. */
suspend fun ChurchRepository.formSubmission(subId: Int): Result<GroupFormSubmission> = runCatching {
    val r = client.get(session.serverUrl() + "/api/forms/submissions/$subId") {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (r.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    r.throwIfFailed()
    decodeTolerant(typeOf<GroupFormSubmission>(), r.bodyAsText()) as GroupFormSubmission
}

/** Approves or rejects a submission and returns its updated state. */
suspend fun ChurchRepository.decideSubmission(subId: Int, approve: Boolean): Result<GroupFormSubmission> = runCatching {
    // The Boolean is written into the query as true or false.
    val r = client.post(session.serverUrl() + "/api/forms/submissions/$subId/decision?approve=$approve") {
        header("Authorization", "Bearer ${session.token()}")
    }
    r.orFormsError(Localizer.localized("Не удалось сохранить решение",
        "Couldn't save the decision"))
    r.body<GroupFormSubmission>()
}

// Throws on an expired session, or with the server's detail (else the default text) on failure.
private suspend fun HttpResponse.orFormsError(default: String) {
    when (status) {
        // 401 is matched first so it never falls through to the detail or default message.
        HttpStatusCode.Unauthorized -> throw SessionExpiredException()
        else -> {
            // isSuccess covers only 2xx codes, so any other status, including redirects, raises an
            // error carrying serverDetail() or, when that is null, the default text.
            if (!status.isSuccess()) {
                error(serverDetail() ?: default)
            }
        }
    }
}
