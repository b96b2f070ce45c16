/*
 * Deferred composable call that holds a string key, a Function0 action and an int. When invoked
 * with a Composer, it forwards all three to one of eleven UI functions picked by $r8$classId. The
 * second invoke argument is unboxed but plays no part in dispatch. Every branch derives the flag
 * argument the same way, so only the target function differs between ids, and ids 5 and 6 reach
 * the same function.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import Z.c_2;
import app.album.ui.AlbumComposablesKt;
import app.album.ui.RequestBodies;
import app.ui3.EventActions;
import app.ui4.AppScreensKt;
import app.pages.ChurchScreensKt;
import app.pages.ViewAsScreens2;
import app.ui.compose.ChurchComposables;
import app.ui8.MediaGridKt;

public final class ComposableBlock implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function0 $action;
    public final /* synthetic */ String $key;
    /**
     * Source of the flag bits handed to the target; it is never passed on unchanged.
     */
    public final /* synthetic */ int $value;

    /**
     * The constructor takes the key, the action, the flag bits and then the dispatch id, which is
     * not the field order, so callers must pass the id last.
     */
    public /* synthetic */ ComposableBlock(String str, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.$key = str;
        this.$action = function0;
        this.$value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Ids 0 to 9 have their own branch; any other id, including 10 or a negative value, takes
        // the default branch and draws the close button.
        switch (i) {
            case 0:
                // OR-ing with 1 forces the lowest bit on before the value reaches
                // c_2.updateChangedFlags: a stored 4 becomes 5, while 5 stays 5.
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                AlbumComposablesKt.showUrlDialog(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                RequestBodies.showActionItem(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                RequestBodies.showActionLabel(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                AppScreensKt.MinistryRoleRow(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                AlbumComposablesKt.TitledScreen(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                EventActions.showActionButton(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 6:
                // Same target and arguments as id 5, so the two ids render identically.
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                EventActions.showActionButton(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 7:
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                ChurchScreensKt.SectionHeader(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 8:
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                ViewAsScreens2.ViewAsHeader(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 9:
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                ChurchComposables.showDatePickerField(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                updateChangedFlags = c_2.updateChangedFlags(this.$value | 1);
                MediaGridKt.drawCloseButton(this.$key, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
