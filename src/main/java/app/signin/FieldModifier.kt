package app.signin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The access-request form's field width: each field fills the column, as in the request screen. */
val fieldModifier: Modifier = Modifier.fillMaxWidth()
