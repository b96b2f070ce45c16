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

  public final MutableStateFlow mutableState;

  public final MutableStateFlow uiState;

  public final Lazy scope$delegate;

  public final ChurchRepository session;

  public MainViewModel(FmcApplication application) {
    super(application);
    session = application.getApi();
    EmptyList empty;
    // The view model starts empty: both flags false, streaks at none, and every list empty.
    // uiState is this same flow, so writes to mutableState appear there.
    MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new YouthState(false, null, YouthStreaks.Companion.getNone(), empty = EmptyList.INSTANCE, empty, empty, empty, empty, empty, empty, empty, null, empty, false, empty, empty));
    this.mutableState = mutableStateFlow;
    this.uiState = mutableStateFlow;
    // The scope is only created on first access.
    this.scope$delegate = LazyKt.lazy(new LambdaInvoker(18, application, this));
  }
}
