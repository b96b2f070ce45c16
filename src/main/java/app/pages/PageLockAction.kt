/*
 * Handles a tap on one access level for a page. If the page locks that level, the level is only
 * recorded as pending. Otherwise, when change is allowed and no confirmation is showing, it builds
 * a localized prompt and button label. Levels whose chooses is null launch a submit job on the
 * scope at once, marking the confirmation as shown first. Levels with a chooses value push an
 * audience picker route onto the sheet host instead.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import app.ui7.ComposeHelpers
import com.bribero.church.data.Audience
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.PageDetail
import com.bribero.church.data.Permission2
import com.bribero.church.data.Visibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Confirm before locking, unlocking, or changing a page.
internal class PageLockAction(
    private val page: PageDetail,
    private val accessLevel: Visibility,
    private val canChange: Boolean,
    private val scope: CoroutineScope,
    private val sheetHost: RouteStack,
    private val pendingAction: MutableState<Visibility?>,
    private val confirmShown: MutableState<Boolean>,
    private val repository: ChurchRepository,
    private val pageId: String,
    private val lockedState: MutableState<ConfirmationQuestion?>,
    private val dialogHost: ApprovalListener,
    private val titleState: MutableState<String>,
    private val messageState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // For a locked level only pendingAction is set; no prompt is built and nothing is launched
        // in this call.
        if (page.isLocked(accessLevel)) {
            pendingAction.value = accessLevel
        } else if (canChange && !confirmShown.value) {
            val name: String = page.name
            // Private and Open get fixed prompt wording. Every other level names its own title in
            // the prompt; for example, page P and a level titled X give "Change P to X?" in
            // English.
            val labels: Pair<String, String> = when (accessLevel) {
                Visibility.Private -> {
                    val prompt: String =
                        UrlBuilder.join("Make ", name, " private?", ComposeHelpers.concat3("\u0421\u0434\u0435\u043b\u0430\u0442\u044c \u00ab", name, "\u00bb \u0437\u0430\u043a\u0440\u044b\u0442\u043e\u0439?"))
                    val button: String = Localizer.localized("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", "Make private")
                    Pair(prompt, button)
                }
                Visibility.Open -> {
                    val prompt: String =
                        UrlBuilder.join("Make ", name, " open?", ComposeHelpers.concat3("\u0421\u0434\u0435\u043b\u0430\u0442\u044c \u00ab", name, "\u00bb \u043e\u0442\u043a\u0440\u044b\u0442\u043e\u0439?"))
                    val button: String = Localizer.localized("\u041e\u0442\u043a\u0440\u044b\u0442\u044c", "Make open")
                    Pair(prompt, button)
                }
                else -> {
                    val prompt: String =
                        Localizer.localized(
                            UrlBuilder.join("\u041f\u0435\u0440\u0435\u0432\u0435\u0441\u0442\u0438 \u00ab", name, "\u00bb \u0432 \u0440\u0435\u0436\u0438\u043c \u00ab", accessLevel.title, "\u00bb?"),
                            UrlBuilder.join("Change ", name, " to ", accessLevel.title, "?")
                        )
                    val button: String = Localizer.localized("\u0421\u043c\u0435\u043d\u0438\u0442\u044c", "Change")
                    Pair(prompt, button)
                }
            }
            val actionLabel: String = labels.first
            val confirmLabel: String = labels.second
            // A null chooses means no audience has to be picked, so the change goes straight to
            // SubmitAudienceJob with the prompt and button labels.
            if (accessLevel.chooses == null) {
                // The flag is set before launching, so a tap arriving while the job runs fails the
                // confirmShown check above.
                confirmShown.value = true
                scope.launch {
                    SubmitAudienceJob(
                        actionLabel,
                        confirmLabel,
                        accessLevel,
                        repository,
                        pageId,
                        lockedState,
                        scope,
                        confirmShown,
                        dialogHost,
                        titleState,
                        messageState
                    ).invoke()
                }
            } else {
                // The picker title is the level title and its chooses text joined by a middle dot.
                val title: String = "${accessLevel.title} · ${accessLevel.chooses ?: ""}"
                // The picker starts from the page's existing rule only when the page's preset
                // already equals this level's key. Announce reads the Post rule and every other
                // level the See rule. A page on a different preset starts from an empty Audience.
                val start: Audience =
                    if (page.preset == accessLevel.key)
                        page.rule(if (accessLevel == Visibility.Announce) Permission2.Post else Permission2.See)
                    else
                        Audience()
                val explanation: String = accessLevel.explanation
                val youthProtected: Boolean = page.youthProtected
                // Both callbacks carry the same repository, pageId and level, and are handed to
                // the route along with the picker's starting data.
                val onApply: ApplyPresetFlow = ApplyPresetFlow(actionLabel, confirmLabel, repository, pageId, accessLevel)
                val onSave: ApplyPresetAndRefresh = ApplyPresetAndRefresh(repository, pageId, accessLevel)
                val route: AudiencePickRoute = AudiencePickRoute(title, start, false, explanation, youthProtected, onApply, onSave)
                sheetHost.push(route)
            }
        }
    }
}
