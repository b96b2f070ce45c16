/*
 * Writes the reader's current translation, book, chapter and font size from Compose state into a
 * BibleSettings store. It does this in a coroutine body that finishes without suspending. Invoking
 * it builds a fresh copy through create and runs that copy straight away on the calling thread.
 * The book and chapter are each stored twice: once as the current value and once as the last
 * value.
 */
package app.ui7;

import com.bribero.church.data.BibleSettings;

public final class SaveSettingsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BibleSettings dataStore;
    public final androidx.compose.runtime.MutableState translationState;
    public final androidx.compose.runtime.MutableState bookState;
    public final androidx.compose.runtime.MutableIntState chapterState;
    public final androidx.compose.runtime.MutableIntState fontState;

    public SaveSettingsEffect(BibleSettings dataStore, androidx.compose.runtime.MutableState translationState, androidx.compose.runtime.MutableState bookState, androidx.compose.runtime.MutableIntState chapterState, androidx.compose.runtime.MutableIntState fontState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.dataStore = dataStore;
        this.translationState = translationState;
        this.bookState = bookState;
        this.chapterState = chapterState;
        this.fontState = fontState;
    }

    /**
     * Copies the store and all four states into a new instance bound to the given continuation.
     * The scope argument is ignored.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        androidx.compose.runtime.MutableIntState chapterState = this.chapterState;
        androidx.compose.runtime.MutableIntState fontState = this.fontState;
        return new SaveSettingsEffect(this.dataStore, this.translationState, this.bookState, chapterState, fontState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The copy runs with Unit as its result, so the throwOnFailure check does not fire on this
        // path.
        SaveSettingsEffect effect = (SaveSettingsEffect) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The state values are cast to String. A value of any other type fails with
        // ClassCastException, and any setters not yet reached are then skipped.
        this.dataStore.setTranslation((String) this.translationState.getValue());
        // The book and chapter states are read again for setLastBook and setLastChapter. Each pair
        // of calls writes the same values, since nothing in between changes the states.
        this.dataStore.setBook((String) this.bookState.getValue());
        this.dataStore.setChapter(((androidx.compose.runtime.MutableIntState) this.chapterState).getIntValue());
        this.dataStore.setLastBook((String) this.bookState.getValue());
        this.dataStore.setLastChapter(((androidx.compose.runtime.MutableIntState) this.chapterState).getIntValue());
        // The font size is saved last. If an earlier setter throws, this value stays unsaved.
        this.dataStore.setFontSize(((androidx.compose.runtime.MutableIntState) this.fontState).getIntValue());
        return kotlin.Unit.INSTANCE;
    }
}
