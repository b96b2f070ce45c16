/*
 * Builds Compose UI for the church app: confirm and info dialogs, a date picker field, text and
 * attachment send sheets, an announcement widget and a start-time pill. It also holds unrelated
 * helpers for corner radii, confirmation text from a dry run, map chunking, byte writes and a
 * sign-in Bundle. Each composable takes the composer and a changed bit set and fills two-bit flag
 * slots per argument. It then either calls impl.U() or emits its content. On both paths it stores
 * a restart lambda that carries its original arguments. checkConfirmation is a suspend helper
 * whose GuardQuestion result is the type showConfirmDialog displays; the other helpers share no
 * state.
 */
package app.ui.compose

import android.content.Context
import android.os.Bundle

import app.confirm.ConfirmButtonLambda
import app.dialogs.ComposerOutlines
import app.dialogs.DialogActionLambda
import app.dialogs.SendSheetRestartLambda
import app.dialogs.SimpleSendRestartLambda
import app.dialogs.TextActionRestartLambda
import app.dialogs.TitleBodyRestartLambda
import app.events.EventRestartLambda
import app.glance.WidgetRestartLambda
import app.pages.GuardQuestion
import app.pages.PagesRestartLambda
import app.pages.PagesTextLambda
import app.pages.QuestionTextLambda
import app.sheets.AttachmentsSetter as StateSetter // app/pages/StateSetter.kt is still out
import app.send.SimpleSendContent
import app.sheets.SendSheetContent
import app.sheets.SheetColors
import app.widget.AnnouncementContentLambda
import app.widget.WidgetUtils

import com.bribero.church.R
import com.bribero.church.data.ApiException
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.DryRun
import com.bribero.church.data.Localizer
import com.bribero.church.data.ServerErrors
import com.bribero.church.data.WidgetChurch
import com.bribero.church.data.WidgetService
import s0.b
import l0.c
import l6.n
import Z.A
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.W
import Z.b0
import Z.c
import Z.d
import Z.d0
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
import Z.t
import V.b
import V.m
import V.n
import V.o
import V.j
import X5.b
import V.r
import Z0.m
import r0.e
import r0.f
import r0.g
import r0.h
import X5.e
import X5.f
import w5.b

/** Composables and small helpers for the church app. */
object ChurchComposables {

    /**
     * Shows a dialog for a GuardQuestion. The question feeds two QuestionTextLambda instances, 0
     * and 1. onCancel is passed as the first argument and also wrapped in a DialogActionLambda;
     * onConfirm goes into a ConfirmButtonLambda.
     */
    @JvmStatic
    fun showConfirmDialog(question: GuardQuestion, onConfirm: () -> Unit, onCancel: () -> Unit, composer: Z.p_2, changed: Int) {
        val impl = composer as Z.u_2
        impl.d0(-1851719170)
        // Changed-flags for the arguments, as the Compose runtime expects them.
        var dirty = if ((changed and 6) == 0) (if (impl.f(question)) 4 else 2) or changed else changed
        // Each argument owns a slot: 6 for question, 0x30 for onConfirm, 0x180 for onCancel. A
        // slot is filled only when the caller left it zero. It takes the higher value when impl.f
        // or impl.h returns true and the lower otherwise; for example, changed 0 with three false
        // results gives 2 | 16 | 128 = 146.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.h(onConfirm)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.h(onCancel)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the low bit of each slot, and equality with 146 needs bit 0 clear
        // with each low bit set. So slot values 2 or 6, 16 or 48, and 128 or 384 pass, while 4, 32
        // or 256 go straight to the else branch. Only when they pass is impl.D() consulted; if it
        // returns true, impl.U() runs instead of the dialog.
        if ((dirty and 0x93) == 146 && impl.D()) {
            impl.U()
        } else {
            // Shifting the flags right by 6 and masking with 0xe moves onCancel's slot into the
            // lowest slot, matching onCancel's place as the first argument; for example, 256
            // becomes 4.
            V.z3_2.a(
                onCancel, h0.d_2.e(1347250870, ConfirmButtonLambda(20, onConfirm, question), impl), null,
                h0.d_2.e(762479220, DialogActionLambda(onCancel, 22), impl), null,
                h0.d_2.e(177707570, QuestionTextLambda(question, 0), impl),
                h0.d_2.e(-114678255, QuestionTextLambda(question, 1), impl), null,
                0L, 0L, 0L, 0L, 0.0f, null, impl,
                ((dirty shr 6) and 0xe) or 0x1b0c30, 0, 16276
            )
        }
        // This runs on both branches. When impl.t() returns an object, its d field receives a
        // lambda holding the three arguments and the caller's changed value, not the computed
        // flags.
        val scope = impl.t()
        if (scope != null) {
            scope.d = PagesRestartLambda(question, onConfirm, onCancel, changed, 3)
        }
    }

    /**
     * Same shape as showConfirmDialog, but with title and body text in two PagesTextLambda
     * instances, 13 and 14. Only one action lambda is supplied, wrapping onDismiss, so the slot
     * that held the second action there is null here.
     */
    @JvmStatic
    fun showInfoDialog(title: String, body: String, onDismiss: () -> Unit, composer: Z.p_2, changed: Int) {
        val impl = composer as Z.u_2
        impl.d0(1626586690)
        // title and body are tested with impl.f and onDismiss with impl.h, filling the same 6,
        // 0x30 and 0x180 slots.
        var dirty = if ((changed and 6) == 0) (if (impl.f(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.f(body)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.h(onDismiss)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && impl.D()) {
            impl.U()
        } else {
            // ((dirty shr 6) and 0xe) lifts onDismiss's slot into the first slot, matching its
            // position as the first argument.
            V.z3_2.a(
                onDismiss, h0.d_2.e(1524901514, DialogActionLambda(onDismiss, 23), impl), null, null, null,
                h0.d_2.e(-1039443058, PagesTextLambda(title, 13), impl),
                h0.d_2.e(-1680529201, PagesTextLambda(body, 14), impl), null,
                0L, 0L, 0L, 0L, 0.0f, null, impl, ((dirty shr 6) and 0xe) or 0x1b0030, 0, 16284
            )
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = TitleBodyRestartLambda(title, body, onDismiss, changed, 4)
        }
    }

    /**
     * cornerRadius packs two 32-bit float patterns, x in the upper half and y in the lower. Both
     * halves are unpacked and packed back in the same positions, so radius has the same bits as
     * cornerRadius. That one value is passed in all four trailing positions after the edges.
     */
    @JvmStatic
    fun createUniformCorners(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): r0.d_2 {
        val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
        val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
        // Masking the y half stops sign extension of a negative Int from overwriting the x bits in
        // the upper half.
        val radius = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
        return r0.d_2(left, top, right, bottom, radius, radius, radius, radius)
    }

    /**
     * Builds the announcement widget for church. A tap opens the next announcement, or the
     * calendar when there is no church or no next item. AnnouncementContentLambda receives next,
     * church and context for the inner content.
     */
    @JvmStatic
    fun showAnnouncementWidget(context: Context, church: WidgetChurch?, composer: Z.p_2, changed: Int) {
        val impl = composer as Z.u_2
        impl.d0(-806460041)
        val dirty = if ((changed and 6) == 0) (if (impl.h(context)) 4 else 2) or changed else changed
        // This is the usual flag check in one expression: context fills slot 6 and church slot
        // 0x30. Mask 0x13 against 18 needs bit 0 clear and both low slot bits set, as in 2 | 16 =
        // 18.
        if (((if ((changed and 0x30) == 0) dirty or (if (impl.h(church)) 32 else 16) else dirty) and 0x13) == 18 && impl.D()) {
            impl.U()
        } else {
            val next = church?.next
            val modifier = N3.b_2.a0(T1.c_2.V(U1.b_2.l0(T1.m_2.a), T1.a_2(R.drawable.widget_surface)), 16, 14)
            val destination = if (next != null) "fmc://announcement/${next.id}" else "fmc://calendar"
            T1.r_2.m(
                U1.b_2.Z(modifier, WidgetUtils.openAction(context, destination)), 0, 0,
                h0.d_2.e(149978733, AnnouncementContentLambda(next, church, context, 0), impl), impl, 3072
            )
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = WidgetRestartLambda(changed, 23, context, church)
        }
    }

    /**
     * Shows a heading above a tappable field that displays date formatted for the app language and
     * calls onPick on tap. label starts as the raw date and is replaced only when date is blank or
     * parses completely.
     */
    @JvmStatic
    fun showDatePickerField(date: String, onPick: () -> Unit, composer: Z.p_2, changed: Int) {
        var label = date
        val impl = composer as Z.u_2
        impl.d0(393132484)
        val dirty = if ((changed and 6) == 0) (if (impl.f(date)) 4 else 2) or changed else changed
        if (((if ((changed and 0x30) == 0) dirty or (if (impl.h(onPick)) 32 else 16) else dirty) and 0x13) == 18 && impl.D()) {
            impl.U()
        } else {
            // The column here and the box below follow one sequence. It calls impl.f0(), then
            // impl.k(constructor) when impl.S_2 is true or impl.p0() otherwise. It then sets the
            // measure policy, the local map, the key hash when needed and the materialized
            // modifier. The two impl.p(true) calls at the end are matched one-to-one with these
            // two impl.f0() calls, so keep the counts equal when editing.
            val companion = l0.m_2.e
            val columnModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 0.0f, 0.0f, 6, 7)
            val centerHorizontally = l0.c_2.s
            val columnPolicy = v.s_2.a(v.j_2.g(3), centerHorizontally, impl, 54)
            val keyHash = impl.T_3.hashCode()
            val localMap = impl.l()
            val columnMaterialized = l0.a_2.d(impl, columnModifier)
            val constructor = K0.j_2.b
            impl.f0()
            if (impl.S_2) {
                impl.k(constructor)
            } else {
                impl.p0()
            }
            val setMeasurePolicy = K0.j_2.f
            Z.c_2.D(setMeasurePolicy, impl, columnPolicy)
            val setLocalMap = K0.j_2.e
            Z.c_2.D(setLocalMap, impl, localMap)
            val setKeyHash = K0.j_2.g
            // The key hash is applied only when impl.S_2 is true or impl.O() returns something
            // other than keyHash.
            if (impl.S_2 || impl.O() != keyHash) {
                ComposerOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = K0.j_2.d
            Z.c_2.D(setModifier, impl, columnMaterialized)
            // Localizer.localized is given the Russian text first and the English text second, as
            // everywhere in this object.
            val heading = Localizer.localized("СЛУЖЕНИЕ", "SERVICE")
            val fontSize = T0.b_2.T(10)
            val lineHeight = T0.b_2.T(12)
            val bold = Z0.y_2.m
            val letterSpacing = T0.b_2.S(1.2)
            val localColors = V.W_2.a
            V.e4_2.b(
                heading, null, s0.t_2.b(0.6f, (impl.j(localColors) as V.V_2).o), fontSize, null, bold, null, letterSpacing,
                null, null, lineHeight, 0, false, 0, 0, null, null, impl, 102260736, 48, 259754
            )
            // The field's click setup receives onPick together with a localized description of the
            // action.
            val fieldModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.b(
                        T0.b_2.D(androidx.compose.foundation.layout.c_2.f(companion, 34), D.f_2.a),
                        s0.t_2.b(0.08f, (impl.j(localColors) as V.V_2).o), s0.J_2.a
                    ),
                    false, Localizer.localized("Выбрать дату служения", "Choose service date"), S0.h_2(0), onPick, 9
                ),
                12, 0.0f, 2
            )
            val boxPolicy = v.n_2.d(l0.c_2.i, false)
            val boxKeyHash = impl.T_3.hashCode()
            val boxLocalMap = impl.l()
            val boxMaterialized = l0.a_2.d(impl, fieldModifier)
            impl.f0()
            if (impl.S_2) {
                impl.k(constructor)
            } else {
                impl.p0()
            }
            Z.c_2.D(setMeasurePolicy, impl, boxPolicy)
            Z.c_2.D(setLocalMap, impl, boxLocalMap)
            if (impl.S_2 || impl.O() != boxKeyHash) {
                ComposerOutlines.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            Z.c_2.D(setModifier, impl, boxMaterialized)
            // Blank covers both empty and whitespace-only input, and both show the localized
            // prompt.
            if (date.isBlank()) {
                label = Localizer.localized("Выбрать дату", "Pick a date")
            } else {
                // Expects "yyyy-MM-dd..."; anything else is shown as given.
                val parts = date.take(10).split("-")
                // take(10) keeps only the date part, so any time suffix is ignored. Anything that
                // is not three dash-separated pieces leaves label as the full raw string, suffix
                // included.
                if (parts.size == 3) {
                    val year = parts[0]
                    val month = parts[1].toIntOrNull()
                    if (month != null) {
                        // month - 1 maps 1 to 12 onto indexes 0 to 11, so a month piece of 03
                        // picks index 2. A month of 0 or 13 is out of range, getOrNull returns
                        // null and the raw date stays.
                        val monthName = Localizer.shortMonthNames.getOrNull(month - 1)
                        if (monthName != null) {
                            // toIntOrNull drops leading zeros, so a day piece of 05 prints as 5.
                            // The year piece is printed exactly as given, without parsing.
                            val day = parts[2].toIntOrNull()
                            if (day != null) {
                                val builder: StringBuilder
                                // English order is month name, day, comma, year; other languages
                                // use day, month name, year and the suffix г.
                                if (AppLanguage.isEnglish()) {
                                    builder = StringBuilder()
                                    builder.append(monthName)
                                    builder.append(" ")
                                    builder.append(day)
                                    builder.append(", ")
                                    builder.append(year)
                                } else {
                                    builder = StringBuilder()
                                    builder.append(day)
                                    builder.append(" ")
                                    builder.append(monthName)
                                    builder.append(" ")
                                    builder.append(year)
                                    builder.append(" г.")
                                }
                                label = builder.toString()
                            }
                        }
                    }
                }
            }
            val labelStyle = (impl.j(V.Y4_2.a) as V.X4_2).j
            V.e4_2.b(
                label, null, (impl.j(localColors) as V.V_2).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, labelStyle, impl, 0, 24576, 114682
            )
            // These are two closing calls, one for each impl.f0() above: the box first, then the
            // column.
            impl.p(true)
            impl.p(true)
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = TextActionRestartLambda(date, onPick, changed, 9)
        }
    }

    /**
     * Shows a pill with the service start time. It uses startsAt formatted by
     * WidgetUtils.formatTime, or the first 16 characters of the raw string when parseStartsAt
     * returns null.
     */
    @JvmStatic
    fun showStartsAtPill(service: WidgetService, composer: Z.p_2, changed: Int) {
        val impl = composer as Z.u_2
        impl.d0(445085942)
        // With a single argument, the mask is 3 and the expected value is 2, the one-slot form of
        // the checks elsewhere.
        if (((if ((changed and 6) == 0) (if (impl.f(service)) 4 else 2) or changed else changed) and 3) == 2 && impl.D()) {
            impl.U()
        } else {
            val startsAtMillis = WidgetUtils.parseStartsAt(service.startsAt)
            val time = startsAtMillis?.let { WidgetUtils.formatTime(it) } ?: service.startsAt.take(16)
            T3.j_2.M(
                N3.b_2.a0(T1.c_2.V(T1.m_2.a, T1.a_2(R.drawable.widget_pill)), 12, 6), 0, 1,
                h0.d_2.e(1473403154, V.f1_2(time, 15), impl), impl, 3072, 2
            )
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = EventRestartLambda(changed, 12, service)
        }
    }

    /**
     * Shows a send sheet that keeps typed text and a list of attachments picked through a
     * launcher. It passes both, plus onSend, onDismiss and whether sending is allowed, into
     * SendSheetContent.
     */
    @JvmStatic
    fun showSendDialog(onDismiss: () -> Unit, onSend: (String, List<String>) -> Unit, composer: Z.p_2, changed: Int) {
        val impl = composer as Z.u_2
        impl.d0(311798751)
        val dirty = if ((changed and 6) == 0) (if (impl.h(onDismiss)) 4 else 2) or changed else changed
        val dirty2 = if ((changed and 0x30) == 0) dirty or (if (impl.h(onSend)) 32 else 16) else dirty
        if ((dirty2 and 0x13) == 18 && impl.D()) {
            impl.U()
        } else {
            // Each of the three blocks reads impl.O() and creates its value only when that returns
            // the Z.o_2.a object, then hands the value to impl.m0. Text starts as an empty string
            // and attachments as an empty list.
            impl.b0(1849434622)
            var textValue = impl.O()
            val empty = Z.o_2.a
            if (textValue === empty) {
                textValue = Z.c_2.x("")
                impl.m0(textValue)
            }
            val text = textValue as Z.e0_2<Any?>
            impl.p(false)
            impl.b0(1849434622)
            var attachmentsValue = impl.O()
            if (attachmentsValue === empty) {
                attachmentsValue = Z.c_2.x(emptyList<Any?>())
                impl.m0(attachmentsValue)
            }
            val attachments = attachmentsValue as Z.e0_2<Any?>
            impl.p(false)
            val contract = g.a_2(6)
            impl.b0(5004770)
            var resultValue = impl.O()
            if (resultValue === empty) {
                // StateSetter is built around attachments and serves as the launcher's result
                // callback.
                resultValue = StateSetter(14, attachments)
                impl.m0(resultValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onResult = resultValue as (Any?) -> Unit
            impl.p(false)
            val launcher = U1.b_2.A0(contract, onResult, impl, 48)
            val sheetColor = SheetColors.sheetColor(impl)
            // Sending is allowed when the text has a non-whitespace character or at least one
            // attachment exists. Text of only spaces with no attachments gives false; empty text
            // with one attachment gives true.
            val canSend = !(text.value as String).isBlank() || !(attachments.value as List<*>).isEmpty()
            // (dirty2 and 0xe) forwards onDismiss's slot unchanged, since onDismiss is also the
            // first argument here.
            app.glass.I_2.b(
                onDismiss, null, null, f3.f_2.a(impl), 0L, null, null,
                h0.d_2.e(814423238, SendSheetContent(sheetColor, onSend, onDismiss, canSend, text, attachments, launcher), impl),
                impl, (dirty2 and 0xe) or 0xc00000, 118
            )
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = SendSheetRestartLambda(onDismiss, onSend, changed, 2)
        }
    }

    /**
     * A text-only form of showSendDialog with no attachments or launcher. changed comes first in
     * the parameter list, unlike every other composable here, yet the slots still follow onDismiss
     * and then onSend.
     */
    @JvmStatic
    fun showSimpleSendDialog(changed: Int, onDismiss: () -> Unit, onSend: (String) -> Unit, composer: Z.p_2) {
        val impl = composer as Z.u_2
        impl.d0(-769815963)
        val dirty = if ((changed and 6) == 0) (if (impl.h(onDismiss)) 4 else 2) or changed else changed
        val dirty2 = if ((changed and 0x30) == 0) dirty or (if (impl.h(onSend)) 32 else 16) else dirty
        if ((dirty2 and 0x13) == 18 && impl.D()) {
            impl.U()
        } else {
            impl.b0(1849434622)
            var textValue = impl.O()
            // The text holder is created only when impl.O() returns Z.o_2.a, and it starts as an
            // empty string.
            if (textValue === Z.o_2.a) {
                textValue = Z.c_2.x("")
                impl.m0(textValue)
            }
            val text = textValue as Z.e0_2<Any?>
            impl.p(false)
            val sheetColor = SheetColors.sheetColor(impl)
            app.glass.I_2.b(
                onDismiss, null, null, f3.f_2.a(impl), 0L, null, null,
                h0.d_2.e(1215978892, SimpleSendContent(sheetColor, onSend, onDismiss, text, 3), impl),
                impl, (dirty2 and 0xe) or 0xc00000, 118
            )
        }
        val scope = impl.t()
        if (scope != null) {
            scope.d = SimpleSendRestartLambda(onDismiss, onSend, changed, 5)
        }
    }

    /**
     * Reads b, the first element of its f and that element's b, forcing each nullable step
     * non-null, so a null at either step throws NullPointerException. An empty f fails at index 0
     * and a mismatched type fails its cast. The result pairs the element's e, cast to X5.c_2, with
     * the element itself.
     */
    @JvmStatic
    fun w5.a_2.firstTypeArgument(): w5.a_2 {
        val type = b!!
        val argument = (type.f[0] as X5.n_2).b!!
        val classifier = argument.e as X5.c_2<*>
        return w5.a_2(classifier, argument)
    }

    /**
     * Runs the dry run from [requester] and returns the question to ask before going on,
     * or null when no confirmation is needed or the server is an older one.
     */
    @JvmStatic
    suspend fun checkConfirmation(requester: suspend () -> Result<DryRun>, title: String, confirm: String): GuardQuestion? {
        // A failed result is rethrown unless ServerErrors.isOlderServer accepts it, in which case
        // null is returned and no question is formed.
        val result = requester()
        val error = result.exceptionOrNull()
        if (error != null) {
            if (!ServerErrors.isOlderServer(error)) {
                throw error
            }
            return null
        }
        // getOrThrow cannot throw here, because the failure case has already returned or thrown.
        val dry = result.getOrThrow()
        val refused = dry.refused
        // A refusal becomes an ApiException with status 403 carrying the server's detail and code.
        // It is thrown before needsConfirm is even read.
        if (refused != null) {
            throw ApiException(403, refused.detail, code = refused.code)
        }
        if (!dry.needsConfirm) {
            return null
        }
        // In English, lose 1 gives the singular sentence. Lose 3 with keepManagers 2 adds the
        // plural admin sentence, while keepManagers of 0 or less adds none. Both languages are
        // built on every call and Localizer.localized picks one.
        val lose = dry.lose
        val keepManagers = dry.keepManagers
        val builder = StringBuilder()
        builder.append(if (lose == 1) "1 person will stop seeing this page." else "$lose people will stop seeing this page.")
        if (keepManagers > 0) {
            builder.append(if (keepManagers == 1) " 1 admin keeps it." else " $keepManagers admins keep it.")
        }
        val english = builder.append(" You can undo this in Activity.").toString()
        val builder2 = StringBuilder()
        // Russian plural forms depend on the last one and two digits.
        val loseMod10 = lose % 10
        // Examples: lose 21 has mod10 1 and mod100 21, so it takes the first form, and lose 3
        // takes the second. Lose 12 has mod10 2, but mod100 12 lies in 12 to 14, so it takes the
        // third form, as do 5 and 11.
        val loseMod100 = lose % 100
        builder2.append(
            "$lose " + (if (loseMod10 == 1 && loseMod100 != 11) "человек перестанет"
            else if (2 <= loseMod10 && loseMod10 < 5 && (12 > loseMod100 || loseMod100 >= 15)) "человека перестанут"
            else "человек перестанут") + " видеть эту страницу."
        )
        // The admin word has only two forms here. keepManagers 21 ends in 1 but not 11, so it
        // takes the first; 11, 2 and 5 all take the second.
        if (keepManagers > 0) {
            builder2.append(
                " Она останется у " + keepManagers + " " +
                    (if (keepManagers % 10 == 1 && keepManagers % 100 != 11) "администратора" else "администраторов") + "."
            )
        }
        val body = Localizer.localized(builder2.append(" Отменить можно в «Изменениях».").toString(), english)
        // title and confirm pass through unchanged; only the body depends on the dry run.
        return GuardQuestion(title, body, confirm)
    }

    // True when all four corners share one radius whose x and y are equal.
    @JvmStatic
    fun isUniformColor(roundRect: r0.d_2): Boolean {
        // ushr 32 yields the upper half of e and the mask the lower half, so the first test
        // compares the two packed patterns exactly. e must then equal f, g and h bit for bit.
        // Because raw bits are compared, values that are equal as floats but differ in bits, such
        // as 0f and -0f, count as different.
        val topLeft = roundRect.e
        return (topLeft ushr 32) == (topLeft and 0xffffffffL) && topLeft == roundRect.f && topLeft == roundRect.g && topLeft == roundRect.h
    }

    // Hands the entries of the map to the action in chunks of at most 999.
    @JvmStatic
    fun <K, V> forEachChunk(map: HashMap<K, V>, action: (HashMap<K, V>) -> Unit) {
        // A single map instance is reused and cleared right after each full call, so action must
        // copy anything it keeps rather than hold the map. With 2000 entries, action sees 999,
        // then 999, then 2; an empty map never calls it.
        val chunk = HashMap<K, V>(999)
        val iterator = map.keys.iterator()
        var count = 0
        while (iterator.hasNext()) {
            val key = iterator.next()
            @Suppress("UNCHECKED_CAST")
            chunk[key] = map[key] as V
            count++
            if (count == 999) {
                action(chunk)
                chunk.clear()
                count = 0
            }
        }
        // Pass along the last, smaller chunk.
        if (count > 0) {
            action(chunk)
        }
    }

    @JvmStatic
    fun createAudienceLabels(page: String): Pair<String, String> {
        // The page name is wrapped in «» in Russian and left bare in English. The pair holds the
        // question first and the button text second.
        val question = Localizer.localized("Изменить, кто видит «$page»?", "Change who sees $page?")
        val action = Localizer.localized("Сменить", "Change")
        return Pair(question, action)
    }

    @JvmStatic
    fun writeBytes(sink: l6.a_2, buffer: ByteArray) {
        // Always passes the whole array from offset 0; an empty array gives length 0.
        sink.n(buffer, 0, buffer.size)
    }

    @JvmStatic
    fun buildSignInBundle(nonce: String?): Bundle {
        // Fills the Bundle with keys from the com.google.android.libraries.identity.googleid
        // namespace used by the Sign in with Google option. nonce is stored as given, null
        // included; the hosted-domain filter is null, auto-select is on, and the token subtype
        // names the SIWG credential type.
        val bundle = Bundle()
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", "")
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", nonce)
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
        bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
        bundle.putString(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
        )
        return bundle
    }
}
