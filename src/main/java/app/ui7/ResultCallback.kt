package app.ui7

import androidx.compose.runtime.MutableState

/** Passes the entered body on, then clears the in-flight flag. */
private fun bodyResultCallback(
    onResult: (String, Boolean) -> Unit,
    busyState: MutableState<Boolean>,
): (String, Boolean) -> Unit = { body, flag ->
    onResult(body, flag)
    busyState.value = false
}

/** Clears the in-flight flag, then passes the code on. */
private fun codeResultCallback(
    onResult: (String, Int) -> Unit,
    busyState: MutableState<Boolean>,
): (String, Int) -> Unit = { code, value ->
    busyState.value = false
    onResult(code, value)
}
