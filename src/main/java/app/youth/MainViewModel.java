/*
 * View model for the youth screens. It owns one MutableStateFlow of YouthState and one
 * ChurchRepository taken from the application. Each is exposed under several field names that all
 * refer to the same object, so a write made through any state field is seen through every other. A
 * coroutine scope is created lazily, on first use.
 */
package app.youth;

import androidx.lifecycle.AndroidViewModel;

import app.dispatch.LambdaInvoker;

import com.bribero.church.FmcApplication;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.YouthStreaks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainViewModel extends AndroidViewModel {

  public final MutableStateFlow<YouthState> mutableState;

  public final MutableStateFlow<YouthState> uiState;

  /** The same flow under the name its loaders use. */
  public final MutableStateFlow<YouthState> _state;
  public final MutableStateFlow<YouthState> state;

  public final Lazy scope$delegate;

  public final ChurchRepository session;

  /** The same repository under the names the youth code reads it by. */
  public final ChurchRepository repository;
  public final ChurchRepository api;
  public final ChurchRepository repo;

  public MainViewModel(FmcApplication application) {
    super(application);
    session = application.getApi();
    repository = session;
    api = session;
    repo = session;
    EmptyList empty;
    // The first state has both boolean flags false, the two nullable slots null and YouthStreaks
    // set to none, and every list is the single shared EmptyList.
    MutableStateFlow<YouthState> mutableStateFlow = StateFlowKt.MutableStateFlow(new YouthState(false, null, YouthStreaks.Companion.getNone(), empty = EmptyList.INSTANCE, empty, empty, empty, empty, empty, empty, empty, null, empty, false, empty, empty));
    this.mutableState = mutableStateFlow;
    this.uiState = mutableStateFlow;
    this._state = mutableStateFlow;
    this.state = mutableStateFlow;
    // Kotlin's lazy runs the lambda only on the first access to the scope, not in this
    // constructor.
    this.scope$delegate = LazyKt.lazy(new LambdaInvoker(18, application, this));
  }
}
