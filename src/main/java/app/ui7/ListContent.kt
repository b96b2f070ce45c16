/*
 * Builds the list's items in a fixed order and is passed in as the lazy list's content. It always
 * adds a header-title item and a button item, then the meeting-slot items when showHeader is set,
 * then a footer item when showFooter is set. Then it adds one keyed item per entry of items and at
 * most one trailing placeholder. invoke only registers items; the wrapped lambdas run later, when
 * each item is composed.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.ItemKeyLambda
import app.youth.ValueMapper

class ListContent(
    val showHeader: Boolean,
    val showFooter: Boolean,
    val items: List<*>,
    val pinnedItems: List<*>,
    val showEmptyState: Boolean,
    val headerTitle: MutableState<*>,
    val slots: List<*>,
    val showDetail: MutableState<*>,
    val referenceTime: Long,
    val footerState: MutableState<*>,
    val onOpen: Function1<*, *>,
    val onSecondOpen: Function1<*, *>,
    val onEventAction: Function2<*, *, *>,
    val onEventSecondary: Function2<*, *, *>,
    val onEventTertiary: Function2<*, *, *>,
    val expandedEventId: MutableState<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val headerTitle = this.headerTitle
        val headerContent = GroupScreenLambda(3, headerTitle)
        lazyListScope.item(content = composableLambdaInstance(-2080821018, true, headerContent))
        val showHeader = this.showHeader
        val buttonContent = ButtonContent(2, showHeader)
        lazyListScope.item(content = composableLambdaInstance(53299023, true, buttonContent))
        // showHeader gates the meeting-slot item and the fixed afterSlots item, and it also picks
        // the trailing placeholder further down.
        if (showHeader) {
            val showDetail = this.showDetail
            val referenceTime = this.referenceTime
            val slots = this.slots
            val meetingSlots = MeetingSlots(slots, showDetail, referenceTime)
            lazyListScope.item(content = composableLambdaInstance(-1919486293, true, meetingSlots))
            lazyListScope.item(content = ListLambdas.afterSlots)
        }
        if (showFooter) {
            val footerState = this.footerState
            val footerContent = GroupScreenLambda(4, footerState)
            lazyListScope.item(content = composableLambdaInstance(477147092, true, footerContent))
        }
        // The key and content-type lambdas both read the same items list by position, so count has
        // to stay equal to items.size.
        val keyMapper = ValueMapper(14)
        val items = this.items
        val count = items.size
        val keyFn = ItemKeyLambda(7, keyMapper, items)
        val contentTypeFn = ItemContentTypeLambda(4, items)
        // The event constructor of ListItemContent is used here, so each entry of items is drawn
        // as a day header or an event card.
        val itemContent =
            ListItemContent(
                items,
                onOpen,
                onSecondOpen,
                onEventAction,
                onEventSecondary,
                onEventTertiary,
                expandedEventId,
            )
        lazyListScope.items(count, keyFn, contentTypeFn, composableLambdaInstance(802480018, true, itemContent))
        // The branches are tried in order and at most one placeholder is added. Empty pinnedItems
        // with showEmptyState gives emptyPinned, even when items is empty too. Otherwise, with
        // showHeader, zero or one item gives fewItems; without it, only an empty list gives
        // noItems. Example: showHeader true with two items adds nothing.
        if (pinnedItems.isEmpty() && showEmptyState) {
            lazyListScope.item(content = ListLambdas.emptyPinned)
        } else if (showHeader && items.size <= 1) {
            lazyListScope.item(content = ListLambdas.fewItems)
        } else if (!showHeader && items.isEmpty()) {
            lazyListScope.item(content = ListLambdas.noItems)
        }
    }
}
