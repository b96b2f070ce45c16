/*
 * The constructors pick the mode by argument order: (onClick, input, text) gives mode 1 and
 * (input, onClick, text) gives mode 0. Mode 0 remembers a SubmitAction built from onClick, input
 * and text and hands it to V.z3_2.k, enabled only when text has at least 8 characters. Mode 1
 * emits a column node with 8.dp spacing. The column holds a full-width field bound to input and a
 * height-capped picker list whose selection goes through SelectionHandler. Both modes share input
 * and text as MutableState with their callers.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.labels.InputLabels
import app.pages.ListScreens

// Mode 0 draws the submit button, mode 1 the input column with the picker list.
class ScoreContent private constructor(
    val mode: Int,
    val onClick: (String) -> Unit,
    val input: MutableState<String>,
    val text: MutableState<String>,
) : Function2<Composer, Int, Unit> {

    constructor(onClick: (String) -> Unit, input: MutableState<String>, text: MutableState<String>) :
        this(1, onClick, input, text)

    constructor(input: MutableState<String>, onClick: (String) -> Unit, text: MutableState<String>) :
        this(0, onClick, input, text)

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips only when the low two bits equal 2 and the composer can skip; changed=2
                // may skip, while 0 or 1 always recompose.
                if (changed and 3 != 2 || !composer.skipping) {
                    composer.startReplaceGroup(-1746271574)
                    val state = input
                    // The non-short-circuit or makes all three changed calls run, since each one
                    // consumes a slot and skipping one would misalign later slots.
                    val invalid = composer.changed(state) or composer.changed(onClick) or composer.changed(text)
                    var onClickLambda = composer.rememberedValue()
                    // The action is rebuilt when any captured value changed, or on first
                    // composition when the slot still holds Composer.Empty.
                    if (invalid || onClickLambda === Composer.Empty) {
                        onClickLambda = SubmitAction(onClick, state, text, 2)
                        composer.updateRememberedValue(onClickLambda)
                    }
                    composer.endReplaceGroup()
                    V.z3_2.k(
                        onClickLambda as () -> Unit,
                        null,
                        text.value.length >= 8,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ScoreContentSlot.lambdaF,
                        composer,
                        805306368,
                        506,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (changed and 3 != 2 || !composer.skipping) {
                    val spacing = Arrangement.spacedBy(8.dp)
                    val modifier = Modifier
                    // The column's measure policy spaces children 8.dp apart and aligns them to
                    // the start edge.
                    val measurePolicy = v.s_2.a(spacing, Alignment.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Z.c_2.D(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    Z.c_2.D(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // As in the other hand-built nodes, the key hash is set only on insert or when
                    // it differs from the remembered one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.useComposerNode(keyHash, composer, keyHash, setKeyHash)
                    }
                    Z.c_2.D(ComposeUiNode.SetModifier, composer, materialized)
                    val state = input
                    val value = state.value
                    val fieldModifier = modifier.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(5004770)
                    var onValueChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    // There is no changed check here, so the first StateSetter(17, state) is
                    // reused on every later recomposition.
                    if (onValueChange === empty) {
                        onValueChange = StateSetter(17, state)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceGroup()
                    V.k3_2.b(
                        value,
                        onValueChange as (String) -> Unit,
                        fieldModifier,
                        false,
                        false,
                        null,
                        InputLabels.fieldLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1573296,
                        12582912,
                        0,
                        8257464,
                    )
                    // The picker list is capped at 320.dp tall inside the column.
                    val listModifier = modifier.heightIn(max = 320.dp)
                    composer.startReplaceGroup(-1633490746)
                    // Only onClick invalidates the handler; a change to text alone keeps the
                    // remembered SelectionHandler.
                    val invalid = composer.changed(onClick)
                    var onSelect = composer.rememberedValue()
                    if (invalid || onSelect === empty) {
                        onSelect = SelectionHandler(text, onClick)
                        composer.updateRememberedValue(onSelect)
                    }
                    composer.endReplaceGroup()
                    ListScreens.pickerList(
                        listModifier,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        onSelect as (Any?) -> Unit,
                        composer,
                        6,
                        510,
                    )
                    // Ends the column node, making the field and the picker list its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
