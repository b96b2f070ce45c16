/*
 * Builds a PsalmPlanEntry from the form state, hands it to saveOrQueue, then clears the
 * save-in-progress flag and either runs onDone or stores a localized error message. The entry
 * fields are read from the delegates before the suspending call, so edits made while it suspends
 * do not reach the entry.
 */
package app.ui7

import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Adds the psalm described by the current form state to the plan. On success [onDone] runs,
 * otherwise an error message is shown.
 */
class SavePsalmCoroutine(
    @JvmField val saveOrQueue: suspend (PsalmPlanEntry) -> Boolean,
    @JvmField val source: String,
    @JvmField val onDone: () -> Unit,
    @JvmField val psalmLabelDelegate: Z.e0_2<String>,
    @JvmField val psalmSourceDelegate: Z.e0_2<String>,
    @JvmField val psalmFileDelegate: Z.e0_2<File?>,
    @JvmField val fileLabelDelegate: Z.e0_2<String>,
    @JvmField val pageCodeDelegate: Z.e0_2<String>,
    @JvmField val saveInProgressDelegate: Z.e0_2<Boolean>,
    @JvmField val errorMessageDelegate: Z.e0_2<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val label = psalmLabelDelegate.value
        val psalmSource = psalmSourceDelegate.value
        // Entries without a file are marked as manual ones.
        val entrySource = if (psalmFileDelegate.value != null) fileLabelDelegate.value else "manual"
        // With no file chosen, the name is built from source, so source "psalter" gives
        // "manual:psalter". The same source value also fills two other fields of the entry.
        val name = psalmFileDelegate.value?.name ?: ("manual:" + source)
        val pageCode = pageCodeDelegate.value
        val file = psalmFileDelegate.value
        val entry = PsalmPlanEntry(label, psalmSource, entrySource, name, source, source, pageCode, file)
        val added = saveOrQueue(entry)
        // The flag is cleared whether the add succeeded or failed. If saveOrQueue throws instead
        // of returning, this line is never reached and the flag keeps its value.
        saveInProgressDelegate.value = false
        if (added) {
            onDone()
        } else {
            errorMessageDelegate.value = Localizer.localized(
                "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0441\u0430\u043b\u043e\u043c \u0432 \u043f\u043b\u0430\u043d.",
                "Could not add the psalm to the plan.",
            )
        }
    }
}
