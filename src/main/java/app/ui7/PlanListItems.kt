/*
 * Draws one of three plan-list items, chosen by kind. Kind 0 is a dimmed caption counting items,
 * and kind 1 is a section title whose wording depends on whether items is empty. Any other kind is
 * a row with a download icon and a line showing ScoreRepository.downloaded out of items.size. Each
 * branch returns early when the composer reports nothing to redo. The row branch builds its layout
 * node by hand in a fixed order: start the node, set the measure policy, locals, key hash and
 * modifier, emit the children, then end the node.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudDownload
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui3.SectionTitle
import com.bribero.church.data.Localizer
import com.bribero.church.data.ScoreRepository
import Z.l
import Z.q
import V.m
import V.l
import V.q

class PlanListItems(
    val kind: Int,
    val items: List<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when bit 4 is set and bit 0 is clear: changed=16 gives 16 and can
                // skip, while changed=17 gives 17 and always recomposes.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // For three items this yields "3 " followed by whichever of the two phrases
                // localized returns.
                val text = items.size.toString() + " " + Localizer.localized("в группе", "in this group")
                val style = (composer.consume(V.Y4_2.a) as V.X4_2).m
                // The text colour is the q colour from the V.W_2 local, dimmed to 55% alpha.
                V.e4_2.b(
                    text,
                    null,
                    (composer.consume(V.W_2.a) as V.V_2).q.copy(alpha = 0.55f),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    131066,
                )
            }
            1 -> {
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                SectionTitle(
                    if (items.isEmpty()) Localizer.localized("Планы чтения", "Reading plans")
                    else Localizer.localized("Другие планы", "More plans"),
                    composer,
                    0,
                )
            }
            else -> {
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier
                val gap = 8.dp
                val padded = modifier.padding(horizontal = 18.dp, vertical = gap)
                // The row's measure policy lays children out from the start edge and centres them
                // vertically.
                val measurePolicy = v.e0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // While inserting, the node is created on first composition; on later passes the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Z.c_2.D(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                Z.c_2.D(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the remembered hash
                // differs, so unchanged recompositions skip the setter.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.useComposerNode(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.D(ComposeUiNode.SetModifier, composer, materialized)
                val icon = Icons.Rounded.CloudDownload
                val iconModifier = modifier.size(16.dp)
                val colors = V.W_2.a
                V.X1_2.a(
                    432,
                    0,
                    (composer.consume(colors) as V.V_2).q.copy(alpha = 0.55f),
                    composer,
                    null,
                    iconModifier,
                    icon,
                )
                // v.d_2.d gets a modifier of width gap, the same 8.dp used for the vertical
                // padding.
                v.d_2.d(composer, modifier.width(gap))
                val repository = ScoreRepository
                // downloaded is read at composition time; downloaded=4 with 10 items gives "...: 4
                // of 10. Needs Wi-Fi." in the second form.
                val text = Localizer.localized(
                    "Ноты сохраняются на телефон: " + repository.downloaded + " из " + items.size + ". Нужен Wi-Fi.",
                    "Saving scores to this phone: " + repository.downloaded + " of " + items.size + ". Needs Wi-Fi.",
                )
                val style = (composer.consume(V.Y4_2.a) as V.X4_2).l
                V.e4_2.b(
                    text,
                    null,
                    (composer.consume(colors) as V.V_2).q.copy(alpha = 0.6f),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    131066,
                )
                // Closes the node opened by startReusableNode, so the icon, the gap and the text
                // become its children.
                composer.endNode()
            }
        }
    }
}
