/*
 * Replays an AppUtilsKt.ChatMessageItem call. The constructor captures every argument; invoke,
 * given a Composer and an integer, calls ChatMessageItem again with them on that Composer and
 * returns Unit. Both flag words pass through Z.c_2.G before the call, and the first has bit 0 set.
 */
package app.ui7;

import app.ui3.AppUtilsKt;
import com.bribero.church.data.Member;
import java.util.List;

public final class ContentRenderer implements kotlin.jvm.functions.Function2 {

    public final int extraMask;
    public final List items;
    public final int index;
    public final kotlin.jvm.functions.Function2 onPrevious;
    public final boolean showHeader;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onShare;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function2 onDismiss;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final Member repository;
    public final int flagsMask;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function3 onToggle;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 onRefresh;
    public final kotlin.jvm.functions.Function0 onLoad;

    /**
     * Arguments reach ChatMessageItem in the order given here. Each field is named differently
     * from its parameter (scrollToMessage is stored as onPrevious, ctxMenuState as onSelect, and
     * so on), so match them by position, not by name.
     */
    public ContentRenderer(
            Member member, List items, int index, boolean enabled,
            kotlin.jvm.functions.Function2 scrollToMessage, kotlin.jvm.functions.Function1 ctxMenuState,
            kotlin.jvm.functions.Function2 lazyListState,
            kotlin.jvm.functions.Function2 menuEventsRunner, kotlin.jvm.functions.Function1 onImageClick,
            kotlin.jvm.functions.Function1 onVideoClick, kotlin.jvm.functions.Function1 onAudioClick,
            kotlin.jvm.functions.Function0 onLoadMore, boolean autoScrollEnabled,
            kotlin.jvm.functions.Function3 isWhiteboardVisible,
            kotlin.jvm.functions.Function1 isPresentedAsDialog,
            kotlin.jvm.functions.Function0 updateWhiteboardVisibility,
            boolean showHeader,
            int extraMask, int flagsMask) {
        this.repository = member;
        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.onPrevious = scrollToMessage;
        this.onSelect = ctxMenuState;
        this.onDismiss = lazyListState;
        this.onRefresh = menuEventsRunner;
        this.onOpen = onImageClick;
        this.onShare = onVideoClick;
        this.onDelete = onAudioClick;
        this.onLoad = onLoadMore;
        this.expanded = autoScrollEnabled;
        this.onToggle = isWhiteboardVisible;
        this.onAction = isPresentedAsDialog;
        this.onBack = updateWhiteboardVisibility;
        this.showHeader = showHeader;
        // The two masks cross over. The extraMask argument is stored as flagsMask and becomes
        // ChatMessageItem's first flag word, while the flagsMask argument becomes its second.
        this.flagsMask = extraMask;
        this.extraMask = flagsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 makes the first word odd whatever the caller passed; for example, 4 enters
        // Z.c_2.G as 5.
        int updated = Z.c_2.G(flagsMask | 1);
        int updated2 = Z.c_2.G(extraMask);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppUtilsKt.ChatMessageItem(repository, items, index, enabled, onPrevious, onSelect, onDismiss, onRefresh,
                onOpen, onShare, onDelete, onLoad, expanded, onToggle, onAction, onBack, showHeader, composer,
                updated, updated2);
        return unit;
    }
}
