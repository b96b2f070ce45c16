package com.bribero.church.data

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers

/** The home card image upload's file part (PUT /api/home-cards/{id}/image): the JPEG under "image" as card.jpg. */
object HomeCardUpload {
    /** Returns Unit as a value: the Java form-builder lambda (BytesAction) returns what this returns. */
    @JvmStatic
    fun appendImage(bytes: ByteArray, form: FormBuilder): Any {
        form.append("image", bytes, Headers.build {
            append("Content-Type", "image/jpeg")
            append("Content-Disposition", "filename=\"card.jpg\"")
        })
        return Unit
    }
}
