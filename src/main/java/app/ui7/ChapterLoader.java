/*
 * Wraps a single chapter lookup as a coroutine body. invoke builds a fresh copy through create and
 * runs invokeSuspend. That reads the current book name, chapter name and chapter index from their
 * state holders and returns whatever BibleRepository.chapter returns. Nothing in the body
 * suspends, so each invoke runs the lookup to completion in one call.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import com.bribero.church.data.BibleRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChapterLoader extends SuspendLambda implements Function2 {
    public final BibleRepository repository;
    public final MutableState bookName;
    public final MutableState chapterName;
    public final MutableIntState chapterIndex;

    public ChapterLoader(BibleRepository repository, MutableState mutableState, MutableState mutableState2, MutableIntState counterSource, Continuation cont) {
        super(2, cont);
        this.repository = repository;
        this.bookName = mutableState;
        this.chapterName = mutableState2;
        this.chapterIndex = counterSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failed Result, this rethrows before any state is read or the
        // repository is called.
        ResultKt.throwOnFailure(obj);
        // Book, chapter and index are read when the body runs, not when it is built. The index
        // source must be a MutableIntState, or the cast throws.
        return this.repository.chapter((String) this.bookName.getValue(), (String) this.chapterName.getValue(), ((MutableIntState) this.chapterIndex).getIntValue());
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; only the captured repository and the three state holders
        // are copied, paired with the new continuation.
        return new ChapterLoader(this.repository, this.bookName, this.chapterName, this.chapterIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChapterLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
