package com.bribero.church.data

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers

/** The form cover upload's file part (POST /api/forms/covers): the JPEG under "image" as cover.jpg. */
object CoverUpload {
    /** Returns Unit as a value: the Java form-builder lambda (BytesAction) returns what this returns. */
    @JvmStatic
    fun appendImage(bytes: ByteArray, form: FormBuilder): Any {
        form.append("image", bytes, Headers.build {
            append("Content-Type", "image/jpeg")
            append("Content-Disposition", "filename=\"cover.jpg\"")
        })
        return Unit
    }
}
