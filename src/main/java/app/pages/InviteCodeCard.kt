/*
 * Renders up to two section cards for an admin user, neither with a chevron: a sign-in code card
 * when showSignInCode is set and a new-invite card when showInvite is set. Both click handlers are
 * built from the shared scope, repository and person. The sign-in handler also gets the name and
 * rules states, and the invite handler also gets the route stack and the rules state.
 */
package app.pages

import D5.m
import V.f0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MarkEmailUnread
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.glance.appwidget.protobuf.p
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.localized
import kotlinx.coroutines.CoroutineScope
import Z.p
import V.p

private class InviteCodeCard(
    private val showSignInCode: Boolean,
    private val scope: CoroutineScope,
    private val session: ChurchRepository,
    private val person: AdminUser,
    private val showInvite: Boolean,
    private val inviteState: RouteStack,
    private val nameState: MutableState<String>,
    private val rulesState: MutableState<String>,
) {
    @Composable
    fun ColumnScope.Content() {
        if (showSignInCode) {
            sectionCard(
                icon = m(),
                title = localized("Код для входа", "Sign-in code"),
                showChevron = false,
                onClick = remember(scope, session, person) {
                    f0_2(scope, session, person, nameState, rulesState, 20)
                },
            )
        }
        // p() is called only when both cards render, so it always sits between them.
        if (showSignInCode && showInvite) p()
        if (showInvite) {
            sectionCard(
                icon = Icons.Rounded.MarkEmailUnread,
                title = localized("Новое приглашение", "New invite"),
                showChevron = false,
                onClick = remember(scope, session, person, inviteState) {
                    ReloadAction(scope, session, person, inviteState, rulesState)
                },
            )
        }
    }
}
