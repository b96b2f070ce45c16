package app.ui7

/** The psalm form's entry as SavePsalmCoroutine builds it: the request UploadFileCoroutine saves. */
typealias PsalmPlanEntry = app.upload.UploadRequest
