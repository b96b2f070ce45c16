/*
 * Provides small Compose building blocks used across the app's screens: anchored overlays, an
 * outlined label container, submit, menu and confirm buttons, contact links, a copyable one-time
 * code, report reasons, home card backgrounds and youth post cards. Most functions keep no state
 * of their own; they take MutableState holders from the caller, read them during composition and
 * write them from click handlers, so the caller owns that state and sees every change. User
 * actions go out through the passed callbacks or helper functions, and no result comes back to the
 * caller.
 */
package app.church.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.DriveFileRenameOutline
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.bribero.church.R
import com.bribero.church.data.homeCardImageUrl
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageState
import com.bribero.church.data.Post
import com.bribero.church.data.RelativeTime
import com.bribero.church.data.YouthPost
import com.bribero.church.data.localized
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Box that records its own position and shows an overlay anchored to it. */
@Composable
internal fun AnchoredBox(
    modifier: Modifier,
    anchor: MutableState<LayoutCoordinates?>,
    overlay: AnchoredOverlay,
    content: @Composable () -> Unit
) {
    // propagateMinConstraints passes the Box's minimum size to its children, so content and
    // overlay are measured at least as large as the box itself.
    Box(
        modifier.onGloballyPositioned { anchor.value = it },
        propagateMinConstraints = true
    ) {
        content()
        // The overlay is emitted after content, so the Box draws it on top; it gets a lambda
        // rather than the current value, so anchor is read when the overlay asks for it, not when
        // this line composes.
        overlay.Content { anchor.value }
    }
}

/** Outlined container with a cutout for the floating label. */
@Composable
internal fun OutlinedContainer(
    labelSize: MutableState<Size>,
    contentPadding: PaddingValues,
    labelPosition: TextFieldLabelPosition,
    container: @Composable () -> Unit
) {
    // The layoutId lets an enclosing Layout pick this box out of its measurables by the id
    // "Container"; the property reference labelSize::value hands the outline the label size as it
    // is at draw time, not a value fixed at composition.
    Box(
        Modifier
            .layoutId("Container")
            .drawWithContent(outlineCutout(labelSize::value, contentPadding, minimizedLabelAlignment(labelPosition))),
        propagateMinConstraints = true
    ) {
        container()
    }
}

/** Submit button, enabled only once the text is not blank. */
@Composable
internal fun SubmitButton(
    onSubmit: (String, String, String) -> Unit,
    text: MutableState<String>,
    detail: MutableState<String>,
    note: MutableState<String>
) {
    // Only text decides whether the button is enabled: with text "  " it stays disabled even if
    // detail and note are filled, while empty detail or note never block submission.
    TextButton(
        onClick = { onSubmit(text.value, detail.value, note.value) },
        enabled = !text.value.isBlank()
    ) {
        SubmitButtonText()
    }
}

@Composable
internal fun ItemMenu(
    expanded: MutableState<Boolean>,
    onEdit: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit
) {
    // Dismissing the menu writes false into the same expanded state that decides whether it shows,
    // so the menu closes itself.
    ItemActionsMenu(expanded.value, { expanded.value = false }, null, onEdit, onShare, null, null, onDelete)
}

@Composable
internal fun ContactLinks(
    email: String?,
    onEmailClick: (String) -> Unit,
    phone: String?,
    onPhoneClick: (String) -> Unit
) {
    // Each row appears only for a non-null value, so with both null the column is empty; the click
    // lambdas capture the already non-null strings.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (email != null) {
            ContactRow(Icons.Rounded.Email, email, { onEmailClick(email) })
        }
        if (phone != null) {
            ContactRow(Icons.Rounded.Phone, phone, { onPhoneClick(phone) })
        }
    }
}

@Composable
internal fun ConfirmFileButton(
    source: File,
    sourceState: MutableState<File?>,
    target: File,
    targetState: MutableState<File?>
) {
    // The button only forwards both files and their states to confirmFileAction; how those states
    // change is decided there.
    TextButton(onClick = { confirmFileAction(source, sourceState, target, targetState) }) {
        ConfirmFileButtonText()
    }
}

/** Shows a one-time code that can be selected and copied. */
@Composable
internal fun OneTimeCodeBlock(
    clipboard: ClipboardManager,
    code: String,
    copied: MutableState<Boolean>,
    note: String
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            localized(
                "\u0412\u0430\u0448 \u043e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u044b\u0439 \u043a\u043e\u0434:",
                "Your one-time code:"
            ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // Wrapping the code in a SelectionContainer lets the user select it by hand as an
        // alternative to the copy button.
        SelectionContainer {
            Text(code)
        }
        // The copy button puts the code on the clipboard and then sets copied to true; nothing
        // here resets it, so the label stays in its copied form until the caller clears the state.
        // The 48.dp minimum height keeps the touch target usable.
        TextButton(
            onClick = {
                clipboard.setText(AnnotatedString(code))
                copied.value = true
            },
            modifier = Modifier.heightIn(min = 48.dp)
        ) {
            CopyCodeLabel(copied.value)
        }
        OneTimeCodeNote(note)
        // Alpha 0.7 on onSurface dims this line so it reads as secondary to the code above.
        Text(
            localized(
                "\u042d\u0442\u043e\u0442 \u043a\u043e\u0434 \u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u0432\u0430\u0441.",
                "This code is for you only."
            ),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** One button per report reason; the first of each pair is the key sent with the report. */
@Composable
internal fun ReportReasons(
    onDismiss: () -> Unit,
    reporter: PostReporter,
    post: Post,
    reportState: MutableState<Boolean>
) {
    Column {
        // Each pair holds the reason key and its display label; the list is rebuilt on every
        // composition, which costs little for four entries.
        val reasons = listOf(
            "\u0421\u043f\u0430\u043c" to localized("\u0421\u043f\u0430\u043c", "Spam"),
            "\u041e\u0441\u043a\u043e\u0440\u0431\u043b\u0435\u043d\u0438\u0435" to
                localized("\u041e\u0441\u043a\u043e\u0440\u0431\u043b\u0435\u043d\u0438\u0435", "Abusive"),
            "\u041d\u0435 \u043f\u043e \u0442\u0435\u043c\u0435" to
                localized("\u041d\u0435 \u043f\u043e \u0442\u0435\u043c\u0435", "Off topic"),
            "\u0414\u0440\u0443\u0433\u043e\u0435" to localized("\u0414\u0440\u0443\u0433\u043e\u0435", "Something else")
        )
        // The click sends reason, the first string of the pair, never label, so the key sent is
        // the same whatever language the label is shown in.
        for ((reason, label) in reasons) {
            TextButton(
                onClick = { sendReport(onDismiss, reporter, post, reason, reportState) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(label)
            }
        }
    }
}

/** Background of a home card: bundled image, then the uploaded image and sermon cover on top. */
@Composable
internal fun HomeCardBackground(
    card: HomeCard,
    repository: ChurchRepository,
    imageVersion: Int?,
    media: HomeCardMedia?
) {
    // This when is used as a value and has no else branch, so a new HomeCard constant will not
    // compile until it gets a bundled drawable here.
    val drawable = when (card) {
        HomeCard.TOGETHER -> R.drawable.handcard_together
        HomeCard.THIS_WEEK -> R.drawable.handcard_this_week
        HomeCard.SERMONS -> R.drawable.handcard_sermons
        HomeCard.SERVING -> R.drawable.handcard_serving
        HomeCard.GIVING -> R.drawable.handcard_giving
        HomeCard.YOUTH -> R.drawable.handcard_youth
        HomeCard.YOUTH_FEED -> R.drawable.handcard_youth_feed
    }
    // The bundled image is emitted first and fills the space; the optional network images below
    // are emitted after it, so in a stacking parent they draw over it.
    Image(
        painterResource(drawable),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    // A null imageVersion means no uploaded image is shown; otherwise the version is passed to
    // homeCardImageUrl together with the card key.
    if (imageVersion != null) {
        AsyncImage(
            model = repository.homeCardImageUrl(card.key, imageVersion),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
    // Only sermon media adds a cover, whose URL is built by concatenation: for media id 7 it is
    // the server URL followed by "/api/sermons/7/cover".
    if (media is SermonCardMedia) {
        AsyncImage(
            model = repository.session.serverUrlBlocking() + "/api/sermons/" + media.id + "/cover",
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
internal fun YouthPostCard(
    post: YouthPost,
    onOpen: () -> Unit,
    onAuthorClick: (Int?, String?) -> Unit,
    photoUrl: (Int?, Int?) -> String
) {
    // Modifier order matters: clip comes before background so the fill gets rounded corners, and
    // padding comes last so the 16.dp inset sits inside the coloured area.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(22.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar is drawn at size 44, and its clicks go to onAuthorClick along with the
            // author's name and id.
            UserAvatar(post.author, post.authorId, post.authorAvatarVersion, 44, onAuthorClick)
            Column {
                Text(post.author, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    RelativeTime.label(post.createdAt),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 12.sp
                )
            }
        }
        // Only the first photo whose isImage is true is shown; other photos are skipped, and a
        // post with no image photo shows no picture at all.
        val photo = post.photos.firstOrNull { it.isImage }
        if (photo != null) {
            // The picture fills the width but is capped at 260.dp high, and Crop trims whatever
            // falls outside that box.
            AsyncImage(
                model = photoUrl(post.id, photo.id),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 260.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)),
                contentScale = ContentScale.Crop
            )
        }
        // A blank body adds no text at all; a long body is cut to 10 lines and ends with an
        // ellipsis.
        if (!post.body.isBlank()) {
            Text(
                post.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 10,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Align.End places the open button at the right edge of the Column in left-to-right
        // layouts, while the other children keep their default alignment.
        TextButton(onClick = onOpen, modifier = Modifier.align(Alignment.End)) {
            OpenPostButtonText()
        }
    }
}
