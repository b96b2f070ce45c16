/*
 * Draws one item of a lazy list or grid, with kind choosing the layout. Kind 0 shows a Group card,
 * and any other kind shows a media tile for a GroupMediaItem. Both branches read the element at
 * itemIndex from groups and store their click handlers in the composition. Both skip their body
 * when shouldExecute reports nothing to redo. In the card branch, onGroupClick is wrapped into the
 * card's click handler. In the media branch, it is called during composition to turn the media id
 * into the image URL string. The shared state flag goes to ItemStateAction handlers in both
 * branches.
 */
package app.ui7

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.actions.ItemStateAction
import app.effects.GlassEffects
import app.media.MediaImages
import com.bribero.church.data.Group
import com.bribero.church.data.GroupMediaItem
import com.bribero.church.data.Localizer
import com.bribero.church.data.localized
import s0.b
import Z.h
import Z.p
import Z.q
import V.a
import V.m
import V.n
import V.r
import V.k
import V.l
import Z.k
import Z.l
import Z0.k
import Z0.l

/**
 * groups must hold Group elements when kind is 0 and GroupMediaItem elements otherwise, since each
 * branch casts the element at itemIndex. For media, the result of onGroupClick is cast to String.
 */
class GroupListItemContent(
    val groups: List<Any?>,
    val onGroupClick: (Any?) -> Any?,
    val state: MutableState<Boolean>,
    val kind: Int,
) : Function4<Any, Int, Composer, Int, Unit> {
    /**
     * itemIndex must lie within groups. An index past the end throws from the list lookup before
     * anything is drawn.
     */
    override fun invoke(itemScope: Any, itemIndex: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val lazyItemScope = itemScope as LazyItemScope
                var dirty: Int
                // When the caller has not already recorded whether the scope changed, the composer
                // is asked and the answer is merged into dirty. The next check does the same for
                // itemIndex.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
                }
                // When shouldExecute returns false, the whole group is skipped and the previously
                // emitted card stays as it was.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val group = groups[itemIndex] as Group
                    composer.startReplaceGroup(1044499478)
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                    val colorSchemeLocal = V.W_2.a
                    // Layers the glass background onto the full-width modifier, using a color from
                    // the color-scheme local and the current glass style. The click modifier below
                    // is built on this result.
                    val glass = GlassEffects.glassBackground(fillWidth, 18, composer.consume(colorSchemeLocal).p, GlassEffects.glassStyle(composer), true)
                    composer.startReplaceGroup(-1633490746)
                    val onGroupClick = this.onGroupClick
                    // The card handler is keyed on both the callback and the group, so a different
                    // group arriving at the same index gets a new handler.
                    val invalid = composer.changed(onGroupClick) or composer.changed(group)
                    var onClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || onClick === empty) {
                        onClick = SelectItemAction(0, onGroupClick, group)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val rowModifierSource = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.f(glass, false, null, null, onClick as () -> Unit, 15), 16)

                    // Row node
                    val verticalAlignment = l0.c_2.o
                    val rowPolicy = v.e0_2.a(v.j_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = l0.a_2.d(composer, rowModifierSource)
                    val nodeFactory = K0.j_2.b
                    // Starts the row's layout node: a new node is created on first insertion, and
                    // the existing one is reused on later compositions. The setter calls that
                    // follow write the measure policy, locals, key hash and modifier into that
                    // node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = K0.j_2.f
                    Z.c_2.D(setMeasurePolicy, composer, rowPolicy)
                    val setResolvedLocals = K0.j_2.e
                    Z.c_2.D(setResolvedLocals, composer, rowLocals)
                    val setCompositeKeyHash = K0.j_2.g
                    // The key hash is written only when inserting or when the stored hash differs,
                    // which avoids a write on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = K0.j_2.d
                    Z.c_2.D(setModifier, composer, rowModifier)

                    // Column node taking the remaining row width
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The column takes the row width left after the Members label and button that
                    // follow it in the row.
                    val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = l0.a_2.d(composer, weightElement)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Z.c_2.D(setMeasurePolicy, composer, columnPolicy)
                    Z.c_2.D(setResolvedLocals, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    Z.c_2.D(setModifier, composer, columnModifier)

                    // The column holds two calls, one with displayName and one with the subtitle
                    // built below.
                    val displayName = group.displayName
                    val typographyLocal = V.Y4_2.a
                    val titleStyle = composer.consume(typographyLocal).h
                    val titleWeight = Z0.y_2.l
                    V.e4_2.b(displayName, null, composer.consume(colorSchemeLocal).q, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002)
                    val memberCount = group.memberCount
                    // The replace group encloses only the choice of count text, and each branch
                    // ends it before continuing, so both paths balance the start.
                    composer.startReplaceGroup(-184112593)
                    val countText: String
                    if (Localizer.isEnglish()) {
                        // For example, 1 gives "1 member", while 0 and 2 give "0 members" and "2
                        // members".
                        countText = memberCount.toString() + " " + (if (memberCount == 1) "member" else "members")
                        composer.endReplaceGroup()
                    } else {
                        // Russian plural form chosen from the last one and two digits.
                        val lastDigit = memberCount % 10
                        // Worked cases: 21 has lastTwoDigits 21, which is outside 11 to 14, and
                        // lastDigit 1, so the second noun is used. 12 falls in 11 to 14 and keeps
                        // the default. 23 picks the third noun. A negative count gives negative
                        // remainders and keeps the default.
                        val lastTwoDigits = memberCount % 100
                        // Default noun, kept for counts ending in 0 or 5 to 9 and for last two
                        // digits 11 to 14.
                        var noun = "\u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432"
                        if (11 > lastTwoDigits || lastTwoDigits >= 15) {
                            if (lastDigit == 1) {
                                noun = "\u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a"
                            } else if (2 <= lastDigit && lastDigit < 5) {
                                noun = "\u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0430"
                            }
                        }
                        countText = memberCount.toString() + " " + noun
                        composer.endReplaceGroup()
                    }
                    // A public group shows the count text joined with an empty string. Any other
                    // group gets " · " followed by the localized label whose English argument is
                    // "closed".
                    val subtitle = ComposeHelpers.join(countText,
                        if (group.isPublic) ""
                        else ComposeHelpers.concat(" \u00b7 ",
                            localized("\u0437\u0430\u043a\u0440\u044b\u0442\u0430\u044f", "closed")))
                    val subtitleStyle = composer.consume(typographyLocal).n
                    V.e4_2.b(subtitle, null, s0.t_2.b(0.55f, composer.consume(colorSchemeLocal).q), 0L, null, null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586)
                    // Closes the column, so the Members label and button emitted next are children
                    // of the row, not of the column.
                    composer.endNode()

                    V.e4_2.b(localized("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438", "Members"), null,
                        composer.consume(colorSchemeLocal).a, 0L, null, Z0.y_2.k, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer.consume(typographyLocal).m, composer, 1572864, 0, 131002)
                    // The Members handler is keyed only on the group because it does not capture
                    // onGroupClick.
                    composer.startReplaceGroup(-1633490746)
                    val groupChanged = composer.changed(group)
                    var onMembersClick = composer.rememberedValue()
                    if (groupChanged || onMembersClick === empty) {
                        onMembersClick = ItemStateAction(1, group, state)
                        composer.updateRememberedValue(onMembersClick)
                    }
                    composer.endReplaceGroup()
                    V.z3_2.f(onMembersClick as () -> Unit, null, false, null, null, null, GroupListSlots.membersButton, composer, 1572864, 62)
                    // Closes the row, then the replace group opened at the start of the card.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every kind other than 0 takes this branch and expects the scope to be a y.k_2.
                val gridItemScope = itemScope as y.k_2
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(gridItemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val media = groups[itemIndex] as GroupMediaItem
                    composer.startReplaceGroup(113341767)
                    val id = media.id
                    // onGroupClick runs on every composition of this tile and is not cached. Its
                    // result must be a String, or the cast throws.
                    val url = onGroupClick(id) as String
                    val fileName = media.fileName
                    val contentScale = I0.j_2.a
                    val tileModifier = androidx.compose.foundation.a_2.b(
                        T0.b_2.D(androidx.compose.foundation.layout.a_2.d(Modifier, 1.0f), D.f_2.b(12)),
                        composer.consume(V.W_2.a).r, s0.J_2.a)
                    composer.startReplaceGroup(-1633490746)
                    val mediaChanged = composer.changed(media)
                    var onClick = composer.rememberedValue()
                    // Keyed only on media, so the state captured at first creation is reused for
                    // as long as media stays the same.
                    if (mediaChanged || onClick === Composer.Empty) {
                        onClick = ItemStateAction(20, media, state)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    MediaImages.mediaImage(url, fileName,
                        androidx.compose.foundation.a_2.f(tileModifier, false, null, null, onClick as () -> Unit, 15),
                        contentScale, composer, 1572864)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
