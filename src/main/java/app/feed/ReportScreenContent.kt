/*
 * Supplies small parameterless composables for a report screen and its header: icons, localized
 * labels and empty slots. Each label comes from Localizer.localized with a Russian and an English
 * variant. The composables share no state and can be called in any order. ReportScreenContent
 * exposes closeAction as a field that Java code can read.
 */
package app.feed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ChurchTheme
import com.bribero.church.data.Localizer
import s0.b
import s0.c
import V.o
import V.q
import V.w
import Z.q
import V.k
import V.l
import Z.k
import Z.l
import Z0.k
import Z0.l

@Composable
internal fun closeAction() {
    // The localized label doubles as the icon's content description, so accessibility services
    // announce the close action.
    val closeDesc = Localizer.localized("Закрыть", "Close")
    Icon(
        imageVector = E6.l_2.i(),
        contentDescription = closeDesc,
        tint = s0.t_2(s0.t_2.c),
    )
}

@Composable
internal fun backAction() {
    // A null content description makes accessibility services treat this icon as decorative and
    // skip it.
    Icon(imageVector = D5.E_2.i(), contentDescription = null, tint = ChurchTheme.navyColor())
}

/**
 * Renders nothing, for a composable slot that must be filled but should show no content.
 */
@Composable
internal fun emptyContent() {
}

// Back arrow followed by the "Back" label, both in the theme's color scheme.
@Composable
internal fun headerContent() {
    Row(
        modifier = Modifier.padding(start = 10.dp, end = 14.dp),
        verticalAlignment = l0.c_2.o,
    ) {
        Icon(
            imageVector = c4.a_2.h(),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = s0.t_2(V.W_2.a.current.o),
        )
        Spacer(Modifier.width(6.dp))
        val backLabel = Localizer.localized("Назад", "Back")
        Text(
            text = backLabel,
            color = s0.t_2(V.W_2.a.current.o),
            fontSize = 15.sp,
            fontWeight = Z0.y_2.k,
            maxLines = 1,
        )
    }
}

@Composable
internal fun ReportHeaderContent() {
    val actionsDescription = Localizer.localized("Действия", "Actions")
    // Unlike the back icons, this icon carries a localized description, so it is announced to
    // accessibility services.
    Icon(
        imageVector = E6.d_2.r(),
        contentDescription = actionsDescription,
        modifier = Modifier.size(20.dp),
        tint = s0.t_2(s0.t_2.b(0.5f, V.W_2.a.current.q)),
    )
}

@Composable
internal fun ReportMainContent() {
}

@Composable
internal fun reportedContent() {
    Text(Localizer.localized("Жалоба отправлена", "Already reported"))
}

@Composable
internal fun reasonContent() {
    Text(Localizer.localized("Причина жалобы", "Reason for the report"))
}

@Composable
internal fun cancelContent() {
    // Passed positionally, this is the same image as backAction with no content description, but
    // without backAction's tint.
    Icon(
        D5.E_2.i(),
        null,
    )
}

@Composable
internal fun undoneContent() {
    Text(Localizer.localized("Это действие нельзя отменить.", "This action cannot be undone."))
}

@Composable
internal fun moderationContent() {
    Text(Localizer.localized("Модерация", "Moderation"), fontWeight = Z0.y_2.l)
}

@Composable
internal fun reactionContent() {
    Text(
        Localizer.localized("Убрать реакцию", "Remove reaction"),
        color = s0.t_2(V.W_2.a.current.w),
    )
}

/** The shared composable instances of this file that Java holders wrap (DefaultStyles: the close icon). */
object ReportScreenContent {
    @JvmField val closeAction: @Composable () -> Unit = { app.feed.closeAction() }
}
