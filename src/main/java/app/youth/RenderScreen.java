/*
 * Compose restart callback for a page. When invoked with a Composer and an Integer, it calls
 * AppScreensKt.PageContent again with the tab, view models, session, UI state, padding and focus
 * states captured at construction. It passes flags derived from the stored changedFlags.
 */
package app.youth;

import androidx.compose.runtime.Composer;
import app.home.MainTab;
import app.ui4.AppScreensKt;
import com.bribero.church.data.SessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderScreen implements Function2 {
    public final MainTab navigator;
    public final ChurchViewModel homeViewModel;
    public final MainViewModel session;
    public final SessionState user;
    public final UiState uiState;
    public final androidx.compose.foundation.layout.PaddingValues callbacks;
    public final ScreenFocusStates actions;
    public final int changedFlags;

    public RenderScreen(MainTab tab, ChurchViewModel churchViewModel, MainViewModel mainViewModel, SessionState sessionState, UiState uiState, androidx.compose.foundation.layout.PaddingValues callbacks, ScreenFocusStates screenFocusStates, int i) {
        this.navigator = tab;
        this.homeViewModel = churchViewModel;
        this.session = mainViewModel;
        this.user = sessionState;
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.actions = screenFocusStates;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of the stored flags before passing them through Z.c_2.G.
        int updateChangedFlags = Z.c_2.G(changedFlags | 1);
        ScreenFocusStates actions = this.actions;
        AppScreensKt.PageContent(navigator, homeViewModel, session, user, uiState, callbacks, actions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
