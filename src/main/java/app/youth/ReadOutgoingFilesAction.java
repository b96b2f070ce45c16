/*
 * Coroutine body that reads a list of outgoing files in a single call to
 * OutgoingFileReader.readOutgoingFiles, passing the view model's application and the captured URI
 * list, and returns the reader's result.
 */
package app.youth;

import com.bribero.church.FmcApplication;
import com.bribero.church.data.OutgoingFileReader;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReadOutgoingFilesAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final ChurchViewModel owner;

  public final List uris;

  public ReadOutgoingFilesAction(ChurchViewModel owner, List uris, Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
    this.uris = uris;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ReadOutgoingFilesAction(this.owner, this.uris, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // The list passed on is the same reference given to the constructor, and the app must be an
    // FmcApplication or the cast throws ClassCastException.
    return OutgoingFileReader.readOutgoingFiles((FmcApplication)owner.app, this.uris);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Returns the reader's result rather than Unit.
    return ((ReadOutgoingFilesAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
