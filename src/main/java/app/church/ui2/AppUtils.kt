package app.church.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch

/** The media cards' helpers: a sermon's YouTube id and its default cover; a list of options to pick one from. */
object AppUtils {
    /** The YouTube video id of a sermon's video link, or null when it has none. */
    fun extractYouTubeId(videoUrl: String): String? = app.ui7.extractYouTubeId(videoUrl)

    /**
     * A sermon's default cover: a gradient in a colour picked by [sermonId], under the video's
     * YouTube thumbnail when there is one ([small] takes the medium-size thumbnail; [crop] fills
     * the box, else the whole frame is fitted in).
     */
    @Composable
    fun sermonCover(sermonId: Int, youtubeId: String?, cornerRadius: Dp, small: Boolean, crop: Boolean) {
        val hues = listOf(Color(0xFF1F3A4D), Color(0xFF3B2F4A), Color(0xFF24412F), Color(0xFF4A3324))
        val base = hues[Math.floorMod(sermonId, hues.size)]
        Box(
            Modifier.fillMaxSize().clip(RoundedCornerShape(cornerRadius))
                .background(Brush.linearGradient(listOf(base, Color(0xFF0C1B26)))),
        ) {
            if (youtubeId != null) {
                AsyncImage(
                    "https://i.ytimg.com/vi/$youtubeId/" + if (small) "mqdefault.jpg" else "hqdefault.jpg",
                    null,
                    Modifier.fillMaxSize(),
                    contentScale = if (crop) ContentScale.Crop else ContentScale.Fit,
                )
            }
        }
    }

    /** [sermonCover] with an explicit composer, as its restart lambda (app.ui7.LabeledTextFieldContent) calls it: the corner radius as its Dp value; the second flag word is unused. */
    @JvmStatic
    fun sermonCover(sermonId: Int, youtubeId: String?, cornerRadius: Float, small: Boolean, crop: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int) =
        Z.withComposer(composer) { sermonCover(sermonId, youtubeId, Dp(cornerRadius), small, crop) }

    /** One row per option (key to label), the [selected] key marked; a tap hands the row's key to [onSelect]. */
    @JvmStatic
    @Composable
    fun optionList(options: List<Pair<String, String>>, selected: String, onSelect: (String) -> Unit) {
        Column {
            options.forEach { (key, label) ->
                Row(
                    Modifier.fillMaxWidth()
                        .selectable(selected == key, role = Role.RadioButton) { onSelect(key) }
                        .padding(horizontal = 14.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selected == key, onClick = null)
                    Text(label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(start = 8.dp))
                }
            }
        }
    }

    /** The same list called with an explicit composer from Kotlin (Java calls the composable's own JVM method). */
    @JvmName("optionListOn")
    fun optionList(options: List<Pair<String, String>>, selected: String, onSelect: (String) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        Z.withComposer(composer) { optionList(options, selected, onSelect) }

    /**
     * One field of a form being filled (FormTextContent): an "info" field is its text; any other
     * is a text field labelled with the question (a star when required) holding [value].
     */
    @JvmStatic
    @Composable
    fun formFieldItem(field: com.bribero.church.data.GroupFormField, value: String, onChange: (String) -> Unit) {
        if (field.kind == "info") {
            Text(field.label, style = MaterialTheme.typography.bodyMedium)
        } else {
            androidx.compose.material3.OutlinedTextField(
                value = value,
                onValueChange = onChange,
                label = { Text(if (field.required) field.label + " *" else field.label) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * The round back-to-top button with its two colours as packed Color values ([container], then
     * [content]); [onClick] takes the list to its top.
     */
    @JvmStatic
    fun backToTopButton(modifier: Modifier?, container: Long, content: Long, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        Z.withComposer(composer) { app.buttons.ScrollToTopButton(modifier, Color(container.toULong()), Color(content.toULong()), onClick) }

    /**
     * The back-to-top button over the list [row]: shown once the list is scrolled past its first
     * item, a tap scrolls it back to the top ([accent] and [bg] as packed Color values; default
     * mask bit 1: no [modifier]).
     */
    @JvmStatic
    fun ScrollToTopButton(row: androidx.compose.foundation.lazy.LazyListState, modifier: Modifier?, accent: Long, bg: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        Z.withComposer(composer) {
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            if (row.firstVisibleItemIndex > 0) {
                app.buttons.ScrollToTopButton(if (default and 2 != 0) null else modifier, Color(accent.toULong()), Color(bg.toULong())) {
                    scope.launch { row.animateScrollToItem(0) }
                }
            }
        }

    /** Sets a flag state (a dialog's open flag cleared before its action runs). */
    @JvmStatic
    fun setFlagState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Sets a dialog's open state. */
    @JvmStatic
    fun setDialogState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
