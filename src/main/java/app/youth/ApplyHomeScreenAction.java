/*
 * Coroutine body that puts the church screen back on the home tab for an active view-as session.
 * With a null session it does nothing. Otherwise it resets the page state, selects MainTab.Home,
 * asks the view model to refresh groups, feed and prayers, and refreshes the shared home-card
 * store. The body has no suspension point, so invoke runs it through at once and returns Unit.
 */
package app.youth;

import app.home.MainTab;

import com.bribero.church.data.HomeCardStore;
import com.bribero.church.data.ViewAsSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ApplyHomeScreenAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final ChurchViewModel state;

  public final ViewAsSession.Active request;

  public final ScreenFocusStates viewModel;

  public ApplyHomeScreenAction(ViewAsSession.Active request, ChurchViewModel state, ScreenFocusStates viewModel, Continuation continuation) {
    super(2, continuation);
    this.request = request;
    this.state = state;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each run gets a fresh copy holding the same session, view model and focus states; the scope
    // argument is not kept.
    return new ApplyHomeScreenAction(this.request, this.state, this.viewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    Unit unit = Unit.INSTANCE;
    // A null session is a no-op, so this body can be launched without checking the session first.
    if (this.request == null) {
      return unit;
    }

    PageContentKt.reset(state, viewModel);
    viewModel.getPage().setValue(MainTab.Home);
    state.refreshGroups();
    state.reloadFeed();
    state.loadPrayers();
    // Home cards are refreshed through their singleton store rather than through the view model.
    HomeCardStore.INSTANCE.refresh();
    return unit;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    ApplyHomeScreenAction action = (ApplyHomeScreenAction)this.create(scope, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }
}
