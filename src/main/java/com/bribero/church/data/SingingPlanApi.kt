/*
 * Wraps the admin endpoints of the singing plan in suspend functions that return a Result instead
 * of throwing. Each request builds its URL from repo.session.serverUrl() and sends
 * repo.session.token() as a bearer token. Specific HTTP statuses are turned into localized
 * messages with error or check. runCatching then catches these as failed Results. Attachment calls
 * take the entry id, so an entry must exist on the server before files can be added to it or
 * removed from it.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

// Admin-only edits to the singing plan: entries and their attached files.

suspend fun setSingingPlanEntry(
    repo: ChurchRepository,
    scheduledFor: String,
    planType: String,
    itemId: String,
    category: String,
    russianTitle: String,
    englishTitle: String,
    tag: String,
    notes: String? = null,
): Result<SingingPlanEntry> = runCatching {
    // Fields are cut to fixed lengths before sending: the item id and titles to 500 characters, the
    // category to 80 and notes to 2000. A null note stays null, and if both titles are blank, both
    // stay blank.
    val response = repo.client.post("${repo.session.serverUrl()}/api/admin/psalms/singing-plan") {
        contentType(ContentType.Application.Json)
        // The token is read when the request is built, so a sign-in that happens between calls
        // takes effect on the next call.
        header("Authorization", "Bearer ${repo.session.token()}")
        // Each title falls back to the other one when left blank.
        setBody(
            PlanEntryRequest(
                scheduledFor,
                planType,
                itemId.take(500),
                category.take(80),
                (if (russianTitle.isBlank()) englishTitle else russianTitle).take(500),
                (if (englishTitle.isBlank()) russianTitle else englishTitle).take(500),
                tag,
                notes?.take(2000),
            ),
        )
    }
    // Forbidden is tested before the general success check so that it gets the sign-in message
    // instead of the generic save message.
    if (response.status == HttpStatusCode.Forbidden) error(notAnAdmin())
    // Any other non-2xx status, such as 400 or 500, fails with the generic message.
    check(response.status.isSuccess()) { localized("Не удалось сохранить псалом в плане", "Could not save the psalm in the plan") }
    // If decoding the reply into SingingPlanEntry throws, runCatching also turns that into a
    // failed Result.
    response.body<SingingPlanEntry>()
}

suspend fun deleteSingingPlanEntry(repo: ChurchRepository, entryId: Int): Result<Unit> = runCatching {
    val response = repo.client.delete("${repo.session.serverUrl()}/api/admin/psalms/singing-plan/$entryId") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }
    if (response.status == HttpStatusCode.Forbidden) error(notAnAdmin())
    // When deleting an entry, 404 is a failure with its own message. When deleting an attachment,
    // 404 counts as success.
    if (response.status == HttpStatusCode.NotFound) {
        error(localized("Этот псалом уже убран из плана", "That psalm is already out of the plan"))
    }
    check(response.status.isSuccess()) {
        localized("Не удалось убрать псалом из плана", "Could not remove the psalm from the plan")
    }
    Unit
}

suspend fun deleteSingingPlanAttachment(repo: ChurchRepository, entryId: Int, attachmentId: Int): Result<Unit> = runCatching {
    val response = repo.client.delete("${repo.session.serverUrl()}/api/admin/psalms/singing-plan/$entryId/attachments/$attachmentId") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }
    if (response.status == HttpStatusCode.Forbidden) error(notAnAdmin())
    // A missing attachment counts as already deleted.
    check(response.status == HttpStatusCode.NotFound || response.status.isSuccess()) {
        localized("Не удалось удалить файл", "Could not delete the file")
    }
    Unit
}

/**
 * This shared text is the failure message for a 403 from any of these calls.
 */
private fun notAnAdmin() =
    localized("Требуется доступ администратора. Войдите заново.", "Administrator access is required. Please sign in again.")

// Each file goes into its own "files" part; a blank file name is replaced by "file-<index>".
suspend fun addSingingPlanAttachments(repo: ChurchRepository, entryId: Int, files: List<OutgoingFile>): Result<List<PlanAttachment>> = runCatching {
    // With no files, no request is sent and the result is a successful empty list. The server's
    // 1-to-10 file rule is therefore never reached for zero files.
    if (files.isEmpty()) {
        emptyList()
    } else {
        val response = repo.client.post("${repo.session.serverUrl()}/api/admin/psalms/singing-plan/$entryId/attachments") {
            header("Authorization", "Bearer ${repo.session.token()}")
            setBody(
                MultiPartFormDataContent(
                    formData {
                        files.forEachIndexed { index, file ->
                            val name = file.fileName.ifBlank { "file-$index" }
                            append(
                                "files",
                                file.bytes,
                                Headers.build {
                                    // Each part carries its own content type taken from the
                                    // OutgoingFile, not one guessed from the name.
                                    append(HttpHeaders.ContentType, file.contentType)
                                    append(HttpHeaders.ContentDisposition, "filename=\"$name\"")
                                },
                            )
                        }
                    },
                ),
            )
        }
        if (response.status == HttpStatusCode.Forbidden) error(notAnAdmin())
        // The 15 MB and 1-to-10 limits in these messages are not checked before sending. Only the
        // server's 413 or 422 status leads to them.
        if (response.status == HttpStatusCode.PayloadTooLarge) error(localized("Файл больше 15 МБ", "That file is larger than 15 MB"))
        if (response.status == HttpStatusCode.UnprocessableEntity) error(localized("Можно прикрепить от 1 до 10 файлов", "Between 1 and 10 files can be attached"))
        check(response.status.isSuccess()) { localized("Не удалось загрузить файлы", "Could not upload the files") }
        // On success, the server's reply is decoded as the list of attachments it created.
        response.body<List<PlanAttachment>>()
    }
}

// The slots of the singing plan, in order.
val SINGING_PLAN_TAGS: List<String> = listOf("opening", "praise", "worship", "offering", "closing")

// Who sings a plan entry.
val SINGING_PLAN_TYPES: List<String> = listOf("congregation", "choir")
