/*
 * Each ScreenContent instance acts as a composable lambda: the companion builds thirty fixed
 * instances numbered 0 to 29, and invoke uses the stored index to choose which icon, label, sample
 * layout or option list to emit into the Composer. Callers pass an instance wherever a (Composer,
 * Int) -> Unit slot is expected. The Int carries change bits that can cause the whole group to be
 * skipped. Labels come from Localizer.localized with a Russian and an English string. The three
 * picker branches read current values from UiPreferences or AppLanguage and hand a remembered
 * callback to AppUtils.optionList.
 */
package app.ui7

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextCalls.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.arrows.ArrowIcons2
import app.church.ui2.AppUtils
import app.dm.sync.ResourceUtils
import app.icons.ArrowIcons
import app.icons.ModerationIcons
import app.nav.NavIcons
import app.theme.ChurchTheme
import app.youth.ValueMapper
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Localizer
import com.bribero.church.data.UiPreferences
import s0.b
import Z.h
import Z.q
import V.a
import V.o
import V.w
import V.h
import V.q
import V.k
import Z.k
import Z0.k

/**
 * The only state is index, fixed at construction. The same companion instance can therefore be
 * passed to any number of call sites.
 */
class ScreenContent(val index: Int) : Function2<Composer, Int, Unit> {
    companion object {
        @JvmField val ArrowIconStart = ScreenContent(0)
        @JvmField val ArrowIconEnd = ScreenContent(1)
        @JvmField val TitleText = ScreenContent(2)
        @JvmField val DescriptionText = ScreenContent(3)
        @JvmField val ProfileEditorBody = ScreenContent(4)
        @JvmField val ThemePicker = ScreenContent(5)
        @JvmField val LanguagePicker = ScreenContent(6)
        @JvmField val MotionPicker = ScreenContent(7)
        @JvmField val ApproveButton = ScreenContent(8)
        @JvmField val RejectButton = ScreenContent(9)
        @JvmField val BackButton = ScreenContent(10)
        @JvmField val LeadingBoxIcon = ScreenContent(11)
        @JvmField val TrailingBoxIcon = ScreenContent(12)
        @JvmField val NextMonthButton = ScreenContent(13)
        @JvmField val PreviousMonthButton = ScreenContent(14)
        @JvmField val CommentTitleText = ScreenContent(15)
        @JvmField val SendButton = ScreenContent(16)
        @JvmField val RemoveReactionItem = ScreenContent(17)
        @JvmField val ReasonTitleText = ScreenContent(18)
        @JvmField val TrailingDeleteItem = ScreenContent(19)
        @JvmField val DeleteIcon = ScreenContent(20)
        @JvmField val ModeIconSlot = ScreenContent(21)
        @JvmField val DeleteContent = ScreenContent(22)
        @JvmField val EditText = ScreenContent(23)
        @JvmField val ShareText = ScreenContent(24)
        @JvmField val ReportText = ScreenContent(25)
        @JvmField val DeleteAsAdminItem = ScreenContent(26)
        @JvmField val ConfirmTrailing = ScreenContent(27)
        @JvmField val DeleteAsAdminButton = ScreenContent(28)
        @JvmField val CopyTextItem = ScreenContent(29)
    }

    /**
     * One call emits exactly one branch, chosen by index. The composable calls receive the same
     * composer, so all output lands in the caller's current group.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, it: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((it and 3) == 2 && composer.skipping) {
            // With it = 6, 6 and 3 gives 2, so if the composer also reports skipping, the group's
            // earlier output is kept and no branch runs.
            composer.skipToGroupEnd()
            return
        }
        // Index 29 and any value outside 0 to 28, including negatives, fall to else, so such an
        // index shows the copy-text label rather than throwing.
        when (index) {
            // A null content description leaves this icon without one. Branches 8, 9, 10, 13, 14
            // and 16 pass a localized description instead.
            0 -> Icon(ArrowIcons.start(), null, null, 0L, composer, 0x30, 12)
            1 -> Icon(ArrowIcons2.end(), null, null, 0L, composer, 0x30, 12)
            // Only the label is supplied; every other Text argument is null or zero.
            2 -> Text(Localizer.localized("Название", "Title"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe)
            3 -> Text(Localizer.localized("Описание", "Description"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe)
            4 -> {
                // Column layout node holding two "A" samples in theme text styles
                val measurePolicy = v.e0_2.a(v.j_2.a, l0.c_2.p, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = l0.a_2.d(composer, Modifier)
                val factory = K0.j_2.b
                // The node steps must stay in this order: start, create or reuse, set the measure
                // policy, locals, key hash and modifier, emit the children, then endNode. Moving
                // the children ahead of the setters or dropping endNode would unbalance the
                // composer's group structure.
                composer.startReusableNode()
                // inserting is true on first composition, so a node is built from factory; on
                // later passes the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setKeyHash = K0.j_2.g
                // The key hash is written only on insert or when the remembered value differs, so
                // an unchanged hash causes no update on recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Z.c_2.D(K0.j_2.d, composer, modifier)
                val typography = V.Y4_2.a
                // The first sample takes style o from the typography local. The second reads h and
                // also passes Z0.y_2.k in Text's font weight position, so the two samples render
                // differently.
                Text("A", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as V.X4_2).o, composer, 6, 0, 0x1fffe)
                val style = (composer.consume(typography) as V.X4_2).h
                Text("A", null, 0L, 0L, null, Z0.y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0x180006, 0, 0x1ffbe)
                composer.endNode()
            }
            5 -> {
                // Each pair holds a stored key first and a label second. The current appearance
                // value is passed next to the list.
                val options = listOf("system" to Localizer.localized("Системная", "System"), "light" to Localizer.localized("Светлая", "Light"), "dark" to Localizer.localized("Тёмная", "Dark"))
                val appearance = UiPreferences.appearance
                // A replace group with a fixed key wraps the remember. The callback is created
                // only while the slot holds Composer.Empty, and later recompositions get the same
                // object back, so optionList receives a stable lambda. Branches 6 and 7 follow the
                // same pattern.
                composer.startReplaceGroup(1849434622)
                var onSelect = composer.rememberedValue()
                if (onSelect == Composer.Empty) {
                    onSelect = ValueMapper(22)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                AppUtils.optionList(options, appearance, onSelect as (String) -> Unit, composer, 0x180)
            }
            6 -> {
                // The language names are plain strings that bypass Localizer, so they read the
                // same whatever the active language is.
                val options = listOf("ru" to "Русский", "en" to "English")
                val current = AppLanguage.current
                composer.startReplaceGroup(1849434622)
                var onSelect = composer.rememberedValue()
                if (onSelect == Composer.Empty) {
                    onSelect = ValueMapper(23)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                AppUtils.optionList(options, current, onSelect as (String) -> Unit, composer, 0x186)
            }
            7 -> {
                // The keys "system" and "always" are passed with UiPreferences.motion, in the same
                // key-then-label shape as the appearance list.
                val options = listOf("system" to Localizer.localized("Как в телефоне", "Follow phone setting"), "always" to Localizer.localized("Всегда включена", "Always on"))
                val motion = UiPreferences.motion
                composer.startReplaceGroup(1849434622)
                var onSelect = composer.rememberedValue()
                if (onSelect == Composer.Empty) {
                    onSelect = ValueMapper(26)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                AppUtils.optionList(options, motion, onSelect as (String) -> Unit, composer, 0x180)
            }
            // The tint is read through composer.consume from a composition local, so it follows
            // whatever value the surrounding theme provides.
            8 -> Icon(ResourceUtils.approveIcon(), Localizer.localized("Одобрить", "Approve"), null, (composer.consume(V.W_2.a) as V.V_2).a, composer, 0, 4)
            // The reject tint takes field q of the same local and passes it to s0.t_2.b together
            // with 0.6f.
            9 -> Icon(ModerationIcons.reject(), Localizer.localized("Отклонить", "Reject"), null, s0.t_2.b(0.6f, (composer.consume(V.W_2.a) as V.V_2).q), composer, 0, 4)
            10 -> Icon(NavIcons.back(), Localizer.localized("Назад", "Back"), null, 0L, composer, 0, 12)
            // Branches 11 and 12 share the same 21f modifier and the navy tint from ChurchTheme;
            // only the icon source differs.
            11 -> Icon(a.a_2.j(), null, androidx.compose.foundation.layout.c_2.m(Modifier, 21f), ChurchTheme.navyColor(composer), composer, 0x1b0, 0)
            12 -> Icon(a.a_2.h(), null, androidx.compose.foundation.layout.c_2.m(Modifier, 21f), ChurchTheme.navyColor(composer), composer, 0x1b0, 0)
            13 -> Icon(ArrowIcons.end(), Localizer.localized("Следующий месяц", "Next month"), null, ChurchTheme.navyColor(composer), composer, 0, 4)
            14 -> Icon(ResourceUtils.previousMonthIcon(), Localizer.localized("Предыдущий месяц", "Previous month"), null, ChurchTheme.navyColor(composer), composer, 0, 4)
            15 -> Text(Localizer.localized("Комментарий к фото", "Comment on this photo"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe)
            16 -> Icon(D5.n_2.w(), Localizer.localized("Отправить", "Send"), null, 0L, composer, 0, 12)
            // Labels 17, 20 and 28 and icons 22 and 26 all take color w from the same local, so
            // changing that field recolors all five together.
            17 -> Text(Localizer.localized("Убрать реакцию", "Remove reaction"), null, (composer.consume(V.W_2.a) as V.V_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffa)
            18 -> Text(Localizer.localized("Причина жалобы", "Reason for the report"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe)
            19 -> Icon(D5.n_2.n(), null, null, 0L, composer, 0x30, 12)
            20 -> Text(Localizer.localized("Удалить", "Delete"), null, (composer.consume(V.W_2.a) as V.V_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffa)
            21 -> Icon(a.a_2.i(), null, null, 0L, composer, 0x30, 12)
            22 -> Icon(ResourceUtils.deleteIcon(), null, null, (composer.consume(V.W_2.a) as V.V_2).w, composer, 0x30, 4)
            23 -> Text(Localizer.localized("Редактировать", "Edit"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe)
            24 -> Text(Localizer.localized("Поделиться", "Share"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe)
            25 -> Text(Localizer.localized("Пожаловаться", "Report"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe)
            26 -> Icon(ModerationIcons.delete(), null, null, (composer.consume(V.W_2.a) as V.V_2).w, composer, 0x30, 4)
            27 -> Icon(S5.a_2.q(), null, null, 0L, composer, 0x30, 12)
            28 -> Text(Localizer.localized("Удалить как администратор", "Delete as admin"), null, (composer.consume(V.W_2.a) as V.V_2).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffa)
            else -> Text(Localizer.localized("Скопировать текст", "Copy text"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe)
        }
    }
}
