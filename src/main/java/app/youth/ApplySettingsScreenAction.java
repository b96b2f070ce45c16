/*
 * Coroutine body that runs after a view-as session has just ended and returns the user to the
 * settings tab. When the session's just-ended flag is set, it clears the flag, resets the page
 * state and refreshes groups, feed, prayers and home cards. It then launches a ScreenContextAction
 * on the screen context's own scope, selects MainTab.Settings and sets AppState.sharedPrefs to
 * true. When the flag is not set, it returns at once.
 */
package app.youth;

import app.dispatch3.CoroutineBuilders;

import app.home.MainTab;

import app.lifecycle.CloseableScope;

import app.pages.AppState;

import app.screen.ScreenContext;

import app.state.StateHolder;

import com.bribero.church.data.HomeCardStore;
import com.bribero.church.data.ViewAsSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ApplySettingsScreenAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final ChurchViewModel state;

  public final ScreenFocusStates viewModel;

  public ApplySettingsScreenAction(ChurchViewModel state, ScreenFocusStates viewModel, Continuation continuation) {
    super(2, continuation);
    this.state = state;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ApplySettingsScreenAction(this.state, this.viewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    ViewAsSession session = ViewAsSession.INSTANCE;
    boolean justEnded = session.getJustEnded();
    Unit unit = Unit.INSTANCE;
    if (!justEnded) {
      return unit;
    }

    // The flag is cleared before any other work, so a second run of this body finds it false and
    // changes nothing.
    session.setJustEnded(false);
    PageContentKt.reset(state, viewModel);
    state.refreshGroups();
    state.refreshFeed();
    state.refreshPrayers();
    HomeCardStore.INSTANCE.refresh();
    ScreenContext screenContext = state.screenContext;
    ScreenContextAction action = new ScreenContextAction(screenContext, null);
    // The action is launched on the screen context's own scope, not on the scope running this
    // body.
    CoroutineBuilders.launch((CloseableScope)screenContext.scope, null, null, action, 3);
    // The tab is switched only after the refreshes and the launch have been started.
    this.viewModel.page.setValue(MainTab.Settings);
    StateHolder holder = AppState.holder;
    AppState.sharedPrefs.setValue(Boolean.TRUE);
    return unit;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    ApplySettingsScreenAction action = (ApplySettingsScreenAction)this.create(scope, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }
}
