/*
 * Composable content holder whose $r8$classId selects cases 0 to 17 or a default, each drawing one
 * screen, card or dialog with the stored arguments and the caller's composer. The three
 * constructors place their arguments into $title, $onRetry and body in different orders, so each
 * case reads the fields in the order its matching constructor stored them, and a mismatched
 * constructor can fail with ClassCastException. Any id outside 0 to 17 goes to the default case.
 */
package app.pages;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import app.home2.SermonComponentsKt;
import app.ui.compose.ChurchComposables;
import app.ui8.CategoryTab;
import app.ui8.DevotionDialogs;
import app.ui8.MediaGridKt;
import com.bribero.church.data.FeedSort;
import com.bribero.church.data.GroupForm;
import com.bribero.church.data.MediaBook;
import com.bribero.church.data.RolePageRow;
import com.bribero.church.data.Sermon;
import com.bribero.church.data.ViewAsSession;
import com.bribero.church.data.WidgetPost;
import com.bribero.church.data.YouthPerson;
import com.bribero.church.data.YouthQuiz;
import com.bribero.church.data.YouthStreaks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposableSwitch implements Function2 {
    public final int $r8$classId;
    public final Object $title;
    public final Object $onRetry;
    public final Object body;
    /**
     * Flags from the creator; each case sets their lowest bit and passes the result through
     * Z.c_2.G to the call it makes.
     */
    public final int $$changed;

    /**
     * Stores obj as $title and the two functions as $onRetry then body; cases 1 and 3 read fields
     * this way, e.g. ManageScreen gets obj as its RouteStack.
     */
    public ComposableSwitch(Object obj, Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.$title = obj;
        this.$onRetry = function0;
        this.body = function02;
        this.$$changed = i;
    }

    /**
     * Stores obj as body, obj2 as $title and function0 as $onRetry; cases such as 4, 5 and 13 read
     * this order, e.g. PickerDialog gets obj as its RolePageRow and obj2 as its Function1.
     */
    public ComposableSwitch(Object obj, Object obj2, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.body = obj;
        this.$title = obj2;
        this.$onRetry = function0;
        this.$$changed = i;
    }

    /**
     * Stores obj as $onRetry, obj2 as body and obj3 as $title; cases 2, 7, 10, 11, 17 and the
     * default read this order.
     */
    public ComposableSwitch(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.$r8$classId = i2;
        this.$onRetry = obj;
        this.body = obj2;
        this.$title = obj3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        // Each case first dereferences changed, so a null second argument throws
        // NullPointerException; its value is otherwise unused.
        switch (classId) {
            case 0: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                // OpenGroupsDialog receives three Function0 values: $onRetry, body, then $title.
                HomePageUi.OpenGroupsDialog((Function0) this.$onRetry, (Function0) this.body, (Function0) this.$title, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                HomePageUi.ManageScreen((RouteStack) this.$title, (Function0) this.$onRetry, (Function0) this.body, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                // EditLevelScreen takes $onRetry as the RouteStack and two strings, body before
                // $title.
                ChurchScreensKt2.EditLevelScreen((RouteStack) this.$onRetry, (String) this.body, (String) this.$title, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                ChurchComposables.showConfirmDialog((GuardQuestion) this.$title, (Function0) this.$onRetry, (Function0) this.body, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                PageScreens.PickerDialog((RolePageRow) this.body, (Function1) this.$title, (Function0) this.$onRetry, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                // PagePermissions gets the active session from body and the refusal from $title,
                // both nested types of ViewAsSession.
                ViewAsScreens2.PagePermissions((ViewAsSession.ActiveSession) this.body, (ViewAsSession.Refusal) this.$title, (Function0) this.$onRetry, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                // LatestSermonCard takes the MediaBook from body and the Sermon from $title.
                SermonComponentsKt.LatestSermonCard((MediaBook) this.body, (Sermon) this.$title, (Function0) this.$onRetry, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                // PreacherRow takes the list from $onRetry, the Function2 from body and the
                // Function1 from $title.
                SermonComponentsKt.PreacherRow((List) this.$onRetry, (Function2) this.body, (Function1) this.$title, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                ChurchScreensKt.FormCard((GroupForm) this.body, (Function1) this.$title, (Function0) this.$onRetry, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                ScreensKt.QuizScreen((YouthQuiz) this.body, (Function2) this.$title, (Function0) this.$onRetry, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.getClass();
                int flags = Z.c_2.G(this.$$changed | 1);
                // body must hold a SolidColor specifically, or the cast fails.
                androidx.compose.ui.graphics.SolidColor brush = (androidx.compose.ui.graphics.SolidColor) this.body;
                Function1 function1 = (Function1) this.$title;
                UiHelpersKt.CategoryTabs((CategoryTab) this.$onRetry, brush, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                UiHelpersKt.SortHeader((String) this.$onRetry, (FeedSort) this.body, (Function1) this.$title, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                ChurchScreensKt.OnlinePersonRow((YouthPerson) this.body, (Function2) this.$title, (Function0) this.$onRetry, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                changed.getClass();
                int flags = Z.c_2.G(this.$$changed | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$title;
                Function0 function0 = (Function0) this.$onRetry;
                MediaGridKt.drawItemTile((String) this.body, modifier, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                // attendanceDialog and eventsDialog both take a List from body, differing in
                // whether $title holds a Function2 or a Function1.
                DevotionDialogs.attendanceDialog((List) this.body, (Function2) this.$title, (Function0) this.$onRetry, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                // streakDialog takes body as YouthStreaks and a String from $title.
                DevotionDialogs.streakDialog((YouthStreaks) this.body, (String) this.$title, (Function0) this.$onRetry, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                changed.getClass();
                int flags = Z.c_2.G(this.$$changed | 1);
                Function1 function1 = (Function1) this.$title;
                Function0 function0 = (Function0) this.$onRetry;
                DevotionDialogs.eventsDialog((List) this.body, function1, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                changed.intValue();
                int flags = Z.c_2.G(this.$$changed | 1);
                // PostPreview receives a Context from $onRetry, the WidgetPost from body and the
                // Bitmap from $title.
                ScreensKt.PostPreview((Context) this.$onRetry, (WidgetPost) this.body, (Bitmap) this.$title, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int flags = Z.c_2.G(this.$$changed | 1);
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.$title;
                ((z.U_2) this.$onRetry).a(this.body, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
