/*
 * Creates a fresh media Uri through EventActions.createMediaUri, with extension "jpg" for kind 0
 * and "mp4" for any other kind, records it in uriState, and launches the captured
 * ActivityResultLauncher with that Uri as its input. If no Uri can be created, nothing is stored
 * or launched. A Throwable thrown by launch is caught and leads to uriState being cleared, so
 * invoke returns Unit without rethrowing.
 */
package app.ui7;

import C5.Outcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.net.Uri;
import app.ui3.EventActions;

public final class MediaPickerLambda implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState uriState;
    /**
     * Its input is the Uri that invoke has just created and stored in uriState.
     */
    public final androidx.activity.result.ActivityResultLauncher uploader;

    /**
     * Kind is the last argument; 0 selects a jpg target and any other value selects mp4.
     */
    public MediaPickerLambda(Context context, MutableState mutableState, androidx.activity.result.ActivityResultLauncher uploader, int i) {
        this.kind = i;
        this.context = context;
        this.uriState = mutableState;
        this.uploader = uploader;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.activity.result.ActivityResultLauncher uploader = this.uploader;
                Uri uri = EventActions.createMediaUri(this.context, "jpg");
                Unit unit = Unit.INSTANCE;
                // A null Uri from createMediaUri leaves uriState untouched and skips the launch
                // entirely.
                if (uri != null) {
                    MutableState mutableState = this.uriState;
                    // The Uri is stored before launch so that anything reading uriState after the
                    // launch finds the target already there.
                    mutableState.setValue(uri);
                    Object result;
                    try {
                        // Any Throwable from launch is caught and wrapped by
                        // kotlin.ResultKt.createFailure. On success the result stays Unit, which
                        // Outcome.exceptionOrNull below is checked against.
                        uploader.launch(uri);
                        result = unit;
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    // Clear the pending uri when starting the picker failed
                    if (Outcome.exceptionOrNull(result) != null) {
                        mutableState.setValue(null);
                    }
                }
                return unit;
            }
            default: {
                // Same flow as kind 0, including the clearing on failure, but the Uri is created
                // with "mp4".
                androidx.activity.result.ActivityResultLauncher uploader2 = this.uploader;
                Uri uri2 = EventActions.createMediaUri(this.context, "mp4");
                Unit unit2 = Unit.INSTANCE;
                if (uri2 != null) {
                    MutableState mutableState2 = this.uriState;
                    mutableState2.setValue(uri2);
                    Object result2;
                    try {
                        uploader2.launch(uri2);
                        result2 = unit2;
                    } catch (Throwable th2) {
                        result2 = kotlin.ResultKt.createFailure(th2);
                    }
                    if (Outcome.exceptionOrNull(result2) != null) {
                        mutableState2.setValue(null);
                    }
                }
                return unit2;
            }
        }
    }
}
