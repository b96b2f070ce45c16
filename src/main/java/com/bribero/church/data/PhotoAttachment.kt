package com.bribero.church.data

/** A photo to upload: file name, MIME type and bytes. */
typealias PhotoAttachment = OutgoingPhoto
