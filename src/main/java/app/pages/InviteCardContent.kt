/*
 * Renders one row of a people list, chosen by kind. Kind 0 shows an outstanding invite with its
 * expiry date and trailing content from ChurchScreenLambda. Any other kind shows a picker person
 * whose row click runs a PersonRowAction. Both row kinds pass the shared scope, api, host and the
 * error and loading states on to their actions.
 */
package app.pages

import actions.PersonRowAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import com.bribero.church.data.Api
import com.bribero.church.data.Localizer
import com.bribero.church.data.OutstandingInvite
import com.bribero.church.data.PickerPerson
import kotlinx.coroutines.CoroutineScope
import app.youth.ChurchScreenLambda

class InviteCardContent(
    val kind: Int,
    val error: MutableState<*>,
    val loading: MutableState<*>,
    val scope: CoroutineScope,
    val api: Api,
    val host: ManageNav
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(item: Any, composer: Composer, changedFlags: Int) {
        when (this.kind) {
            0 -> {
                // The item is cast to the type its kind implies, so passing the wrong item type
                // throws ClassCastException.
                val invite = item as OutstandingInvite
                // Mark the invite as changed or unchanged when the caller left it undetermined
                val flags = if (changedFlags and 6 == 0) changedFlags or (if (composer.changed(invite)) 4 else 2) else changedFlags
                // When the invite is known to be unchanged and the composer is skipping, the row
                // is not redrawn.
                if (flags and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val userId = invite.userId
                    val displayName = invite.displayName
                    // Both language variants format the same expiresAt value behind a localized
                    // until prefix.
                    val extra = Localizer.localized("до " + formatIsoDate(invite.expiresAt),
                        "until " + formatIsoDate(invite.expiresAt))
                    // The invite's action content is wrapped as a composable lambda so memberRow
                    // can draw it as the row's trailing part.
                    val trailing = composableLambda(
                        composer,
                        -910123646,
                        true,
                        ChurchScreenLambda(
                            invite,
                            scope,
                            api,
                            host,
                            error,
                            loading,
                            8,
                            false
                        )
                    )
                    ButtonWithLabel.memberRow(api, userId, displayName, 0, extra, false, null, trailing, composer, 12582912, 104)
                }
            }
            else -> {
                val person = item as PickerPerson
                val id = person.id
                val displayName = person.displayName
                val avatarVersion = person.avatarVersion
                val rolesLine = person.rolesLine
                composer.startReplaceableGroup(-1224400529)
                val changed = composer.changedInstance(scope) or composer.changedInstance(api) or composer.changed(host) or composer.changedInstance(person)
                var rememberedValue = composer.rememberedValue()
                // The click action is recreated when the scope, api, host or person change, or on
                // first composition, so a click acts on the current person.
                if (changed || rememberedValue === Composer.Empty) {
                    val invoke = PersonRowAction(person, scope, error, api, host, loading, 11)
                    composer.updateRememberedValue(invoke)
                    rememberedValue = invoke
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                ButtonWithLabel.memberRow(api, id, displayName, avatarVersion, rolesLine, true, rememberedValue as () -> Unit, null, composer, 196608, 128)
            }
        }
    }
}
