package app.ui7;

import com.bribero.church.data.BibleSettings;

/**
 * Writes the current reader state into the settings store each time it runs. Book and chapter are
 * stored twice, as current values and as last-read values.
 */
public final class SaveSettingsEffect extends I5.i_2 implements kotlin.jvm.functions.Function2 {

    public final BibleSettings dataStore;
    public final androidx.compose.runtime.MutableState translationState;
    public final androidx.compose.runtime.MutableState bookState;
    public final androidx.compose.runtime.MutableIntState chapterState;
    public final androidx.compose.runtime.MutableIntState fontState;

    public SaveSettingsEffect(BibleSettings dataStore, androidx.compose.runtime.MutableState translationState, androidx.compose.runtime.MutableState bookState, androidx.compose.runtime.MutableIntState chapterState, androidx.compose.runtime.MutableIntState fontState, G5.c_2 completion) {
        super(2, completion);
        this.dataStore = dataStore;
        this.translationState = translationState;
        this.bookState = bookState;
        this.chapterState = chapterState;
        this.fontState = fontState;
    }

    @Override
    public final G5.c_2 create(Object value, G5.c_2 completion) {
        androidx.compose.runtime.MutableIntState chapterState = this.chapterState;
        androidx.compose.runtime.MutableIntState fontState = this.fontState;
        return new SaveSettingsEffect(this.dataStore, this.translationState, this.bookState, chapterState, fontState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveSettingsEffect effect = (SaveSettingsEffect) create((kotlinx.coroutines.CoroutineScope) p1, (G5.c_2) p2);
        C5.D_2 unit = C5.D_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H5.a_2 coroutineSingletons = H5.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(result);
        // Values are read from the states when the effect runs, not when it was created. The same
        // state objects are handed on through create.
        this.dataStore.setTranslation((String) this.translationState.getValue());
        this.dataStore.setBook((String) this.bookState.getValue());
        // chapterState and fontState are cast to Z.j0_2, so any other implementation fails here
        // with ClassCastException.
        this.dataStore.setChapter(((androidx.compose.runtime.MutableIntState) this.chapterState).getIntValue());
        this.dataStore.setLastBook((String) this.bookState.getValue());
        this.dataStore.setLastChapter(((androidx.compose.runtime.MutableIntState) this.chapterState).getIntValue());
        this.dataStore.setFontSize(((androidx.compose.runtime.MutableIntState) this.fontState).getIntValue());
        return C5.D_2.a;
    }
}
