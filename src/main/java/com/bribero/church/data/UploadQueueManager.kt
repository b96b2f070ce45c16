package com.bribero.church.data

/** The upload queue the durable worker reports to: [VideoUploadManager]. */
typealias UploadQueueManager = VideoUploadManager
