/*
 * Acts as a two-argument function whose behaviour is chosen by the integer `kind`, with `payload`
 * and `secondary` carrying that kind's inputs. Each input is cast to the type its kind expects, so
 * a mismatched input throws `ClassCastException` when the lambda runs. Kinds 17 and 26 compute
 * values directly in `invoke`: a grid item span, and a photo URL written into a state holder.
 * Every other kind is treated as a composable body, so `invoke` forwards the caller's `Composer`
 * and changed flags into `Content`. `Content` then branches on `kind` again to draw one piece of
 * UI, and any kind it does not list falls through to the widget-post avatar branch.
 */
package app.giving

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Drafts
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatars.MemberAvatar
import app.cards.SectionCard
import app.groups.GroupIconSize
import app.icons.iconForSymbol
import app.images.RemoteImage
import app.images.ScaledRemoteImage
import app.prayer.PrayerViewModel
import app.style.checkTint
import app.theme.ThemeOption
import app.theme.accentColor
import app.theme.highlightColor
import app.ui.ActionState
import app.ui.ContextItemList
import app.ui.formatDate
import app.widgettext.WidgetTextStyles
import app.youth.PostComposer
import app.youth.YouthRequest
import app.youth.YouthViewModel
import com.bribero.church.data.FeedSort
import com.bribero.church.data.Group
import com.bribero.church.data.ImageItem
import com.bribero.church.data.Involvement
import com.bribero.church.data.InvolvementRole
import com.bribero.church.data.ListEntry
import com.bribero.church.data.MediaPreacher
import com.bribero.church.data.MemberInvite
import com.bribero.church.data.OnboardingIssued
import com.bribero.church.data.Prayer
import com.bribero.church.data.WidgetPost
import com.bribero.church.data.YouthPost
import com.bribero.church.data.localized
import com.bribero.church.data.postDisplayAuthor
import com.bribero.church.data.youthPhotoUrl
import Z.c
import Z.d
import Z.f
import Z.g
import Z.h
import V.a
import V.b
import V.i
import V.f
import V0.a
import v.a

/**
 * Lambda body selected by [kind]; most kinds render one piece of UI.
 */
class ComposeLambda(
    val kind: Int,
    val payload: Any?,
    val secondary: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Built once per instance. `invoke` casts it to its runtime shape of a function taking a
     * `Composer` and an `Int` of changed flags, so the composable body runs inside the caller's
     * composition.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The two parameters change meaning by kind. For 17 they are the span scope and an item index,
     * for 26 they are the measured width and height, and for all other kinds they are the
     * `Composer` and the changed flags.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        17 -> {
            // Span of the grid item at the given index
            val scope = composer as LazyGridItemSpanScope
            // The index selects an element of the `secondary` list. An index outside the list
            // throws, and a `null` element is passed on as is.
            val item = (secondary as List<Any?>)[(changed as Number).toInt()]
            @Suppress("UNCHECKED_CAST")
            val span = payload as LazyGridItemSpanScope.(Any?) -> GridItemSpan
            // The span function is an extension on the scope, so calling it with the scope as
            // receiver yields the `GridItemSpan` returned from `invoke`.
            scope.span(item)
        }
        26 -> {
            // Photo URL for the measured width and height
            val width = (composer as Number).toInt()
            val height = (changed as Number).toInt()
            @Suppress("UNCHECKED_CAST")
            (secondary as MutableState<String?>).value = youthPhotoUrl((payload as PostComposer).photos, width, height)
            Unit
        }
        else -> {
            // Composable bodies run with the caller's composer
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
            Unit
        }
    }

    /**
     * Kinds 17 and 26 never reach this function, because `invoke` handles them before the
     * composable path.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                val source = payload as L.f_2
                // Keying `remember` on the source rebuilds the derived state whenever a new source
                // arrives. Reading `.value` subscribes this composition to later changes in
                // `data`.
                val data = remember(source) { derivedStateOf(source::data) }.value
                J.q_2.a(secondary as H.g_2, data)
            }
            // Draws the wrapped content first. Then, only while the manager's two checks pass and
            // the current selection's two ends differ, it draws a handle for each end of the
            // selection.
            1 -> {
                (payload as @Composable () -> Unit)()
                val manager = secondary as P.m0_2
                if (manager.h() && manager.i.value as Boolean) {
                    val selection = manager.g()
                    if (selection != null && selection.a != selection.b) {
                        val current = manager.g()
                        if (current != null) {
                            // The loop always runs twice in the same order, start then end. This
                            // keeps each `remember` below in a stable slot between recompositions.
                            for (isStartHandle in listOf(true, false)) {
                                val observer = remember(isStartHandle) { P.E0_2(isStartHandle, manager) }
                                val positionProvider = remember(isStartHandle) {
                                    if (isStartHandle) P.L_2(manager, 0) else P.L_2(manager, 1)
                                }
                                // The start handle takes its direction from the selection's first
                                // end and the end handle from its second.
                                val direction = if (isStartHandle) current.a.a else current.b.a
                                // Stays at 0 when there is no current anchor or no layout for it,
                                // so the handle is still drawn.
                                var lineHeight = 0f
                                val anchor = manager.g()?.let { if (isStartHandle) it.a else it.b }
                                if (anchor != null) {
                                    val layout = manager.d(anchor)?.c?.invoke() as V0.L_2?
                                    if (layout != null) {
                                        lineHeight = E.p0_2.u(layout, anchor.b)
                                    }
                                }
                                // Rebuilt only when the observer changes, so the pointer input
                                // keeps the same handler across recompositions.
                                val handler = remember(observer) { P.M_2(observer, 0) }
                                P.o0_2.d(
                                    P.O_2(positionProvider), isStartHandle, direction, current.c, 0L, lineHeight,
                                    Modifier.pointerInput(observer, handler)
                                )
                            }
                        }
                    }
                }
            }
            2 -> {
                // Only the presence of `payload` matters here: `null` aligns the content to the
                // start, and any other value centres it.
                val alignment = if (payload == null) Alignment.Start else Alignment.CenterHorizontally
                Box(v.u_2.a.a(Modifier.padding(V.k_2.g), alignment)) {
                    (secondary as @Composable () -> Unit)()
                }
            }
            // Enforces a minimum size before applying the caller's padding, then centres the row's
            // content on both axes.
            3 -> Row(
                Modifier.defaultMinSize(V.t_2.c, V.t_2.d).padding(payload as PaddingValues),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                (secondary as @Composable RowScope.() -> Unit)(this)
            }
            4 -> {
                val text = payload as String
                // The semantics block is rebuilt only when the text changes.
                val properties = remember(text) { R2.C_2(text, 5) }
                Text(
                    text,
                    Modifier.semantics(false, properties as SemanticsPropertyReceiver.() -> Unit),
                    color = (secondary as V.p0_2).f
                )
            }
            5 -> V.j2.c((payload as V.c2_2).b, Y.u_2.k, secondary as @Composable () -> Unit)
            6 -> ProvideTextStyle((payload as Typography).bodyLarge, secondary as @Composable () -> Unit)
            7 -> Row {
                val state = payload as V.o_2
                val colors = secondary as V.f4_2
                // Example: when the flag is set, a value of 25 gives 1. Otherwise 0 or 12 gives
                // 12; 15 gives 3 when `V.G4_2.r` holds for the state; and 9 passes through as 9.
                val hour = if (state.a.a) {
                    state.d() % 24
                } else if (state.d() % 12 == 0) {
                    12
                } else if (V.G4_2.r(state)) {
                    state.d() - 12
                } else {
                    state.d()
                }
                // Two fields sit on either side of a separator, told apart by the index argument:
                // 0 for the hour just computed and 1 for `state.a.d.g()`.
                V.G4_2.k(Modifier.size(Y.K_2.w, Y.K_2.u), hour, state, 0, colors)
                V.G4_2.e(Modifier.size(V.G4_2.e, Y.K_2.s))
                V.G4_2.k(Modifier.size(Y.K_2.w, Y.K_2.u), state.a.d.g(), state, 1, colors)
            }
            8 -> {
                // `remember` has no keys, so this callback keeps the first state it was given even
                // if a later `payload` differs.
                val onLayout = remember { E.t_2(8, payload as MutableState<*>) }
                Box(androidx.compose.ui.layout.a_2.d(Modifier, onLayout)) {
                    (secondary as @Composable () -> Unit)()
                }
            }
            9 -> {
                val text = payload as String
                // Same pattern as kind 4 but with a different selector, and the semantics wrap a
                // box around arbitrary content instead of text.
                val properties = remember(text) { R2.C_2(text, 13) }
                Box(Modifier.semantics(false, properties as SemanticsPropertyReceiver.() -> Unit)) {
                    (secondary as @Composable () -> Unit)()
                }
            }
            10 -> (payload as @Composable W.q0_2.() -> Unit)(secondary as W.q0_2)
            11 -> {
                val request = payload as YouthRequest
                val viewModel = secondary as YouthViewModel
                // Example: status `"request"` shows only the first button, `"answered"` only the
                // second, and any other status shows both.
                if (request.status != "answered") {
                    // Both callbacks are keyed on the view model only, so a new request with the
                    // same view model reuses them.
                    val onClick = remember(viewModel) { e3.d_2(viewModel, 15) }
                    TextButton(onClick = onClick, content = f3.c_2.g)
                }
                if (request.status != "request") {
                    val onClick = remember(viewModel) { e3.d_2(viewModel, 16) }
                    TextButton(onClick = onClick, content = f3.c_2.h)
                }
            }
            // The icon appears only when `payload` equals the `secondary` string, so a `null`
            // `payload` never shows it.
            12 -> if (payload == secondary as String) {
                Icon(D5.E_2.i(), null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
            }
            13 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                val issued = payload as OnboardingIssued
                val name = secondary as String
                // A `null` email or identifier is shown as an empty string inside the message
                // instead of failing.
                if (issued.emailed) {
                    val ru = "$name \u043f\u043e\u043b\u0443\u0447\u0438\u0442 \u043a\u043e\u0434 \u043d\u0430 ${issued.email ?: ""}. \u041e\u043d \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 7 \u0434\u043d\u0435\u0439."
                    Text(localized(ru, "$name gets a code at ${issued.email ?: ""}. It lasts 7 days."))
                } else {
                    val ru = "\u041f\u0438\u0441\u044c\u043c\u043e \u043d\u0435 \u0443\u0448\u043b\u043e. \u041f\u0435\u0440\u0435\u0434\u0430\u0439\u0442\u0435 \u044d\u0442\u043e\u0442 \u043a\u043e\u0434 \u2014 $name \u2014 \u043b\u0438\u0447\u043d\u043e. \u0412\u0445\u043e\u0434: ${issued.identifier ?: ""}. \u041a\u043e\u0434 \u0434\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 7 \u0434\u043d\u0435\u0439 \u0438 \u0441\u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u043e\u0434\u0438\u043d \u0440\u0430\u0437."
                    Text(
                        localized(
                            ru,
                            "The email didn't go out. Give this code to $name yourself. They sign in as ${issued.identifier ?: ""}. It lasts 7 days and works once."
                        )
                    )
                    // The code is printed only on the branch where the email was not sent, and
                    // only if it is present.
                    val code = issued.code
                    if (code != null) {
                        Text(
                            code,
                            Modifier.fillMaxWidth(),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }
                }
            }
            14 -> {
                val entry = payload as ListEntry
                // Keyed on the entry alone, so a different state holder passed with the same entry
                // keeps the earlier callback.
                val onClick = remember(entry) { i3.j4_2(13, entry, secondary as MutableState<*>) }
                TextButton(onClick = onClick, content = k3.o_2.e)
            }
            15 -> {
                val item = payload as ImageItem
                // A version of 0 or below means there is no uploaded image, so a generic icon is
                // shown instead. A positive version is passed with the id to build the URL.
                if (item.imageVersion > 0) {
                    val url = (secondary as (Any?, Any?) -> Any?)(item.id, item.imageVersion) as String
                    ScaledRemoteImage(
                        url,
                        null,
                        Modifier.size(24.dp).clip(RoundedCornerShape(7.dp)),
                        ContentScale.Crop
                    )
                } else {
                    Icon(a.a_2.o(), null)
                }
            }
            16 -> {
                val prayer = payload as Prayer
                val praying = prayer.praying
                // Two looks: a solid highlight while praying, otherwise the accent colour at 10%
                // opacity, with white or accent content to match.
                val background = if (praying) highlightColor() else accentColor().copy(alpha = 0.1f)
                val viewModel = secondary as PrayerViewModel
                // Keyed on both the view model and the prayer, so a changed prayer gets a fresh
                // click handler.
                val onClick = remember(viewModel, prayer) { D6.k_2(12, viewModel, prayer) }
                Row(
                    Modifier
                        .clip(CircleShape)
                        .background(background)
                        .clickable(onClick = onClick)
                        .padding(horizontal = 12.dp, vertical = 7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val icon = if (praying) a.a_2.v() else S5.a_2.s()
                    Icon(icon, null, Modifier.size(16.dp), tint = if (praying) Color.White else accentColor())
                    Spacer(Modifier.width(6.dp))
                    // Example: a count of 3 shows the label followed by "· 3", while a count of 0
                    // shows the bare label.
                    val label = if (prayer.prayerCount > 0) {
                        localized(
                            "\u041c\u043e\u043b\u044e\u0441\u044c \u00b7 ${prayer.prayerCount}",
                            "Praying \u00b7 ${prayer.prayerCount}"
                        )
                    } else {
                        localized("\u041c\u043e\u043b\u044e\u0441\u044c", "Praying")
                    }
                    Text(
                        label,
                        color = if (praying) Color.White else accentColor(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            18 -> Box(
                Modifier
                    .size(GroupIconSize)
                    .clip(CircleShape)
                    .background(accentColor().copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                // `Box` stacks later children on top, so the symbol icon sits underneath the
                // full-size remote image and is visible wherever the image does not cover it.
                val group = payload as Group
                Icon(iconForSymbol(group.symbol), null, Modifier.size(29.dp), tint = accentColor())
                RemoteImage(
                    (secondary as (Any?) -> Any?)(group.id) as String,
                    null,
                    Modifier.fillMaxSize(),
                    q3.f_2.a,
                    q3.f_2.b
                )
            }
            19 -> Column(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.large)
                    .padding(horizontal = 16.dp, vertical = 18.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(Icons.Rounded.Drafts, null, Modifier.size(40.dp), tint = MaterialTheme.colorScheme.primary)
                // Shows the invite as a confirmation card: heading, the code in a large monospace
                // font, then the sign-in name and expiry, both dimmed to 60% opacity.
                val name = payload as String
                Text(
                    localized("$name \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d(\u0430)", "$name is added"),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                val invite = secondary as MemberInvite
                Text(
                    invite.code,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace
                )
                Text(
                    localized("\u041b\u043e\u0433\u0438\u043d: ${invite.identifier}", "Sign-in name: ${invite.identifier}"),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    localized(
                        "\u0414\u0435\u0439\u0441\u0442\u0432\u0443\u0435\u0442 \u0434\u043e ${formatDate(invite.expiresAt)}",
                        "Valid until ${formatDate(invite.expiresAt)}"
                    ),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // The button content is another instance of this class built from the action state, so
            // its appearance follows that state.
            20 -> TextButton(
                onClick = payload as () -> Unit,
                content = E.e1_2(21, secondary as ActionState) as @Composable RowScope.() -> Unit
            )
            // The card body is likewise built from the theme option and its state holder.
            21 -> SectionCard(
                Modifier.fillMaxWidth(),
                E.W0_2(21, payload as ThemeOption, secondary as MutableState<*>) as @Composable () -> Unit
            )
            22 -> Column {
                // One row is built per role in declaration order. A role is selected when it
                // equals the involvement's current role, so at most one row looks selected and
                // none does if nothing matches.
                for (role in InvolvementRole.entries) {
                    val selected = role == (payload as Involvement).roleValue
                    val onRole = secondary as (Any?) -> Any?
                    val onClick = remember(selected, onRole, role) { app.ui7.F0_2(selected, onRole, role, 4) }
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable(role = Role.RadioButton, onClick = onClick)
                            .padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val icon = if (selected) D2.M_2.y() else E2.u_2.r()
                        // Unselected rows dim their icon to 40% opacity of the surface text
                        // colour.
                        val tint = if (selected) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                        }
                        Icon(icon, null, Modifier.size(22.dp), tint = tint)
                        Spacer(Modifier.width(14.dp))
                        Text(role.title, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
            23 -> {
                val preacher = payload as MediaPreacher
                // Avatar of size 72 on a transparent background. The `secondary` function is
                // passed through unchanged to build the image source.
                MemberAvatar(
                    preacher.name, preacher.memberId, preacher.avatarVersion, 72,
                    secondary as (Any?, Any?) -> Any?, Color.Transparent
                )
            }
            24 -> (payload as @Composable v.r_2.() -> Unit)(secondary as v.r_2)
            25 -> {
                val post = payload as YouthPost
                MemberAvatar(
                    post.author, post.authorId, post.authorAvatarVersion, 72,
                    secondary as (Any?, Any?) -> Any?, Color.Transparent
                )
            }
            // Marks the current sort: the check icon is drawn only when both sort values are
            // equal.
            27 -> if (payload as FeedSort == secondary as FeedSort) {
                Icon(D5.E_2.i(), null, Modifier.size(16.dp), tint = checkTint())
            }
            28 -> ContextItemList(payload as Context, secondary as List<*>)
            else -> {
                // Every kind not listed above lands here, so any other `kind` is expected to carry
                // a nullable bitmap and a widget post.
                val post = secondary as WidgetPost
                val bitmap = payload as Bitmap?
                if (bitmap != null) {
                    // With a bitmap, draws it at 52 dp, labelled with the post's display author.
                    val size = 52.dp
                    T1.r_2.w(
                        T1.e_2(bitmap),
                        postDisplayAuthor(post.author),
                        U1.b_2.r0(b2.u_2(g2.c_2(size)), size),
                        0
                    )
                } else {
                    // First letter of the author's name as a placeholder
                    val initial = postDisplayAuthor(post.author).trim().toString().take(1).uppercase()
                    // A blank author trims to an empty string, so `take(1)` yields an empty
                    // initial and no letter is drawn.
                    T1.r_2.O(initial, style = WidgetTextStyles.initial)
                }
            }
        }
    }
}
