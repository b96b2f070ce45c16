/*
 * Turns a list of content URIs into OutgoingPhoto objects, each holding a file name, a MIME type
 * and the bytes read. URIs are handled in order, and the result keeps that order. A URI that
 * cannot be opened or read is dropped, and the remaining URIs are still processed. The coroutine
 * completes with the collected list, which is empty if none could be read.
 */
package app.youth;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import android.content.ContentResolver;
import android.net.Uri;
import app.photos.ContextHolder;
import com.bribero.church.FmcApplication;
import com.bribero.church.data.OutgoingPhoto;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPhotoAttachments extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextHolder contextHolder;
    public final List uris;

    public LoadPhotoAttachments(ContextHolder contextHolder, List list, Continuation continuation) {
        super(2, continuation);
        this.contextHolder = contextHolder;
        this.uris = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPhotoAttachments(contextHolder, uris, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPhotoAttachments) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The context is cast to FmcApplication; any other context type throws ClassCastException.
        ContentResolver contentResolver = ((FmcApplication) contextHolder.context).getContentResolver();
        ArrayList arrayList = new ArrayList();
        for (Uri uri : (List<Uri>) uris) {
            try {
                InputStream openInputStream = contentResolver.openInputStream(uri);
                // A null stream gives a null result, and the photo is skipped without an error.
                if (openInputStream == null) {
                    result = null;
                } else {
                    byte[] readBytes;
                    try {
                        readBytes = ByteStreamsKt.readBytes(openInputStream);
                    } catch (Throwable readError) {
                        // Closes the stream before rethrowing, so a failed read does not leave it
                        // open.
                        CloseableKt.closeFinally(openInputStream, readError);
                        throw readError;
                    }
                    CloseableKt.closeFinally(openInputStream, null);
                    // A null MIME type falls back to image/jpeg, and that fallback is also stored
                    // in the photo.
                    String type = contentResolver.getType(uri);
                    if (type == null) {
                        type = "image/jpeg";
                    }
                    // The extension comes from Z5.r_2.r1 applied to the type, and jpg replaces it
                    // whenever Z5.r_2.b1 holds.
                    String extension = Z5.r_2.r1('/', type, type);
                    if (Z5.r_2.b1(extension)) {
                        extension = "jpg";
                    }
                    // Without a last path segment the name uses 1, giving photo-1.jpg when the
                    // type also falls back.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment == null) {
                        lastPathSegment = "1";
                    }
                    result = new OutgoingPhoto("photo-" + lastPathSegment + "." + extension, type, readBytes);
                }
            } catch (Throwable th) {
                // Any throwable for one URI becomes a failure value, so the loop moves on to the
                // next URI.
                result = ResultKt.createFailure(th);
            }
            // Photos that could not be read are skipped.
            OutgoingPhoto photo = (OutgoingPhoto) (result instanceof Result.Failure ? null : result);
            if (photo != null) {
                arrayList.add(photo);
            }
        }
        return arrayList;
    }
}
