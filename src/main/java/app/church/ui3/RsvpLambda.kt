/*
 * Draws one of thirty composable variants, picked by an integer kind, and every variant works on
 * the single MutableState given at construction. Compose calls invoke with the current Composer
 * and a change mask, and the when block emits exactly one branch. Button branches remember an
 * action object built from a numeric code and the state, then pass it with a fixed spec to z3_2.k.
 * Text branches read the state as a List and word their message by its size. Search branches read
 * it as a String and give searchBar a remembered setter, so the type the state must hold depends
 * on kind.
 */
package app.church.ui3

import V.X4_2
import V.Y4_2
import V.e4_2
import V.k3_2
import V.z3_2
import app.feed.FlagSetterAction
import app.feed2.DoorStateSetter
import app.layout.LayoutNodes
import app.serving.MenuIcons
import app.pages.AppSingletons
import app.pages.PermissionSingletons
import app.pages.RoleSingletons
import app.pages.StateSetter
import app.pages.StateSetterAction
import app.pages.searchBar
import app.screens.ButtonAction
import app.ui8.ButtonLambdas
import app.screens.DeleteSpecs
import app.screens.MoreSpecs
import app.screens.ReplyAction
import app.screens.ShareSpecs
import com.bribero.church.data.Localizer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import s0.b
import s0.g
import Z.q
import V.n
import V.w
import V.q
import V.k
import Z.k
import Z0.k

/**
 * Both fields are vals, so an instance always renders the same branch against the same state. The
 * state must hold a List for kinds 3, 5, 7 and 8 and a String for kinds 12 to 17, 22 and 24. For
 * every other kind it is only passed to an action constructor and never read here. Any other type
 * in the read branches fails with a ClassCastException during composition.
 */
class RsvpLambda(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<Any>,
) : Function2<Composer, Int, Unit> {

    /**
     * Compose runs this as a composable lambda, with changed carrying the caller's change flags
     * for this call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged
        if ((changed and 3) == 2 && composer.skipping) {
            // Skipping must still move the composer past the slots this lambda wrote last time, so
            // skipToGroupEnd is called before returning rather than returning bare.
            composer.skipToGroupEnd()
            return
        }
        // Kinds 0 to 28 each have their own branch, and any other value, negatives included, falls
        // into else and draws the share button.
        when (this.kind) {
            0 -> {
                // rememberedValue returns Composer.Empty only the first time this group is
                // composed. FlagSetterAction(16, state) is therefore built once, and the same
                // instance is reused on every recomposition, so the click handler keeps its
                // identity. The replace group wraps only this remember step, and z3_2.k is called
                // after the group is closed.
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = FlagSetterAction(16, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                // Only onClick and the spec argument change between button branches. The nulls,
                // the false and the trailing integers are identical in every z3_2.k call in this
                // class.
                z3_2.k(onClick, null, false, null, null, null, null, null, null, ListSpecs.listEmptySpec, composer, 805306374, 510)
            }
            1 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Same remember-once pattern as kind 0, with code 19 and
                    // CommentSpecs.commentTimeSpec as the only differences.
                    remembered = FlagSetterAction(19, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, CommentSpecs.commentTimeSpec, composer, 805306374, 510)
            }
            2 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Code 25 with the poll delete spec, and otherwise as kind 0.
                    remembered = FlagSetterAction(25, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, PollSpecs.pollDeleteSpec, composer, 805306374, 510)
            }
            3 -> {
                // The state is cast to List on each of its two reads. With 4 items the English
                // text reads "4 submissions and their signatures will be deleted for good." The
                // Russian variant passes a prefix, the count and a suffix to V1.H_2.k. The other
                // arguments to e4_2.b are left at their null, zero and false values.
                e4_2.b(
                    Localizer.localized(
                        V1.H_2.k(
                            "Ответов: ",
                            (this.state.value as List<*>).size,
                            ". Они будут удалены навсегда вместе с подписями.",
                        ),
                        "${(this.state.value as List<*>).size} submissions and their signatures will be deleted for good.",
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142
                )
            }
            4 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Code 26 paired with PollSpecs.pollHintSpec, and otherwise as kind 0.
                    remembered = FlagSetterAction(26, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, PollSpecs.pollHintSpec, composer, 805306374, 510)
            }
            5 -> {
                // The label depends only on whether the list is empty: no items give "Delete", and
                // one or more give "Delete with answers".
                val label = if ((this.state.value as List<*>).isEmpty()) {
                    Localizer.localized("Удалить", "Delete")
                } else {
                    Localizer.localized("Удалить с ответами", "Delete with answers")
                }
                // The third argument is the w field of the value consumed from V.W_2.a, read again
                // on every composition of this branch.
                e4_2.b(
                    label, null, (composer.consume(V.W_2.a) as V.V_2).w, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                )
            }
            6 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Code 27 with PollSpecs.pollEmptySpec, and otherwise as kind 0.
                    remembered = FlagSetterAction(27, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, PollSpecs.pollEmptySpec, composer, 805306374, 510)
            }
            7 -> {
                // An empty list asks "Delete this form?". With 3 items the English prompt becomes
                // "Delete the form and 3 submissions?", and the Russian variant is built by
                // V1.H_2.k around the count.
                e4_2.b(
                    if ((this.state.value as List<*>).isEmpty()) {
                        Localizer.localized("Удалить форму?", "Delete this form?")
                    } else {
                        Localizer.localized(
                            V1.H_2.k("Удалить форму и ответы (", (this.state.value as List<*>).size, ")?"),
                            "Delete the form and ${(this.state.value as List<*>).size} submissions?",
                        )
                    },
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142
                )
            }
            8 -> {
                // The same emptiness test picks the message, its color and the sixth argument of
                // e4_2.b, so all three always agree. An empty list gives the plain removal note,
                // and a non-empty one gives the warning that answers and signatures go with the
                // form.
                val message = if ((this.state.value as List<*>).isEmpty()) {
                    Localizer.localized("Форму без ответов можно удалить насовсем.", "A form with no submissions is removed for good.")
                } else {
                    Localizer.localized("Ответы и подписи людей удалятся вместе с формой. В приложении это не отменить.", "People's answers and signatures are deleted with the form. This can't be undone in the app.")
                }
                // The consume call runs only for a non-empty list, so this conditional read sits
                // in its own replace group. That keeps the groups after it in the same slot
                // positions whether or not the branch is taken.
                composer.startReplaceGroup(-1388946766)
                // Empty list: s0.t_2.g. Non-empty list: the w field of the V.V_2 consumed from
                // V.W_2.a.
                val colors = if ((this.state.value as List<*>).isEmpty()) s0.t_2.g else (composer.consume(V.W_2.a) as V.V_2).w
                composer.endReplaceGroup()
                // The sixth argument is null when the list is empty and Z0.y_2.k when it has
                // items. It is re-evaluated here instead of being reused from above.
                e4_2.b(
                    message, null, colors, 0L, null,
                    if ((this.state.value as List<*>).isEmpty()) null else Z0.y_2.k,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262074
                )
            }
            9 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // A BackdropMode action with code 11 is used instead of FlagSetterAction, and
                    // it is remembered once in the same way.
                    remembered = BackdropMode(11, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, ButtonSpecs.closeButtonSpec, composer, 805306374, 510)
            }
            10 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // BackdropMode with code 23, paired with VoteSpecs.voteEndSpec.
                    remembered = BackdropMode(23, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, VoteSpecs.voteEndSpec, composer, 805306374, 510)
            }
            11 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // ActionSetter with code 1, remembered once and passed with
                    // DividerSpecs.dividerSpec.
                    remembered = ActionSetter(1, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, DividerSpecs.dividerSpec, composer, 805306374, 510)
            }
            12 -> {
                val modifier = l0.m_2.e
                // The measure policy, key hash, composition local map and node modifier are all
                // taken from the composer before the node is started. The node setters below then
                // apply them in a fixed order.
                val measurePolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeModifier = l0.a_2.d(composer, modifier)
                // Factory for the node that is created only on first insertion.
                val factory = K0.j_2.b
                // Column node holding the text field and its hint
                composer.startReusableNode()
                // A fresh node is created only while the composer is inserting. On recomposition
                // useNode reattaches the existing node instead of building a new one.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Z.c_2.D writes each value through its K0.j_2 setter, first the measure policy,
                // then the local map and later the modifier.
                Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setKeyHash = K0.j_2.g
                // The key hash is written on insertion or when the stored hash no longer matches
                // the current one, and is left alone otherwise.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutNodes.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, composer, nodeModifier)
                // The state must hold a String here, which becomes the field's current text.
                val value = this.state.value as String
                val fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // TextStateSetter(26, state) receives each edit and is remembered once, so the
                    // field's callback stays the same object across recompositions.
                    remembered = TextStateSetter(26, state)
                    composer.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                composer.endReplaceGroup()
                // Edits flow only through onValueChange. The field shows whatever String the state
                // holds on the next composition, and its content hint comes from
                // FieldSingletons.hintContent.
                k3_2.b(
                    value, onValueChange, fieldModifier, false, false, null, null, FieldSingletons.hintContent, null, null,
                    null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer,
                    12583344, 805306368, 0, 7864184
                )
                // v.d_2.d is called between the field and the hint with a modifier built by
                // c_2.m(modifier, 8f).
                v.d_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8f))
                val hint = Localizer.localized("Увидят только участники этой группы.", "Only this group's members will see it.")
                val style = (composer.consume(Y4_2.a) as X4_2).n
                // The hint's color comes from s0.t_2.b with 0.6f and the q field of the consumed
                // V.V_2, and its style is the n field of the consumed X4_2.
                e4_2.b(
                    hint, null, s0.t_2.b(0.6f, (composer.consume(V.W_2.a) as V.V_2).q), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
                )
                // This closes the node opened by startReusableNode. The field, the spacer call and
                // the hint above become its children, so every child must be emitted before this
                // call.
                composer.endNode()
            }
            13 -> {
                val value = this.state.value as String
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // In the search branches the state must be a String, which is shown as the
                    // query. DoorStateSetter(11, state) receives changes, and the first argument
                    // to searchBar is 48 in every such branch.
                    remembered = DoorStateSetter(11, state)
                    composer.updateRememberedValue(remembered)
                }
                val setter = remembered as Function1<*, *>
                composer.endReplaceGroup()
                searchBar(48, setter, composer, value, Localizer.localized("Имя", "Name"))
            }
            14 -> {
                val value = this.state.value as String
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Same as kind 13, with setter code 16 and the same "Name" placeholder.
                    remembered = DoorStateSetter(16, state)
                    composer.updateRememberedValue(remembered)
                }
                val setter = remembered as Function1<*, *>
                composer.endReplaceGroup()
                searchBar(48, setter, composer, value, Localizer.localized("Имя", "Name"))
            }
            15 -> {
                val value = this.state.value as String
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Setter code 17, with a "Find a page" placeholder.
                    remembered = DoorStateSetter(17, state)
                    composer.updateRememberedValue(remembered)
                }
                val setter = remembered as Function1<*, *>
                composer.endReplaceGroup()
                searchBar(48, setter, composer, value, Localizer.localized("Найти страницу", "Find a page"))
            }
            16 -> {
                val value = this.state.value as String
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Setter code 20, with the same placeholder as kind 15.
                    remembered = DoorStateSetter(20, state)
                    composer.updateRememberedValue(remembered)
                }
                val setter = remembered as Function1<*, *>
                composer.endReplaceGroup()
                searchBar(48, setter, composer, value, Localizer.localized("Найти страницу", "Find a page"))
            }
            17 -> {
                val value = this.state.value as String
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Setter code 21, with a placeholder asking for a name or an email.
                    remembered = DoorStateSetter(21, state)
                    composer.updateRememberedValue(remembered)
                }
                val setter = remembered as Function1<*, *>
                composer.endReplaceGroup()
                searchBar(48, setter, composer, value, Localizer.localized("Имя или почта", "Name or email"))
            }
            18 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // ActionSetter with code 23 drives a button showing
                    // RoleSingletons.roleLambdaB.
                    remembered = ActionSetter(23, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, RoleSingletons.roleLambdaB, composer, 805306374, 510)
            }
            19 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // ActionSetter with code 24, paired with RoleSingletons.roleLambdaE.
                    remembered = ActionSetter(24, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, RoleSingletons.roleLambdaE, composer, 805306374, 510)
            }
            20 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // ActionSetter with code 26, paired with
                    // PermissionSingletons.permissionLambdaE.
                    remembered = ActionSetter(26, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, PermissionSingletons.permissionLambdaE, composer, 805306374, 510)
            }
            21 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // StateSetterAction with code 2, paired with AppSingletons.appLambdaG.
                    remembered = StateSetterAction(2, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, AppSingletons.appLambdaG, composer, 805306374, 510)
            }
            22 -> {
                val value = this.state.value as String
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Search branch using DoorStateSetter code 25, with a short "Find"
                    // placeholder.
                    remembered = DoorStateSetter(25, state)
                    composer.updateRememberedValue(remembered)
                }
                val setter = remembered as Function1<*, *>
                composer.endReplaceGroup()
                searchBar(48, setter, composer, value, Localizer.localized("Найти", "Find"))
            }
            23 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // StateSetterAction with code 5, paired with AppSingletons.appLambdaD.
                    remembered = StateSetterAction(5, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, AppSingletons.appLambdaD, composer, 805306374, 510)
            }
            24 -> {
                val value = this.state.value as String
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // The only search branch that uses StateSetter rather than DoorStateSetter. It
                    // passes code 0 and shows a "Name" placeholder.
                    remembered = StateSetter(0, state)
                    composer.updateRememberedValue(remembered)
                }
                val setter = remembered as Function1<*, *>
                composer.endReplaceGroup()
                searchBar(48, setter, composer, value, Localizer.localized("Имя", "Name"))
            }
            25 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // StateSetterAction with code 23, paired with MenuIcons.menu.
                    remembered = StateSetterAction(23, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, MenuIcons.menu, composer, 805306374, 510)
            }
            26 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // StateSetterAction with code 29, paired with ButtonLambdas.filterButtons.
                    remembered = StateSetterAction(29, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, ButtonLambdas.filterButtons, composer, 805306374, 510)
            }
            27 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // ReplyAction with code 29, paired with DeleteSpecs.deleteItemSpec.
                    remembered = ReplyAction(29, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, DeleteSpecs.deleteItemSpec, composer, 805306374, 510)
            }
            28 -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // ButtonAction with code 3, paired with MoreSpecs.moreItemSpec.
                    remembered = ButtonAction(3, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, MoreSpecs.moreItemSpec, composer, 805306374, 510)
            }
            else -> {
                composer.startReplaceGroup(5004770)
                var remembered: Any? = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // The default branch uses ButtonAction with code 12 and
                    // ShareSpecs.shareItemSpec. An unexpected kind therefore still renders a
                    // working button rather than nothing.
                    remembered = ButtonAction(12, state)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceGroup()
                z3_2.k(onClick, null, false, null, null, null, null, null, null, ShareSpecs.shareItemSpec, composer, 805306374, 510)
            }
        }
    }
}
