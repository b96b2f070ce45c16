/*
 * Serves a fixed set of small composable UI blocks from one class. Each instance holds an integer
 * index, and Content branches on it to emit one of several blocks: a localized button label, a
 * divider, a padded spinner, an empty-state placeholder, a list of settings entries or a
 * scrollable privacy sheet. The companion exposes preset instances, so callers can pass a shared
 * object instead of building a new lambda. When used as a three-argument function, invoke renders
 * Content with the supplied composer, and the index fixed at construction is the only state. Every
 * visible string except one heading goes through Localizer.localized, with the Russian text first
 * and the English text second.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Animation
import androidx.compose.material.icons.rounded.Contrast
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import Z.withComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import app.chat.ChatIcons
import app.components.EmptyStateText
import app.components.PrivacySection
import app.home2.SectionHeader
import app.graphics.ContentIcons
import app.groups.GroupIcons
import app.icons.ChurchIcons
import app.symbols.SettingsIcons
import app.theme.ChurchTheme
import com.bribero.church.data.ContextAction
import com.bribero.church.data.Localizer
import com.bribero.church.data.UiPreferences

/**
 * Shared composable content blocks (button labels, list items, sheets), selected by [index].
 */
class ContentFactory(
    val index: Int
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Each preset is only an index, so its name does not decide what renders; the when branch in
     * Content does. For example, MemberRowContent (11) shows a progress spinner and
     * SettingsSheetContent (29) reaches the else branch. Renumbering entries changes what every
     * call site shows.
     */
    companion object {
        @JvmField val RetryEnglish = ContentFactory(0)
        @JvmField val RetryRussian = ContentFactory(1)
        @JvmField val CancelDialogEnglish = ContentFactory(2)
        @JvmField val DeleteAction = ContentFactory(3)
        @JvmField val BlockAction = ContentFactory(4)
        @JvmField val OkAction = ContentFactory(5)
        @JvmField val CancelSheetAction = ContentFactory(6)
        @JvmField val CancelPickerAction = ContentFactory(7)
        @JvmField val UnblockAction = ContentFactory(8)
        @JvmField val CancelConfirmAction = ContentFactory(9)
        @JvmField val ListItemContent = ContentFactory(10)
        @JvmField val MemberRowContent = ContentFactory(11)
        @JvmField val DeleteConfirmAction = ContentFactory(12)
        @JvmField val CancelPromptAction = ContentFactory(13)
        @JvmField val DoneAction = ContentFactory(14)
        @JvmField val DoneDialogAction = ContentFactory(15)
        @JvmField val CancelAlternateAction = ContentFactory(16)
        @JvmField val CancelListAction = ContentFactory(17)
        @JvmField val DoneSheetAction = ContentFactory(18)
        @JvmField val StartConversationPrompt = ContentFactory(19)
        @JvmField val NoMessagesPlaceholder = ContentFactory(20)
        @JvmField val LoadingGroupsPlaceholder = ContentFactory(21)
        @JvmField val NoGroupsPlaceholder = ContentFactory(22)
        @JvmField val NewGroupButton = ContentFactory(23)
        @JvmField val CreateAction = ContentFactory(24)
        @JvmField val CommunityHeader = ContentFactory(25)
        @JvmField val LoadingMembersPlaceholder = ContentFactory(26)
        @JvmField val MeCardContent = ContentFactory(27)
        @JvmField val PrivacyPolicyAction = ContentFactory(28)
        @JvmField val SettingsSheetContent = ContentFactory(29)
    }

    // The Java holders hand the instances to composableLambdaInstance, which calls this form.
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = withComposer(composer) { Content(scope) }

    // scope is the receiver of the hosting layout lambda (row, column or lazy item)
    @Composable
    fun Content(scope: Any?) {
        // Indexes 0 through 28 each have an explicit branch. Any other value, including 29,
        // negatives or anything larger, renders the privacy sheet. Several branches produce
        // identical output (2, 6, 7, 9, 13, 16 and 17 all show Cancel, and 14, 15 and 18 show
        // Done), so editing one of them leaves the others unchanged.
        when (index) {
            // Indexes 0 and 1 both read Retry in English but use different Russian wording.
            0 -> Text(Localizer.localized("Ещё раз", "Retry"))
            1 -> Text(Localizer.localized("Повторить", "Retry"))
            2 -> Text(Localizer.localized("Отмена", "Cancel"))
            // The destructive labels at 3, 4 and 12 take the theme's error colour, while Unblock
            // at 8 keeps the default text colour.
            3 -> Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error)
            4 -> Text(Localizer.localized("Заблокировать", "Block"), color = MaterialTheme.colorScheme.error)
            5 -> Text(Localizer.localized("Хорошо", "OK"))
            6 -> Text(Localizer.localized("Отмена", "Cancel"))
            7 -> Text(Localizer.localized("Отмена", "Cancel"))
            8 -> Text(Localizer.localized("Разблокировать", "Unblock"))
            9 -> Text(Localizer.localized("Отмена", "Cancel"))
            // Renders only a divider in the theme's dim colour, with no text.
            10 -> HorizontalDivider(color = ChurchTheme.dimColor())
            // A full-width box padded 36 dp on every side centres a 26 dp spinner, so the block is
            // 26 + 2 × 36 = 98 dp tall while loading.
            11 -> Box(
                modifier = Modifier.fillMaxWidth().padding(36.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.size(26.dp), strokeWidth = 2.dp)
            }
            12 -> Text(Localizer.localized("Удалить", "Delete"), color = MaterialTheme.colorScheme.error)
            13 -> Text(Localizer.localized("Отмена", "Cancel"))
            14 -> Text(Localizer.localized("Готово", "Done"))
            15 -> Text(Localizer.localized("Готово", "Done"))
            16 -> Text(Localizer.localized("Отмена", "Cancel"))
            17 -> Text(Localizer.localized("Отмена", "Cancel"))
            18 -> Text(Localizer.localized("Готово", "Done"))
            19 -> EmptyStateText(
                ChatIcons.Message,
                Localizer.localized("Начните личный разговор", "Start a private conversation")
            )
            // This placeholder passes a second, smaller line of text, whereas index 19 passes only
            // an icon and a title.
            20 -> EmptyStateText(ContentIcons.messages(), Localizer.localized("Сообщений пока нет", "No messages yet"), Localizer.localized("Начните разговор в группе.", "Start the group conversation."))
            21 -> CenteredSpinner(Localizer.localized("Загрузка групп…", "Loading groups…"))
            22 -> EmptyPlaceholder(GroupIcons.groups(), Localizer.localized("Групп пока нет", "No groups yet"), Localizer.localized("Созданные церковные группы появятся здесь.", "Church groups will appear here after they are created."))
            // Emits three siblings with no wrapping layout. They sit side by side only when the
            // host lays its children out in a row, as a Material button's content slot does.
            23 -> {
                Icon(ContentIcons.group(), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(Localizer.localized("Новая группа", "New group"))
            }
            24 -> Text(Localizer.localized("Создать", "Create"))
            25 -> SectionHeader(Localizer.localized("Община", "Community"))
            26 -> CenteredSpinner(Localizer.localized("Загрузка участников…", "Loading members…"))
            // Emits its entries directly into the caller's layout; the order and separators are
            // set in MeCard.
            27 -> MeCard()
            28 -> Text(Localizer.localized("Полная политика конфиденциальности", "Full privacy policy"))
            else -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 18.dp)
                    .padding(bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // The title row holds a 22 dp primary-tinted icon, a 9 dp gap and then the heading
                // in the primary colour.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(SettingsIcons.Privacy, contentDescription = null, modifier = Modifier.size(22.dp), tint = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.width(9.dp))
                    Text(Localizer.localized("Конфиденциальность", "Privacy"), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                }
                // Each section takes a localized heading and body. The sections stack with the
                // column's 14 dp spacing, and the column scrolls so that long text beyond the
                // sheet's height stays reachable.
                PrivacySection(Localizer.localized("Данные аккаунта", "Account data"), Localizer.localized("Ваше имя, электронная почта и фото профиля используются только для общения внутри церкви и не передаются третьим лицам.", "Your name, email, and profile photo are used only for communication within the church and are not shared with third parties."))
                PrivacySection(Localizer.localized("Публикации", "Posts"), Localizer.localized("Ваши публикации, фотографии и комментарии видны участникам церкви. Если вы включите синхронизацию BAND, поддерживаемые публикации и комментарии также отправляются в выбранную группу BAND.", "Your posts, photos, and comments are visible to church members. If you enable BAND sync, supported posts and comments are also sent to your selected Band."))
                PrivacySection(Localizer.localized("Псалмы и файлы", "Psalms & files"), Localizer.localized("Загруженные ноты и файлы хранятся на вашем устройстве и на церковном сервере.", "Uploaded sheet music and files are stored on your device and the church server."))
                PrivacySection(Localizer.localized("Календарь", "Calendar"), Localizer.localized("Добавление событий в календарь запрашивает ваше разрешение. Мы не имеем доступа к вашему календарю.", "Adding events to your calendar requires your permission. We do not have access to your calendar."))
                // This section's heading is a fixed string shown unchanged in both languages; only
                // its body is localized.
                PrivacySection("BAND", Localizer.localized("Если вы подключите BAND, сервер Harbor хранит защищённый токен доступа и получает выбранные вами публикации, фотографии и комментарии для синхронизации. Пароль BAND не передаётся Harbor. Подключение можно удалить в настройках.", "If you connect BAND, the Harbor server stores an encrypted access token and retrieves posts, photos, and comments from your selected Band for synchronization. Your BAND password is never given to Harbor. You can remove the connection in Settings."))
                // The context is read here during composition because the click handler needs it,
                // and onClick itself is not a composable scope where CompositionLocals can be
                // read.
                val context = LocalContext.current
                // remember keyed on context keeps one ContextAction per context across
                // recompositions and builds a new one only when the context changes. Its invoke is
                // passed as the click handler, with the action created using the fixed argument 3.
                TextButton(onClick = remember(context) { ContextAction(context, 3) }::invoke) {
                    Text(Localizer.localized("Полная политика конфиденциальности", "Full privacy policy"))
                }
            }
        }
    }

    /**
     * Lays out five settings entries with an a0_2.p() call between each pair, in the order
     * Language, Appearance, Back-to-top, Event flyers and Motion. The three o entries receive a
     * lambda that switches UiPreferences to a settings route. The two t entries also receive a
     * current UiPreferences value and a lambda that forwards its argument to the matching choose
     * method.
     */
    @Composable
    private fun MeCard() {
        // Each route entry only sets the settings route in UiPreferences; whatever screen change
        // follows depends on code that reads that route.
        a0_2.o(Icons.Rounded.Language, Localizer.localized("Язык", "Language")) { UiPreferences.setSettingsRoute(UiPreferences.SettingsLanguage) }
        a0_2.p()
        a0_2.o(Icons.Rounded.Contrast, Localizer.localized("Оформление", "Appearance")) { UiPreferences.setSettingsRoute(UiPreferences.SettingsAppearance) }
        a0_2.p()
        // Passes the current flag together with a lambda that hands its argument straight to
        // chooseBackToTop, so the stored preference changes only through that call.
        a0_2.t(ChurchIcons.BackToTop, Localizer.localized("Кнопка «Наверх»", "Back-to-top button"), UiPreferences.backToTopEnabled) { UiPreferences.chooseBackToTop(it) }
        a0_2.p()
        a0_2.t(SettingsIcons.Flyers, Localizer.localized("Афиши событий", "Event flyers"), UiPreferences.heroShowsFlyer) { UiPreferences.chooseHeroShowsFlyer(it) }
        a0_2.p()
        // The last entry has no trailing p() call, so separators fall only between entries.
        a0_2.o(Icons.Rounded.Animation, Localizer.localized("Анимация", "Motion")) { UiPreferences.setSettingsRoute(UiPreferences.SettingsMotion) }
    }
}
