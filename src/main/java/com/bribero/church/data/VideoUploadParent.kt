package com.bribero.church.data

/** The parent of a durable video upload; the same typed ids as [UploadParent]. */
typealias VideoUploadParent = ItemId
