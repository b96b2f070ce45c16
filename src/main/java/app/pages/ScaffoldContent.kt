/*
 * Fills a lazy list for one of two page screens, chosen by kind. A search field comes first, then
 * an optional problem entry from queryState, then the page items. A loading entry is added while
 * loadingState is true and itemsState is still empty. The public constructors fix kind and decide
 * what the three untyped slots hold, and invoke casts those slots back by kind, so the two must
 * always agree.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.church.ui3.FormContentLambda
import app.compose.content.ContentSlot
import app.feed2.KeySelector
import app.ui.churchscreens.ChurchScreenLambda
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer

// Kind 0 shows one flat list; kind 1 shows the lists under section headers.
class ScaffoldContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val searchState: MutableState<String>,
    private val queryState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val itemsState: MutableState<out List<*>>,
    private val otherPages: Any?,
    private val groups: Any?,
    private val actions: Any?,
) : Function1<LazyListScope, Unit> {

    /**
     * Kind 0 stores the repository, the select callback and the retry callback in the otherPages,
     * groups and actions slots. invoke casts them back to build each ChurchScreenLambda row.
     */
    constructor(
        items: List<*>,
        searchState: MutableState<String>,
        queryState: MutableState<String?>,
        loadingState: MutableState<Boolean>,
        itemsState: MutableState<out List<*>>,
        repository: ChurchRepository,
        onSelect: (Any?) -> Unit,
        onRetry: () -> Unit,
    ) : this(0, items, searchState, queryState, loadingState, itemsState, repository, onSelect, onRetry)

    /**
     * Kind 1 stores the two extra page lists and the RouteStack in the slots, matching the casts
     * in the section branch.
     */
    constructor(
        items: List<*>,
        otherPages: List<*>,
        groups: List<*>,
        searchState: MutableState<String>,
        queryState: MutableState<String?>,
        actions: RouteStack,
        loadingState: MutableState<Boolean>,
        itemsState: MutableState<out List<*>>,
    ) : this(1, items, searchState, queryState, loadingState, itemsState, otherPages, groups, actions)

    override fun invoke(lazy: LazyListScope) {
        when (kind) {
            0 -> {
                val search = FormContentLambda(13, searchState)
                addContent(lazy, "search", ContentSlot(search, true, -640976570))
                // A non-null queryState value adds the problem entry right after search; null adds
                // nothing.
                val value = queryState.value
                if (value != null) {
                    val problem = OpenGroupsDialog(value, 5)
                    addContent(lazy, "problem", ContentSlot(problem, true, -1295030320))
                }
                // In this kind the loading entry comes before the items and appears only while
                // nothing has loaded. A list that is already filled is shown without it during a
                // reload. The check reads itemsState, not the items passed in.
                if (loadingState.value && itemsState.value.isEmpty()) {
                    addContent(lazy, "loading", PageRuleLambdas.commentLambda)
                }
                val keys = KeySelector(20)
                // The three slots are cast back to their kind 0 types here. Building a kind 0
                // instance with other contents would fail at these casts.
                val row = ChurchScreenLambda(
                    otherPages as ChurchRepository,
                    groups as (Any?) -> Unit,
                    actions as () -> Unit,
                    18
                )
                val content = ContentSlot(row, true, -1571000522)
                addItems(lazy, null, items, keys, null, content)
            }

            else -> {
                val search = FormContentLambda(16, searchState)
                addContent(lazy, "search", ContentSlot(search, true, -1650119147))
                val value = queryState.value
                if (value != null) {
                    val problem = OpenGroupsDialog(value, 17)
                    addContent(lazy, "problem", ContentSlot(problem, true, -667611061))
                }
                // Sections keep a fixed order: items, then otherPages, then groups, each under a
                // localized header such as "Other pages".
                val sections = listOf(
                    Pair(
                        Localizer.localized(
                            "\u0413\u043b\u0430\u0432\u043d\u0430\u044f \u0438 \u00ab\u0416\u0438\u0437\u043d\u044c \u0446\u0435\u0440\u043a\u0432\u0438\u00bb",
                            "Home and Church Life"
                        ),
                        items
                    ),
                    Pair(
                        Localizer.localized(
                            "\u0414\u0440\u0443\u0433\u0438\u0435 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b",
                            "Other pages"
                        ),
                        otherPages as List<*>
                    ),
                    Pair(
                        Localizer.localized("\u0413\u0440\u0443\u043f\u043f\u044b", "Groups"),
                        groups as List<*>
                    )
                )
                for ((header, pages) in sections) {
                    // Empty sections are skipped entirely, so no header appears for them. Example:
                    // with no groups only two sections are added.
                    if (pages.isNotEmpty()) {
                        val keys = KeySelector(24)
                        val card = PeopleCardContent(actions as RouteStack, 2)
                        addItems(lazy, header, pages, keys, null, ContentSlot(card, true, 880082339))
                    }
                }
                // Here the loading entry comes after the sections and uses
                // BannerSingletons.bannerLambda instead of the kind 0 lambda.
                if (loadingState.value && itemsState.value.isEmpty()) {
                    addContent(lazy, "loading", BannerSingletons.bannerLambda)
                }
            }
        }
    }
}
