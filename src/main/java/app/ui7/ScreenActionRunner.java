/*
 * Packs the arguments of one of five composables into four untyped slots plus two ints, then casts
 * them back when invoked with a Composer. The kind set at construction decides both which
 * composable is called and how each slot is read, so the same slot holds different types for
 * different kinds. Three typed constructors fix the kind and place each value where its branch
 * expects it; the generic constructor leaves that matching to the caller.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.glance.appwidget.protobuf.a0_2;
import app.books.ui.BooksScreen;
import app.books.ui.ShelfStyle;
import app.ui3.EventActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;

public final class ScreenActionRunner implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kinds 0 to 3 this is the changed value that gets bit 0 set; for kind 4 it is a plain int
     * passed to categoryCard, and flags takes the changed role instead.
     */
    public final int number;
    public final int flags;

    /**
     * The only way to build kinds 0 and 3; nothing is type-checked here, so a value in the wrong
     * slot surfaces as ClassCastException in invoke.
     */
    public ScreenActionRunner(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Sets kind 4: the label goes to third, the int to number, the style to second, the modifier
     * to fourth, the callback to first and i2 to flags.
     */
    public ScreenActionRunner(String str, int i, ShelfStyle shelfStyle, androidx.compose.ui.Modifier modifier, Function0 function0, int i2) {
        this.kind = 4;
        this.third = str;
        this.number = i;
        this.second = shelfStyle;
        this.fourth = modifier;
        this.first = function0;
        this.flags = i2;
    }

    public ScreenActionRunner(Map map, String str, Function1 function1, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.first = map;
        this.third = str;
        this.second = function1;
        this.fourth = modifier;
        this.number = i;
        this.flags = i2;
    }

    public ScreenActionRunner(androidx.compose.ui.graphics.vector.ImageVector icon, String str, String str2, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.second = icon;
        this.third = str;
        this.fourth = str2;
        this.first = function0;
        this.number = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // Here number is the changed value: number 2 gives Z.c_2.G(3), while flags travels
                // unchanged as the last argument.
                int iUpdateChangedFlags = Z.c_2.G(this.number | 1);
                String str = (String) this.fourth;
                int i = this.flags;
                Auth.form((Function0) this.first, (kotlin.jvm.functions.Function6) this.second, (String) this.third, str, composer, iUpdateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                int iUpdateChangedFlags2 = Z.c_2.G(this.number | 1);
                Function0 function0 = (Function0) this.first;
                int i2 = this.flags;
                a0_2.r((androidx.compose.ui.graphics.vector.ImageVector) this.second, (String) this.third, (String) this.fourth, function0, composer2, iUpdateChangedFlags2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                int iUpdateChangedFlags3 = Z.c_2.G(this.number | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
                int i3 = this.flags;
                EventActions.optionSelector((Map) this.first, (String) this.third, (Function1) this.second, modifier, composer3, iUpdateChangedFlags3, i3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                int iUpdateChangedFlags4 = Z.c_2.G(this.number | 1);
                List list = (List) this.first;
                Object obj3 = this.second;
                Function1 function1 = (Function1) this.fourth;
                int i4 = this.flags;
                // Slot second is passed uncast as an Object, and for this kind slot third, not
                // fourth, holds the Modifier.
                a0_2.j(list, obj3, (androidx.compose.ui.Modifier) this.third, function1, composer4, iUpdateChangedFlags4, i4);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here; with flags 0 the call gets Z.c_2.G(1), and
            // number goes through unchanged as categoryCard's second argument.
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = Z.c_2.G(this.flags | 1);
                BooksScreen.categoryCard((String) this.third, this.number, (ShelfStyle) this.second, (androidx.compose.ui.Modifier) this.fourth, (Function0) this.first, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
