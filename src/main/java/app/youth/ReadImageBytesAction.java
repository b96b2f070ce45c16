/*
 * Coroutine body that reads every byte behind a content URI and pairs the bytes with the URI's
 * MIME type. The resolver opens the stream, all bytes are read and the stream is closed, and then
 * the type is looked up, using "image/jpeg" when the resolver reports none. Any exception along
 * the way makes the whole result null.
 */
package app.youth;

import android.content.ContentResolver;
import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class ReadImageBytesAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ContentResolver resolver;

  public final Uri uri;

  public ReadImageBytesAction(ContentResolver resolver, Uri uri, Continuation continuation) {
    super(2, continuation);
    this.resolver = resolver;
    this.uri = uri;
  }

  @Override
  public final Continuation create(Object scope, Continuation continuation) {
    final ReadImageBytesAction action = new ReadImageBytesAction(resolver, uri, continuation);
    // The scope argument is stored on the new instance because invokeSuspend reads it from this
    // field.
    action.scope = scope;
    return action;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    CoroutineScope scope = (CoroutineScope) this.scope;
    ContentResolver resolver = this.resolver;
    Uri uri = this.uri;
    Object outcome;
    try {
      byte[] bytes;
      InputStream stream = resolver.openInputStream(uri);
      // A null stream is not an error: the result is still a pair, holding null bytes and the type
      // that was looked up.
      if (stream == null) {
        bytes = null;
      } else {
        try {
          bytes = ByteStreamsKt.readBytes(stream);
        } catch (Throwable readError) {
          // Close the stream, keeping the read error as the primary failure.
          CloseableKt.closeFinally(stream, readError);
          throw readError;
        }
        // Reached only after a successful read; because no error is pending, a failure while
        // closing propagates to the outer catch and the result becomes null.
        CloseableKt.closeFinally(stream, null);
      }
      String type = resolver.getType(uri);
      // For example, a URI whose type the resolver cannot tell yields Pair(bytes, "image/jpeg").
      String mimeType = type == null ? "image/jpeg" : type;
      outcome = new Pair<>(bytes, mimeType);
    } catch (Throwable error) {
      outcome = ResultKt.createFailure(error);
    }
    // Any failure yields null instead of an exception.
    return !(outcome instanceof Result.Failure) ? outcome : null;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ReadImageBytesAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public Object scope;
}
