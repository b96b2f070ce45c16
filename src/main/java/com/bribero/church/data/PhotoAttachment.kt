package com.bribero.church.data

/** A picked photo to upload (file name, MIME type, bytes), under the name the upload calls use. */
typealias PhotoAttachment = OutgoingPhoto
