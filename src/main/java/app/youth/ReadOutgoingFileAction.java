/*
 * Coroutine body that reads one outgoing file by URI through OutgoingFileReader, using the view
 * model's application, and returns the reader's result. It has no suspension point; invoke makes a
 * fresh copy and returns whatever the body returns.
 */
package app.youth;

import android.net.Uri;

import com.bribero.church.FmcApplication;
import com.bribero.church.data.OutgoingFileReader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReadOutgoingFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ChurchViewModel store;

  public final Uri uri;

  public ReadOutgoingFileAction(ChurchViewModel store, Uri uri, Continuation continuation) {
    super(2, continuation);
    this.store = store;
    this.uri = uri;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ReadOutgoingFileAction(this.store, this.uri, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // The cast requires the view model's app to be an FmcApplication; any other type throws
    // ClassCastException before the file is read.
    return OutgoingFileReader.readOutgoingFile((FmcApplication)this.store.app, this.uri);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ReadOutgoingFileAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
