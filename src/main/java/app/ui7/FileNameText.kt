package app.ui7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import java.io.File

/**
 * Displays the file name of a [File] as a text label.
 *
 * @param file The [File] whose name should be displayed.
 * @param mode 0 shows at most two lines ending in an ellipsis; any other value shows the plain name.
 */
class FileNameText(
    private val file: File,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        // Mode 0 caps the name at two lines ending in an ellipsis. Any other mode lets a long name
        // wrap over as many lines as it needs.
        if (mode == 0) {
            val name: String = file.name
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        } else {
            val name: String = file.name
            Text(
                text = name,
            )
        }
    }
}
