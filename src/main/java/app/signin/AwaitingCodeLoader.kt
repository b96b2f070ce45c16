package app.signin

import com.bribero.church.data.awaitingCode
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.AwaitingCode as EditorState
import androidx.compose.runtime.MutableState

// Загружает людей, которые ещё не использовали выданный им код.
suspend fun loadAwaitingCodes(
    repository: ChurchRepository, codesState: MutableState<List<EditorState>>
) {
    val result = awaitingCode(repository)
    // On failure codesState keeps its previous list and no error is shown.
    result.onSuccess { codesState.value = it }
}
