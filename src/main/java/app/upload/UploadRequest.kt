package app.upload

import java.io.File

/**
 * A psalm for the singing plan as the psalm form hands it over (SavePsalmCoroutine builds it as
 * PsalmPlanEntry) and UploadFileCoroutine saves it: its fields, in order, are the arguments of
 * SingingPlanEditor.saveEntryWithFile (the service date, who sings it, the category, the item id,
 * both titles, the part of the service, and the picked file).
 */
class UploadRequest(
    val entryLabel: String,
    val hostName: String,
    val speaker: String,
    val passage: String?,
    val sermonSeriesTitle: String,
    val entryTitle: String,
    val categoryId: String?,
    val file: File?,
)
