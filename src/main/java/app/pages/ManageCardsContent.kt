/*
 * Renders one option card per Visibility entry, in enum order, for choosing a page's visibility
 * preset. Each card's selection, lock, summary and enabled flag come from presetRules, canManage
 * and lockedState. A PresetSelectAction click handler is remembered across recompositions and
 * rebuilt only when a compared input changes. The handler gets the shared card, confirm, message,
 * lock and saved states.
 */
package app.pages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.protobuf.a0_2
import app.theme.ApprovalListener
import app.ui6.ColumnScope2
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PageDetail
import com.bribero.church.data.Permission2
import com.bribero.church.data.Visibility
import kotlinx.coroutines.CoroutineScope

class ManageCardsContent(
    private val lockedState: MutableState<Boolean>,
    private val cardState: MutableState<PageCard?>,
    private val confirmState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val savedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val repository: ChurchRepository,
    private val presetRules: PageDetail,
    private val pageKey: String,
    private val actions: RouteStack,
    private val onSaved: ApprovalListener,
    private val canManage: Boolean,
) : Function3<ColumnScope2, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope2, composer: Composer, changed: Int) {
        // When changed masked with 0x11 is exactly 16 and the composer allows skipping, the
        // earlier output is kept and nothing below runs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        for ((index, visibility) in Visibility.entries.withIndex()) {
            composer.startReplaceGroup(-813743372)
            // The call runs only between entries, so three entries give two calls and nothing
            // comes before the first card.
            if (index > 0) {
                a0_2.p(0.0f, composer, 0, 1)
            }
            composer.endReplaceGroup()
            val selected = presetRules.preset == visibility.key
            val locked = presetRules.isLocked(visibility)
            var summary: String? = null
            if (selected) {
                val chooses = visibility.chooses
                if (chooses != null) {
                    // Only Announce summarizes the Post rule; every other option with a chooses
                    // label summarizes See. Example: a selected Announce with chooses "X" shows
                    // "X: " followed by rule(Post).summary.
                    val permission = if (visibility == Visibility.Announce) Permission2.Post else Permission2.See
                    summary = "$chooses: ${presetRules.rule(permission).summary}"
                }
            }
            // A row can be picked while nothing is being saved.
            val enabled = (canManage || locked) && !lockedState.value
            composer.startReplaceGroup(-1224400529)
            // Each changed call compares and stores its own argument, so `or` is used instead of
            // `||` to keep every comparison running after one reports a change.
            val keysChanged = composer.changed(canManage) or composer.changedInstance(scope) or
                composer.changedInstance(repository) or composer.changed(pageKey) or
                composer.changed(onSaved) or composer.changed(actions) or composer.changedInstance(presetRules)
            val anyChanged = composer.changed(visibility.ordinal) or keysChanged
            var nextSlot = composer.rememberedValue()
            if (anyChanged || nextSlot === Composer.Empty) {
                nextSlot = PresetSelectAction(
                    presetRules,
                    visibility,
                    canManage,
                    scope,
                    actions,
                    cardState,
                    lockedState,
                    repository,
                    pageKey,
                    confirmState,
                    onSaved,
                    messageState,
                    savedState
                )
                composer.updateRememberedValue(nextSlot)
            }
            val onClick = nextSlot as () -> Unit
            composer.endReplaceGroup()
            OptionCard(visibility, selected, summary, enabled, locked, onClick, composer, 0)
        }
    }
}
