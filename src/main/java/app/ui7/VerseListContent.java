/*
 * Composes one row of a lazy verse list. For the item index it receives, it picks the verse at
 * that position and rebuilds that verse's key from the current book and chapter state. It then
 * renders the row through ReadingRows.VerseReadRow with a content lambda carrying the verse, the
 * key and the display state holders.
 */
package app.ui7;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.adapters.PlanChapter;
import app.reading.ReadingRows;
import app.runtime.ComposerEngine;
import androidx.compose.runtime.MutableIntState;
import app.slots.ComposableLambdaFactory;
import com.bribero.church.data.BibleSettings;
import com.bribero.church.data.BibleVerse;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class VerseListContent implements Function4 {
    public final MutableState bottomPadding;
    public final MutableIntState chapterIndex;
    public final MutableState chapterName;
    public final PlanChapter lazyListState;
    public final MutableState bookName;
    public final MutableState fontSize;
    public final MutableState textColor;

    public final List pageNumbers;
    public final List verses;
    public final MutableIntState verseIndex;
    public final MutableState backgroundColor;
    public final MutableState isNightMode;


    /**
     * Arguments arrive in a different order from the field declarations: verses, lazyListState,
     * pageNumbers, bookName, chapterName, chapterIndex, verseIndex, then fontSize, textColor,
     * backgroundColor, isNightMode and bottomPadding.
     */
    public VerseListContent(List list, PlanChapter state, List list2, MutableState mutableState, MutableState mutableState2, MutableIntState counterSource, MutableIntState counterSource2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.verses = list;
        this.lazyListState = state;
        this.pageNumbers = list2;
        this.bookName = mutableState;
        this.chapterName = mutableState2;
        this.chapterIndex = counterSource;
        this.verseIndex = counterSource2;
        this.fontSize = mutableState3;
        this.textColor = mutableState4;
        this.backgroundColor = mutableState5;
        this.isNightMode = mutableState6;
        this.bottomPadding = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Add the changed bits for the item scope and the index when the caller left them open.
        if ((intValue2 & 6) == 0) {
            flags = (((ComposerEngine) composer).changed((Object) itemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            // Bit 32 or 16 records whether the index changed, alongside bit 4 or 2 for the scope.
            flags |= ((ComposerEngine) composer).changed((int) intValue) ? 32 : 16;
        }
        // flags & 147 keeps the bits 1, 2, 16 and 128, and equals 146 only when 2, 16 and 128 are
        // set and 1 is clear. With caller flags 128 and nothing changed, flags is 146, so false is
        // passed; with caller flags 0 it is 18, so true is passed.
        if (((ComposerEngine) composer).shouldExecute(flags & 1, (flags & 147) != 146)) {
            // The index argument selects the verse, so an index outside verses throws here. The
            // group opened next is closed by endGroup on this path; the other path calls
            // skipToGroupEnd instead.
            BibleVerse bibleVerse = (BibleVerse) this.verses.get(intValue);
            ((ComposerEngine) composer).startGroup(-1217487843);

            // The key is rebuilt on every pass from the current book, chapter, chapter index and
            // verse number. The chapter index source must be a MutableIntState.
            String key = BibleSettings.Companion.verseKey((String) this.bookName.getValue(), (String) this.chapterName.getValue(), ((MutableIntState) this.chapterIndex).getIntValue(), bibleVerse.getNumber());
            // pageNumbers is passed only as its size, and the state holders themselves, not their
            // current values, go into the content lambda.
            ReadingRows.VerseReadRow(this.lazyListState, bibleVerse.getNumber(), this.pageNumbers.size(), ComposableLambdaFactory.composableLambda(738458817, new ComposeContentLambda(bibleVerse, key, this.verseIndex, this.fontSize, this.textColor, this.backgroundColor, this.isNightMode, this.bottomPadding), (Composer) composer), (Composer) composer, 3072);
            ((ComposerEngine) composer).endGroup(false);
        } else {
            ((ComposerEngine) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
