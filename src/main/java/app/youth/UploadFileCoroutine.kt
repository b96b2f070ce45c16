/*
 * Turns an UploadRequest into a saveEntryWithFile call on the view model's singing plan editor and
 * returns that call's result.
 */
package app.youth

import app.upload.UploadRequest

class UploadFileCoroutine(private val viewModel: YouthFeedViewModel) {
    suspend fun run(upload: UploadRequest) =
        viewModel.singingPlanEditor.saveEntryWithFile(
            scheduledFor = upload.entryLabel,
            upload.hostName,
            upload.speaker,
            upload.passage,
            upload.sermonSeriesTitle,
            upload.entryTitle,
            tag = upload.categoryId,
            file = upload.file,
        )
}
