/*
 * Renders a reorderable list of page rows in a settings column, one HomePageUi.SettingRow per key
 * in the items state. A row's title, subtitle and hidden flag come from HomeCardStore overrides
 * first, then built-in titles and texts. Each row gets three remembered handlers: two
 * ItemMoveAction instances passed as onMoveUp and onMoveDown, and one NavigationAction passed as
 * the open handler. The kind value picks one of two row layouts. The move handlers share items,
 * loadingState, selectedState, scope and repository, while the open handler shares actions and
 * navigator.
 */
package app.pages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.protobuf.a0_2
import app.adapters.NavigationAction
import app.components.CardIconLambda
import app.compose.content.ComposableLambdaFactory
import app.feed2.EventKind
import app.ui6.ColumnScope2
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope

/**
 * editable, canManage and kind are fixed per instance. items is read on every call, and the
 * loading, selected and navigator states are only handed on to the handlers.
 */
class PageCardsContent(
    private val items: MutableState<List<String>>,
    private val editable: Boolean,
    private val scope: CoroutineScope,
    private val repository: ChurchRepository,
    private val canManage: Boolean,
    private val actions: RouteStack,
    private val loadingState: MutableState<Boolean>,
    private val selectedState: MutableState<List<String>?>,
    private val navigator: MutableState<String>,
    private val kind: Int,
) : Function3<ColumnScope2, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Kind 0 lists event pages; the other kinds list "together." pages.
        when (kind) {
            0 -> {
                // The index is both the row's position and one of the values that decides when its
                // move handlers are rebuilt.
                for ((index, key) in items.value.withIndex()) {
                    composer.startReplaceGroup(1689483289)
                    // a0_2.p runs only before the second and later rows, with 72 in this branch
                    // and 16 in the other.
                    if (index > 0) {
                        a0_2.p(72, composer, 6, 0)
                    }
                    composer.endReplaceGroup()
                    // A key matching no EventKind leaves event null. That drops the built-in title
                    // and subtitle fallbacks and gives the icon lambda a null event.
                    val event = EventKind.entries.find { it.key == key }
                    // Lookup order is a stored title, then the EventKind title, then the raw key,
                    // so the title is never null. Example: an unknown key "abc" with no stored
                    // title shows "abc".
                    val title = HomeCardStore.title(key) ?: event?.let { HomePageUi.titleOf(it) } ?: key
                    // The icon content is built from the row's event, which may be null, and
                    // passed through rememberLambda under a fixed key.
                    val icon = ComposableLambdaFactory.rememberLambda(2044542845, CardIconLambda(19, event), composer)
                    // A hidden row shows the localized "Hidden" text in place of any blurb.
                    val subtitle = if (HomeCardStore.isHidden(key)) {
                        Localizer.localized("\u0421\u043a\u0440\u044b\u0442\u0430", "Hidden")
                    } else {
                        // A stored blurb wins. Otherwise the EventKind ordinal picks a fixed
                        // localized text, for example ordinal 4 gives "Support the church" in
                        // English. A null event yields null, which the trailing ?: turns into an
                        // empty subtitle. An ordinal above 6 throws NoWhenBranchMatchedException,
                        // so every EventKind entry needs a branch here.
                        HomeCardStore.blurb(key) ?: when (event?.ordinal) {
                            null -> null
                            0 -> {
                                Localizer.localized(
                                    "\u041e\u0431\u044a\u044f\u0432\u043b\u0435\u043d\u0438\u044f \u0438 \u043d\u043e\u0432\u043e\u0441\u0442\u0438 \u0446\u0435\u0440\u043a\u0432\u0438",
                                    "Announcements and what's happening"
                                )
                            }

                            1 -> {
                                Localizer.localized(
                                    "\u0421\u043b\u0443\u0436\u0435\u043d\u0438\u044f \u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f",
                                    "Services and what's on"
                                )
                            }

                            2 -> {
                                Localizer.localized(
                                    "\u0421\u043b\u0443\u0436\u0435\u043d\u0438\u044f \u0438 \u043f\u0440\u043e\u043f\u043e\u0432\u0435\u0434\u0438",
                                    "Services and sermons"
                                )
                            }

                            3 -> {
                                Localizer.localized(
                                    "\u041d\u0430\u0439\u0434\u0438\u0442\u0435 \u0441\u0432\u043e\u0451 \u043c\u0435\u0441\u0442\u043e \u0441\u043b\u0443\u0436\u0435\u043d\u0438\u044f",
                                    "Find a place to serve"
                                )
                            }

                            4 -> {
                                Localizer.localized(
                                    "\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0446\u0435\u0440\u043a\u043e\u0432\u044c",
                                    "Support the church"
                                )
                            }

                            5 -> {
                                Localizer.localized(
                                    "\u041f\u0440\u0435\u0436\u043d\u044f\u044f \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430",
                                    "The original page"
                                )
                            }

                            6 -> {
                                Localizer.localized(
                                    "\u0421\u0432\u043e\u044f \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0430, \u0441\u0432\u043e\u0438 \u0441\u043e\u0431\u044b\u0442\u0438\u044f",
                                    "Your page, your people"
                                )
                            }

                            else -> throw NoWhenBranchMatchedException()
                        } ?: ""
                    }
                    // This is queried again rather than reused, so the hidden flag and the
                    // "Hidden" subtitle come from two separate HomeCardStore calls.
                    val hidden = HomeCardStore.isHidden(key)
                    // Move buttons are disabled at the ends. With three keys, index 0 cannot move
                    // up and index 2 cannot move down; a single key has both disabled.
                    val moveUpEnabled = index > 0
                    val moveDownEnabled = index < items.value.lastIndex
                    // The move handlers are rebuilt only when index, scope or repository changes.
                    // items, loadingState and selectedState are not compared, so the remembered
                    // handler keeps holding the same state objects.
                    composer.startReplaceGroup(-1224400529)
                    val moveUpChanged = composer.changed(index) or composer.changedInstance(scope) or
                        composer.changedInstance(repository)
                    var nextSlot = composer.rememberedValue()
                    if (moveUpChanged || nextSlot === Composer.Empty) {
                        // The last argument is 0 for this handler and 1 for the next. Rows of the
                        // other kind pass 2 and 3, so all four move handlers are told apart by
                        // this code.
                        nextSlot = ItemMoveAction(index, items, scope, loadingState, repository, selectedState, 0)
                        composer.updateRememberedValue(nextSlot)
                    }
                    val onMoveUp = nextSlot as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val moveDownChanged = composer.changed(index) or composer.changedInstance(scope) or
                        composer.changedInstance(repository)
                    var nextSlot2 = composer.rememberedValue()
                    if (moveDownChanged || nextSlot2 === Composer.Empty) {
                        nextSlot2 = ItemMoveAction(index, items, scope, loadingState, repository, selectedState, 1)
                        composer.updateRememberedValue(nextSlot2)
                    }
                    val onMoveDown = nextSlot2 as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    // The open handler is rebuilt when canManage, actions, key, title or the event
                    // changes. A missing event is compared as -1 so changed always receives an
                    // Int. navigator is passed in but not compared.
                    val openChanged = composer.changed(canManage) or composer.changed(actions) or
                        composer.changed(key) or composer.changed(event?.ordinal ?: -1) or composer.changed(title)
                    var nextSlot3 = composer.rememberedValue()
                    if (openChanged || nextSlot3 === Composer.Empty) {
                        nextSlot3 = NavigationAction(key, event, title, canManage, actions, navigator, 1)
                        composer.updateRememberedValue(nextSlot3)
                    }
                    val onOpen = nextSlot3 as () -> Unit
                    composer.endReplaceGroup()
                    // Every row gets the same editable flag. Whether a move is offered also
                    // depends on the two enabled flags computed above.
                    HomePageUi.SettingRow(
                        icon,
                        title,
                        subtitle,
                        hidden,
                        editable,
                        moveUpEnabled,
                        moveDownEnabled,
                        onMoveUp,
                        onMoveDown,
                        onOpen,
                        composer,
                        6
                    )
                }
            }

            else -> {
                // Rows of this kind have no icon and no blurb; only the hidden state produces
                // subtitle text.
                for ((index, key) in items.value.withIndex()) {
                    composer.startReplaceGroup(-1773560528)
                    if (index > 0) {
                        a0_2.p(16, composer, 6, 0)
                    }
                    composer.endReplaceGroup()
                    // removePrefix leaves a key without the "together." prefix unchanged, so name
                    // then equals the key.
                    val name = key.removePrefix("together.")
                    // The "posts" page is never shown as hidden, whatever HomeCardStore reports.
                    // Example: "together.posts" gives name "posts" and pageHidden false;
                    // "together.x" marked hidden gives true.
                    val pageHidden = name != "posts" && HomeCardStore.isHidden(key)
                    // A stored title overrides HomePageUi.titleFor, which receives the name
                    // without the prefix.
                    val title = HomeCardStore.title(key)
                        ?: HomePageUi.titleFor(name)
                    val text = if (pageHidden) Localizer.localized(
                        "\u0421\u043a\u0440\u044b\u0442\u0430",
                        "Hidden"
                    ) else ""
                    val moveUpEnabled = index > 0
                    val moveDownEnabled = index < items.value.lastIndex
                    composer.startReplaceGroup(-1224400529)
                    val moveUpChanged = composer.changed(index) or composer.changedInstance(scope) or
                        composer.changedInstance(repository)
                    var nextSlot4 = composer.rememberedValue()
                    if (moveUpChanged || nextSlot4 === Composer.Empty) {
                        // The codes 2 and 3 separate these move handlers from the 0 and 1 used by
                        // the event rows.
                        nextSlot4 = ItemMoveAction(index, items, scope, loadingState, repository, selectedState, 2)
                        composer.updateRememberedValue(nextSlot4)
                    }
                    val onMoveUp = nextSlot4 as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val moveDownChanged = composer.changed(index) or composer.changedInstance(scope) or
                        composer.changedInstance(repository)
                    var nextSlot5 = composer.rememberedValue()
                    if (moveDownChanged || nextSlot5 === Composer.Empty) {
                        nextSlot5 = ItemMoveAction(index, items, scope, loadingState, repository, selectedState, 3)
                        composer.updateRememberedValue(nextSlot5)
                    }
                    val onMoveDown = nextSlot5 as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    // Here the open handler is compared on name instead of event. It receives code
                    // 2, where the event rows pass 1.
                    val openChanged = composer.changed(canManage) or composer.changed(actions) or
                        composer.changed(key) or composer.changed(name) or composer.changed(title)
                    var nextSlot6 = composer.rememberedValue()
                    if (openChanged || nextSlot6 === Composer.Empty) {
                        nextSlot6 = NavigationAction(key, name, title, canManage, actions, navigator, 2)
                        composer.updateRememberedValue(nextSlot6)
                    }
                    val onOpen2 = nextSlot6 as () -> Unit
                    composer.endReplaceGroup()
                    // These rows pass null for the icon. text is empty unless the page is hidden.
                    HomePageUi.SettingRow(
                        null,
                        title,
                        text,
                        pageHidden,
                        editable,
                        moveUpEnabled,
                        moveDownEnabled,
                        onMoveUp,
                        onMoveDown,
                        onOpen2,
                        composer,
                        6
                    )
                }
            }
        }
    }
}
