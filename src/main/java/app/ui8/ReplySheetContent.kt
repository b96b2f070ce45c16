/*
 * Builds the reply sheet. An outer column holds a title with the reply count, a weighted reply
 * list, a separator, and an input column. The input column has an optional row of attached photos,
 * then a row with a photo button, a caption field and a send button. The caption and photo list
 * live in the caption and photos holders: the caption field's handler and the photo row are built
 * from them, and the submit action captures both together with photoUploader and onSubmit. Nodes
 * are nested by opening with f0 in the order outer column, input column, row and photo box. They
 * are closed in reverse, first by p(true) for the box and then by H_2.w for the other three, so
 * any added node must keep that pairing.
 */
package app.ui8

import V.X1_2
import V.X4_2
import V.Y4_2
import V.e4_2
import V.k3_2
import V.z3_2

import androidx.compose.foundation.layout.LayoutWeightElement

import com.bribero.church.data.localized

import app.ui7.g3_2

import app.pages.W1_2
import app.pages.f3_2
import s0.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.e
import Z.f
import Z.f0
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.c
import Z.c
import V.g
import V.q
import V.l
import Z0.l

/**
 * The reply list, the edit, delete, report and reply callbacks, and the permission flags go only
 * to the list content. The photo, caption, submit and isEnabled values go only to the input area.
 */
@Suppress("UNCHECKED_CAST")
class ReplySheetContent(
    val replies: List<*>,
    val canEdit: Boolean,
    val canDelete: Boolean,
    val onEdit: Function2<*, *, *>,
    val onDelete: Function2<*, *, *>,
    val onReport: Function2<*, *, *>,
    val onReply: Function1<*, *>,
    val tintColor: Long,
    val photos: Z.e0_2<List<*>>,
    val photoPicker: d.j_2<*, *>,
    val photoUploader: A0.a_2,
    val onSubmit: Function2<*, *, *>,
    val isEnabled: Boolean,
    val caption: Z.e0_2<String>
) : (v.u_2, Z.p_2, Int) -> Unit {

    override fun invoke(scope: v.u_2, composer: Z.p_2, changed: Int) {
        // Only when the 0x11 bits of changed equal 16 and D() returns true is the pass skipped
        // through U(). Any other mask draws the full sheet.
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            composer.U()
        } else {
            val modifier = l0.m_2.e
            val sheetModifier = v.d_2.l(
                androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    1.0f
                )
            )
            val verticalArrangement = v.j_2.c
            val horizontalAlignment = l0.c_2.q
            // The input column below builds its own policy from the same arrangement and alignment
            // instead of reusing this one.
            val columnPolicy = v.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val composerImpl = composer as Z.u_2
            val keyHash = composerImpl.T_3.hashCode()
            val localMap = composerImpl.l()
            val materialized = l0.a_2.d(composer, sheetModifier)
            val nodeFactory = K0.j_2.b
            // Outer column node
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = K0.j_2.f
            Z.c_2.D(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = K0.j_2.e
            Z.c_2.D(setLocalMap, composer, localMap)
            val setKeyHash = K0.j_2.g
            if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = K0.j_2.d
            Z.c_2.D(setModifier, composer, materialized)

            // With no replies the title is the bare label. Otherwise H_2.m receives the label, the
            // separator and the count, so three replies pass 3.
            val sheetTitle = if (replies.isEmpty()) localized("\u041e\u0442\u0432\u0435\u0442\u044b", "Replies")
            else V1.H_2.m(localized("\u041e\u0442\u0432\u0435\u0442\u044b", "Replies"), " \u00b7 ", replies.size)
            val titleStyle = (composerImpl.j(Y4_2.a) as X4_2).g
            val spacing = 8f
            e4_2.b(
                sheetTitle,
                androidx.compose.foundation.layout.a_2.q(modifier, 18f, 4f, 0.0f, spacing, 4),
                0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 1572912, 0, 131004
            )

            val listModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val weight = 1.0
            if (!(weight > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // A LayoutWeightElement with weight 1 and fill true makes the list take the column's
            // leftover height, keeping the title above it and the input below it.
            val weightedList = listModifier.c(LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true))
            val padding = 16f
            val contentPadding = androidx.compose.foundation.layout.a_2.a(padding, 0.0f, 2)
            composerImpl.b0(-1224400529)
            // The list content is rebuilt when any of these eight inputs reports a change or the
            // slot is empty. Otherwise the stored content is passed again.
            val listChanged = composerImpl.g(canEdit) or composerImpl.h(replies) or composerImpl.g(canDelete) or
                composerImpl.f(onEdit) or composerImpl.f(onDelete) or composerImpl.f(onReport) or
                composerImpl.f(onReply) or composerImpl.e(tintColor)
            var listContent = composerImpl.O()
            val empty = Z.o_2.a
            if (listChanged || listContent == empty) {
                listContent = A0_2(canEdit, replies, canDelete, onEdit, onDelete, onReport, onReply, tintColor)
                composerImpl.m0(listContent)
            }
            composerImpl.p(false)
            W1_2.d(
                weightedList, null, contentPadding, false, null, null, null, false, null,
                listContent as (Any?) -> Unit, composer, 384, 506
            )
            z3_2.e(null, 0.0f, s0.t_2.b(0.07f, (composerImpl.j(V.W_2.a) as V.V_2).q), composer, 0, 3)

            val inputModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                padding, 0.0f, 2
            )
            // Bottom padding keeps the input above the navigation bar
            val inputPadded = androidx.compose.foundation.layout.a_2.q(
                inputModifier, 0.0f, 10f, 0.0f,
                v.d_2.g(v.c_2.e(composer).e, composer).c() + 12, 5
            )
            // This second column node is opened while the outer column is still open, so it nests
            // inside it below the list.
            val inputPolicy = v.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val inputKeyHash = composerImpl.T_3.hashCode()
            val inputLocalMap = composerImpl.l()
            val inputMaterialized = l0.a_2.d(composer, inputPadded)
            // Input column node
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(setMeasurePolicy, composer, inputPolicy)
            Z.c_2.D(setLocalMap, composer, inputLocalMap)
            if (composerImpl.S_2 || composerImpl.O() != inputKeyHash) {
                g3_2.o(inputKeyHash, composerImpl, inputKeyHash, setKeyHash)
            }
            Z.c_2.D(setModifier, composer, inputMaterialized)

            composerImpl.b0(-1834784300)
            // The photo row and the 8-unit spacer after it are emitted only when at least one
            // photo is attached. The row's content is built once from the photos holder.
            if (!photos.value.isEmpty()) {
                val photoSpacing = v.j_2.g(spacing)
                composerImpl.b0(5004770)
                var photoRowContent = composerImpl.O()
                if (photoRowContent == empty) {
                    photoRowContent = f3_2(19, photos)
                    composerImpl.m0(photoRowContent)
                }
                composerImpl.p(false)
                W1_2.e(
                    null, null, null, false, photoSpacing, null, null, false, null,
                    photoRowContent as (Any?) -> Unit, composer, 805330944, 495
                )
                v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
            }
            composerImpl.p(false)

            val centerVertically = l0.c_2.o
            val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
            val rowKeyHash = composerImpl.T_3.hashCode()
            val rowLocalMap = composerImpl.l()
            val rowMaterialized = l0.a_2.d(composer, modifier)
            // Row node holding the photo button, text field and send button
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(setMeasurePolicy, composer, rowPolicy)
            Z.c_2.D(setLocalMap, composer, rowLocalMap)
            if (composerImpl.S_2 || composerImpl.O() != rowKeyHash) {
                g3_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            Z.c_2.D(setModifier, composer, rowMaterialized)

            val photoButtonModifier = T.b_2.D(androidx.compose.foundation.layout.c_2.m(modifier, 44f), D.f_2.a)
            // At most four photos can be attached
            val canAddPhoto = photos.value.size < 4
            composerImpl.b0(5004770)
            val pickerChanged = composerImpl.h(photoPicker)
            var pickPhoto = composerImpl.O()
            // The pick action is rebuilt only when photoPicker reports a change or the slot is
            // empty.
            if (pickerChanged || pickPhoto == empty) {
                pickPhoto = i3.m_2(photoPicker, 10)
                composerImpl.m0(pickPhoto)
            }
            composerImpl.p(false)
            val photoButton = androidx.compose.foundation.a_2.f(
                photoButtonModifier, canAddPhoto, null, null, pickPhoto as () -> Unit, 14
            )
            val boxPolicy = v.n_2.d(l0.c_2.i, false)
            val boxKeyHash = composerImpl.T_3.hashCode()
            val boxLocalMap = composerImpl.l()
            val boxMaterialized = l0.a_2.d(composer, photoButton)
            // Box node of the photo button
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(setMeasurePolicy, composer, boxPolicy)
            Z.c_2.D(setLocalMap, composer, boxLocalMap)
            if (composerImpl.S_2 || composerImpl.O() != boxKeyHash) {
                g3_2.o(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            Z.c_2.D(setModifier, composer, boxMaterialized)
            val photoIcon = M2.f_2.h()
            val addPhotoLabel = localized(
                "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0444\u043e\u0442\u043e",
                "Add photo"
            )
            composerImpl.b0(1850188427)
            // Uses the same four-photo limit as canAddPhoto. Below it the icon takes tintColor,
            // and at four or more it takes the value computed from 0.3f and the theme color.
            val iconTint = if (photos.value.size < 4) tintColor
            else s0.t_2.b(0.3f, (composerImpl.j(V.W_2.a) as V.V_2).q)
            composerImpl.p(false)
            X1_2.a(
                384, 0, iconTint, composer, addPhotoLabel,
                androidx.compose.foundation.layout.c_2.m(modifier, 22f), photoIcon
            )
            // Closes the photo button's box node before the spacer and the caption field are added
            // to the row.
            composerImpl.p(true)
            v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6f))

            val captionText = caption.value
            val fieldShape = D.f_2.b(24)
            if (!(weight > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            val fieldWeight = LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true)
            composerImpl.b0(5004770)
            var onCaptionChange = composerImpl.O()
            // The caption handler is built from the caption holder only when the slot is empty,
            // then stored and reused.
            if (onCaptionChange == empty) {
                onCaptionChange = f3_2(20, caption)
                composerImpl.m0(onCaptionChange)
            }
            composerImpl.p(false)
            k3_2.b(
                captionText, onCaptionChange as (Any?) -> Unit, fieldWeight, false, false, null, null, m_2.c,
                null, null, null, null, null, false, null, null, null, false, 4, 0, null, fieldShape, null,
                composer, 12582960, 100663296, 0, 6029176
            )
            v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))

            val sendModifier = androidx.compose.foundation.layout.c_2.m(modifier, 52f)
            composerImpl.b0(-1224400529)
            // Only photoUploader and onSubmit are checked here. The caption and photos holders are
            // captured as they stand whenever the action is built.
            val submitChanged = composerImpl.h(photoUploader) or composerImpl.f(onSubmit)
            var submit = composerImpl.O()
            if (submitChanged || submit == empty) {
                submit = N2.n_2(photoUploader, onSubmit, caption, photos, 27)
                composerImpl.m0(submit)
            }
            composerImpl.p(false)
            // The send button receives isEnabled directly, so whether it can be pressed depends on
            // the caller's flag and not on the caption or photos.
            z3_2.c(submit as () -> Unit, sendModifier, isEnabled, null, null, null, m_2.d, composer, 1572912)
            // Closes the row, the input column and the outer column
            V1.H_2.w(composerImpl, true, true, true)
        }
    }
}
