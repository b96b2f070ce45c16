package app.ui7;

import app.ui3.AppUtilsKt;
import com.bribero.church.data.Member;
import java.util.List;

/**
 * Calls ChatMessageItem with the captured arguments in constructor order, plus the composer it is
 * given. Reordering constructor arguments changes which parameter each value reaches.
 */
public final class ContentRenderer implements Q5.e_2 {

    public final int extraMask;
    public final List items;
    public final int index;
    public final Q5.e_2 onPrevious;
    public final boolean showHeader;
    public final Q5.c_2 onOpen;
    public final Q5.c_2 onShare;
    public final boolean enabled;
    public final Q5.c_2 onAction;
    public final Q5.a_2 onBack;
    public final Q5.e_2 onDismiss;
    public final Q5.c_2 onDelete;
    public final Member repository;
    public final int flagsMask;
    public final boolean expanded;
    public final Q5.f_2 onToggle;
    public final Q5.c_2 onSelect;
    public final Q5.e_2 onRefresh;
    public final Q5.a_2 onLoad;

    public ContentRenderer(
            Member member, List items, int index, boolean enabled,
            Q5.e_2 scrollToMessage, Q5.c_2 ctxMenuState,
            Q5.e_2 lazyListState,
            Q5.e_2 menuEventsRunner, Q5.c_2 onImageClick,
            Q5.c_2 onVideoClick, Q5.c_2 onAudioClick,
            Q5.a_2 onLoadMore, boolean autoScrollEnabled,
            Q5.f_2 isWhiteboardVisible,
            Q5.c_2 isPresentedAsDialog,
            Q5.a_2 updateWhiteboardVisibility,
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
        // The extraMask argument is kept in flagsMask and the flagsMask argument in extraMask.
        // Invoke ORs 1 only into the first.
        this.flagsMask = extraMask;
        this.extraMask = flagsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.p_2 composer = (Z.p_2) obj;
        ((Integer) obj2).getClass();
        // The Integer cast above throws on a non-Integer, and getClass throws on null. The value
        // is otherwise unused.
        int updated = Z.c_2.G(flagsMask | 1);
        int updated2 = Z.c_2.G(extraMask);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppUtilsKt.ChatMessageItem(repository, items, index, enabled, onPrevious, onSelect, onDismiss, onRefresh,
                onOpen, onShare, onDelete, onLoad, expanded, onToggle, onAction, onBack, showHeader, composer,
                updated, updated2);
        return unit;
    }
}
