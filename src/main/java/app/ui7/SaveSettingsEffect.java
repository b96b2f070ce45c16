package app.ui7;

import com.bribero.church.data.BibleSettings;

/**
 * Writes the current reader state into the settings store each time it runs. Book and chapter are
 * stored twice, as current values and as last-read values.
 */
public final class SaveSettingsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Q5.e_2 {

    public final BibleSettings dataStore;
    public final Z.e0_2 translationState;
    public final Z.e0_2 bookState;
    public final Z.d0_2 chapterState;
    public final Z.d0_2 fontState;

    public SaveSettingsEffect(BibleSettings dataStore, Z.e0_2 translationState, Z.e0_2 bookState, Z.d0_2 chapterState, Z.d0_2 fontState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.dataStore = dataStore;
        this.translationState = translationState;
        this.bookState = bookState;
        this.chapterState = chapterState;
        this.fontState = fontState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        Z.d0_2 chapterState = this.chapterState;
        Z.d0_2 fontState = this.fontState;
        return new SaveSettingsEffect(this.dataStore, this.translationState, this.bookState, chapterState, fontState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveSettingsEffect effect = (SaveSettingsEffect) create((app.dispatch3.B_2) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Values are read from the states when the effect runs, not when it was created. The same
        // state objects are handed on through create.
        this.dataStore.setTranslation((String) this.translationState.getValue());
        this.dataStore.setBook((String) this.bookState.getValue());
        // chapterState and fontState are cast to Z.j0_2, so any other implementation fails here
        // with ClassCastException.
        this.dataStore.setChapter(((Z.j0_2) this.chapterState).g());
        this.dataStore.setLastBook((String) this.bookState.getValue());
        this.dataStore.setLastChapter(((Z.j0_2) this.chapterState).g());
        this.dataStore.setFontSize(((Z.j0_2) this.fontState).g());
        return kotlin.Unit.INSTANCE;
    }
}
