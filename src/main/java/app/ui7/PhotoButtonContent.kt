package app.ui7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.bribero.church.data.Group
import com.bribero.church.data.Localizer

/**
 * The group editor's picture button: "Change photo" once the group has a picture (on the server, or
 * [uploads] made in this editor), else "Add photo".
 */
@Composable
fun PhotoButtonContent(group: Group, uploads: MutableIntState) {
    Text(
        if (group.avatarVersion > 0 || uploads.intValue > 0) Localizer.localized("Сменить фото", "Change photo")
        else Localizer.localized("Добавить фото", "Add photo"),
    )
}
