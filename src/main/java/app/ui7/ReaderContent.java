package app.ui7;

import java.util.List;

/**
 * Holds every argument of one GroupList call so that invoke can replay the call later with the
 * same values. The captured fields are passed through in declaration order.
 */
public final class ReaderContent implements Q5.e_2 {

    public final List verses;
    public final List highlights;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Long bookId;
    public final boolean nightMode;
    public final boolean fullscreen;
    public final Q5.a_2 onBack;
    public final Q5.e_2 onPageChanged;
    public final Q5.c_2 onVerseSelected;
    public final Q5.c_2 onVerseLongPress;
    public final Q5.c_2 onHighlight;
    public final Q5.c_2 onCopy;
    public final Q5.a_2 onDismiss;
    public final boolean selectable;
    public final Q5.g_2 onScroll;
    public final v.a0_2 scrollState;
    public final int flagsA;
    public final int flagsB;

    public ReaderContent(List verses, List highlights, boolean showHeader, boolean showFooter, Long bookId, boolean nightMode, boolean fullscreen, Q5.a_2 onBack, Q5.e_2 onPageChanged, Q5.c_2 onVerseSelected, Q5.c_2 onVerseLongPress, Q5.c_2 onHighlight, Q5.c_2 onCopy, Q5.a_2 onDismiss, boolean selectable, Q5.g_2 onScroll, v.a0_2 scrollState, int flagsA, int flagsB) {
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
        // p2 is unboxed only to enforce the Integer cast. Its value is never used.
        Z.p_2 composer = (Z.p_2) p1;
        ((Integer) p2).intValue();
        // flagsA gets its low bit set before conversion, but flagsB is converted unchanged.
        // Swapping them, or moving the bit, changes what GroupList receives.
        int changed = Z.c_2.G(this.flagsA | 1);
        int changed1 = Z.c_2.G(this.flagsB);
        v.a0_2 scrollState = this.scrollState;
        Q5.g_2 onScroll = this.onScroll;
        // Argument order must match GroupList's parameter list exactly. The composer and the two
        // converted flag words come last.
        GroupsContentKt.GroupList(this.verses, this.highlights, this.showHeader, this.showFooter, this.bookId, this.nightMode, this.fullscreen, this.onBack, this.onPageChanged, this.onVerseSelected, this.onVerseLongPress, this.onHighlight, this.onCopy, this.onDismiss, this.selectable, onScroll, scrollState, composer, changed, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
