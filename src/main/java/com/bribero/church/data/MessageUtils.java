/*
 * Helpers for outgoing messages: adding a file part to a multipart upload form, and listing the
 * quick-reaction choices.
 */
package com.bribero.church.data;

import java.util.List;

public abstract class MessageUtils {
    /** Adds a file as a "files" part with its content type and file name headers. */
    static final void appendFile(io.ktor.client.request.forms.FormBuilder form, OutgoingFile file) {
        byte[] bytes = file.getBytes();
        io.ktor.http.Headers headerDefaults = io.ktor.http.Headers.Companion.getEmpty();
        // The 8 is only the builder's starting capacity, and two headers are added.
        io.ktor.http.HeadersBuilder headersBuilder = new io.ktor.http.HeadersBuilder(8);
        List headerList = io.ktor.http.HttpHeaders.INSTANCE.getUnsafeHeadersList();
        headersBuilder.append("Content-Type", file.getContentType());
        headersBuilder.append("Content-Disposition", "filename=\"" + file.getFileName() + "\"");
        // Every call appends another part under the same "files" name, so sending several files
        // means calling this once per file.
        form.append("files", bytes, headersBuilder.build());
    }

    /** Quick-reaction emoji choices for messages. */
    public static final List<String> getMessageReactionChoices() {
        // Returns a new six-entry list on each call; the order here is the order callers receive.
        return kotlin.collections.CollectionsKt.listOf(new String[]{"\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\ude02", "\u203c\ufe0f", "\u2753",
                "\ud83d\udc4e"});
    }
}
