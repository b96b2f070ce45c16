/*
 * Coroutine body that reads the file behind an EventPhoto's URI through OutgoingFileReader, using
 * the view model's application, and returns the reader's result. invoke runs a fresh copy at once
 * and returns the body's result.
 */
package app.youth;

import com.bribero.church.FmcApplication;
import com.bribero.church.data.OutgoingFileReader;

import app.feed2.EventPhoto;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReadOutgoingFileAction2 extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ChurchViewModel store;

  public final EventPhoto file;

  public ReadOutgoingFileAction2(ChurchViewModel store, EventPhoto file, Continuation continuation) {
    super(2, continuation);
    this.store = store;
    this.file = file;
  }

  @Override
  public final Continuation create(Object scope, Continuation continuation) {
    return new ReadOutgoingFileAction2(store, file, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // getUri is called when the body runs, not when the action is created, so it reads the photo's
    // URI as it is at that moment; a null photo throws NullPointerException here.
    return OutgoingFileReader.readOutgoingFile((FmcApplication) store.app, file.getUri());
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ReadOutgoingFileAction2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
