/*
 * Captures seventeen values and callbacks along with two flag ints. When invoked with a Composer,
 * it forwards them all to GroupsContentKt.GroupList in the same order they were given to the
 * constructor. The composer and two values derived from the flag ints are appended at the end of
 * that call. Nothing is computed from the captured values; they pass through as stored.
 */
package app.ui7;

import java.util.List;

public final class ReaderContent implements kotlin.jvm.functions.Function2 {

    public final List verses;
    public final List highlights;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Long bookId;
    public final boolean nightMode;
    public final boolean fullscreen;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function2 onPageChanged;
    public final kotlin.jvm.functions.Function1 onVerseSelected;
    public final kotlin.jvm.functions.Function1 onVerseLongPress;
    public final kotlin.jvm.functions.Function1 onHighlight;
    public final kotlin.jvm.functions.Function1 onCopy;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean selectable;
    public final kotlin.jvm.functions.Function3 onScroll;
    /**
     * Typed as PaddingValues and passed to GroupList in the position just before the composer.
     */
    public final androidx.compose.foundation.layout.PaddingValues scrollState;
    public final int flagsA;
    public final int flagsB;

    /**
     * The parameter order here is exactly the order GroupList receives. Reordering either list
     * silently shifts values between parameters of the same type, for example among the five
     * Function1 callbacks.
     */
    public ReaderContent(List verses, List highlights, boolean showHeader, boolean showFooter, Long bookId, boolean nightMode, boolean fullscreen, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 onPageChanged, kotlin.jvm.functions.Function1 onVerseSelected, kotlin.jvm.functions.Function1 onVerseLongPress, kotlin.jvm.functions.Function1 onHighlight, kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function0 onDismiss, boolean selectable, kotlin.jvm.functions.Function3 onScroll, androidx.compose.foundation.layout.PaddingValues scrollState, int flagsA, int flagsB) {
        this.verses = verses;
        this.highlights = highlights;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.bookId = bookId;
        this.nightMode = nightMode;
        this.fullscreen = fullscreen;
        this.onBack = onBack;
        this.onPageChanged = onPageChanged;
        this.onVerseSelected = onVerseSelected;
        this.onVerseLongPress = onVerseLongPress;
        this.onHighlight = onHighlight;
        this.onCopy = onCopy;
        this.onDismiss = onDismiss;
        this.selectable = selectable;
        this.onScroll = onScroll;
        this.scrollState = scrollState;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // flagsA gets bit 0 set before passing through Z.c_2.G, so 4 becomes 5.
        int changed = Z.c_2.G(this.flagsA | 1);
        // flagsB goes through Z.c_2.G unchanged. Unlike flagsA, it does not have bit 0 forced on.
        int changed1 = Z.c_2.G(this.flagsB);
        androidx.compose.foundation.layout.PaddingValues scrollState = this.scrollState;
        kotlin.jvm.functions.Function3 onScroll = this.onScroll;
        // The two derived ints are the last two arguments. The one derived from flagsA comes
        // first.
        GroupsContentKt.GroupList(this.verses, this.highlights, this.showHeader, this.showFooter, this.bookId, this.nightMode, this.fullscreen, this.onBack, this.onPageChanged, this.onVerseSelected, this.onVerseLongPress, this.onHighlight, this.onCopy, this.onDismiss, this.selectable, onScroll, scrollState, composer, changed, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
