/*
 * Builds a fresh starting value each time invoke runs, chosen by the kind fixed at construction.
 * Most kinds pass a default through Z.c_2.x: an empty string, null, Boolean.FALSE,
 * SignInStatus.Pending or the current language. A few return something else: a bare LinkedHashMap,
 * the result of a vector builder, a started SnapshotStateObserver, an int state, or null. Any kind
 * not handled by its own case gets the same empty-string value as kind 0.
 */
package app.ui7;

import app.signin.AuthButtons;
import app.signin.SignInStatus;
import com.bribero.church.data.LanguageSettings;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0 {
    /**
     * Chooses the branch in invoke and never changes after construction; any value outside 0 to 28
     * behaves like kind 0.
     */
    public final int kind;

    public DefaultStateFactory(int r1){
        this.kind = r1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object mutableStateOf;
        // Kinds group by their starting value: empty string for 0, 1, 7, 9, 10, 11 and the
        // default; null for 2, 3 and 6; Boolean.FALSE for 8, 14 to 20 and 24 to 26.
        switch (this.kind) {
            case 0:
                mutableStateOf = Z.c_2.x("");
                break;
            case 1:
                mutableStateOf = Z.c_2.x("");
                break;
            case 2:
                mutableStateOf = Z.c_2.x(null);
                break;
            case 3:
                mutableStateOf = Z.c_2.x(null);
                break;
            case 4:
                // Kind 4 is not passed through Z.c_2.x, so the caller gets a plain map that keeps
                // insertion order, and a new one on every invoke.
                mutableStateOf = new LinkedHashMap<>();
                break;
            case 5:
                // Kind 5 starts the sign-in status at SignInStatus.Pending.
                mutableStateOf = Z.c_2.x(SignInStatus.Pending);
                break;
            case 6:
                mutableStateOf = Z.c_2.x(null);
                break;
            case 7:
                mutableStateOf = Z.c_2.x("");
                break;
            case 8:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 9:
                mutableStateOf = Z.c_2.x("");
                break;
            case 10:
                mutableStateOf = Z.c_2.x("");
                break;
            case 11:
                mutableStateOf = Z.c_2.x("");
                break;
            case 12:
                // Four-colour Google "G" logo on a 48x48 viewport
                float width;
                // One chained assignment sets both sizes to 20; they go in as the second and third
                // arguments, followed by 48.0F twice.
                float height = width = 20;
                androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = y0.e_2.invoke("GoogleG", width, height, 48.0F, 48.0F, 0L, 0, false, 224);
                // Each of the four AuthButtons.drawText calls passes the same builder, a colour as
                // a long and a path-data string; the builder's result is taken with b() only after
                // all four have run.
                AuthButtons.drawText(imageVectorBuilder, 4293542709L,
                        "M24 9.5c3.54 0 6.71 1.22 9.21 3.6l6.85-6.85C35.9 2.38 30.47 0 24 0 14.62 0 6.51 5.38 2.56 13.22l7.98 6.19C12.43 13.72 17.74 9.5 24 9.5z");
                AuthButtons.drawText(imageVectorBuilder, 4282549748L,
                        "M46.98 24.55c0-1.57-.15-3.09-.38-4.55H24v9.02h12.94c-.58 2.96-2.26 5.48-4.78 7.18l7.73 6c4.51-4.18 7.09-10.36 7.09-17.65z");
                AuthButtons.drawText(imageVectorBuilder, 4294687749L,
                        "M10.53 28.59c-.48-1.45-.76-2.99-.76-4.59s.27-3.14.76-4.59l-7.98-6.19C.92 16.46 0 20.12 0 24c0 3.88.92 7.54 2.56 10.78l7.97-6.19z");
                AuthButtons.drawText(imageVectorBuilder, 4281641043L,
                        "M24 48c6.48 0 11.93-2.13 15.89-5.81l-7.73-6c-2.15 1.45-4.92 2.3-8.16 2.3-6.26 0-11.57-4.22-13.47-9.91l-7.98 6.19C6.51 42.62 14.62 48 24 48z");
                mutableStateOf = imageVectorBuilder.b();
                break;
            case 13:
                // Kind 13 reads the current language when invoke runs, not when the factory is
                // built, so a language change between the two is reflected.
                mutableStateOf = Z.c_2.x(LanguageSettings.INSTANCE.getCurrent());
                break;
            case 14:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 15:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 16:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 17:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 18:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 19:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 20:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 21:
                // Kinds 21, 22 and 23 each read a ProvidableCompositionLocal into a local and then
                // return null.
                androidx.compose.runtime.ProvidableCompositionLocal localD = k0.d_2.a;
                mutableStateOf = null;
                break;
            case 22:
                androidx.compose.runtime.ProvidableCompositionLocal localF = k0.f_2.a;
                mutableStateOf = null;
                break;
            case 23:
                androidx.compose.runtime.ProvidableCompositionLocal localSource = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
                mutableStateOf = null;
                break;
            case 24:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 25:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 26:
                mutableStateOf = Z.c_2.x(Boolean.FALSE);
                break;
            case 27:
                // Kind 27 constructs the observer with new m3.g_2(12) and starts it before
                // returning it, so the caller receives one that is already started; nothing in
                // this method calls stop().
                androidx.compose.runtime.snapshots.SnapshotStateObserver observer = new androidx.compose.runtime.snapshots.SnapshotStateObserver(new m3.g_2(12));
                observer.start();
                mutableStateOf = observer;
                break;
            case 28:
                // Kind 28 is the only kind that returns an int state, and it starts at 2500.
                mutableStateOf = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(2500);
                break;
            default:
                // Negative kinds and any above 28 land here and get the same empty-string value as
                // kind 0.
                mutableStateOf = Z.c_2.x("");
                break;
        }
        return mutableStateOf;
    }
}
