/*
 * Composes one call to V.z3_2.k, passing a click action kept in the composer and
 * AppSingletons.appLambdaF. The action is built from the scope, repository, mode, listener and the
 * label and hint states. It is reused across recompositions until one of the compared inputs
 * changes.
 */
package app.pages;

import com.bribero.church.data.ChurchRepository;

public final class ModeratorSheetLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final BookReference listener;
    public final androidx.compose.runtime.MutableState label;
    public final kotlinx.coroutines.CoroutineScope state;
    public final androidx.compose.runtime.MutableState hint;
    public final com.bribero.church.data.ChurchRepository roster;

    /**
     * The parameter order differs from the field order. Label and hint come before the scope, and
     * the repository comes before the listener, so a caller that swaps them gets a compile error
     * only when the types differ.
     */
    public ModeratorSheetLambda(int mode, androidx.compose.runtime.MutableState label, androidx.compose.runtime.MutableState hint, kotlinx.coroutines.CoroutineScope state, com.bribero.church.data.ChurchRepository roster, BookReference listener) {
        this.state = state;
        this.roster = roster;
        this.mode = mode;
        this.listener = listener;
        this.label = label;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only when the low two bits of the changed flags equal 2 and the composer allows
        // skipping. For example, 6 & 3 = 2 may skip, while 1 & 3 = 1 always recomposes.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            composerImpl.startReplaceGroup(-1224400529);
            // Bitwise | makes all four changed calls run on every pass, so the composer records
            // the same number of values each time. Label and hint are handed to the action but
            // never compared, so a change to them alone does not rebuild it.
            boolean changed = composerImpl.changedInstance(this.state) | composerImpl.changedInstance(this.roster) | composerImpl.changed(this.mode) | composerImpl.changed(this.listener);
            Object remembered = composerImpl.rememberedValue();
            // Build the click action again only when an input changed or nothing is cached yet.
            if (changed || remembered == Z.o_2.a) {
                kotlinx.coroutines.CoroutineScope coroutineScope = this.state;
                androidx.compose.runtime.MutableState mutableState = this.label;
                androidx.compose.runtime.MutableState mutableState2 = this.hint;
                int i = this.mode;
                BookReference bookReference = this.listener;
                com.bribero.church.data.ChurchRepository churchRepository = this.roster;
                // V.M0 gets mode first, then the constant 2, and then takes label and hint in
                // separate positions around the repository and listener.
                remembered = new V.M0(i, 2, coroutineScope, mutableState, churchRepository, bookReference, mutableState2);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composerImpl.endReplaceGroup();
            V.z3_2.k(onClick, null, false, null, null, null, null, null, null, AppSingletons.appLambdaF, composerImpl, 805306368, 510);
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
