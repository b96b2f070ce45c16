/*
 * Fetches one form's submissions as CSV bytes and hands them to a share helper under the form's
 * title. isExporting stays true for the duration, and a failure stores its message.
 */
package app.church.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui4.shareCsvFile
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.formSubmissionsCsv
import com.bribero.church.data.GroupForm

class FormCsvExporter(
    private val repository: ChurchRepository,
    private val form: GroupForm,
    private val isExporting: MutableState<Boolean>,
    private val context: Context,
    private val errorMessage: MutableState<String?>,
) {
    suspend fun export() {
        isExporting.value = true
        repository.formSubmissionsCsv(form.id).onSuccess { bytes ->
            shareCsvFile(context, form.title, bytes)
        }.onFailure { error ->
            errorMessage.value = error.message
        }
        isExporting.value = false
    }
}
