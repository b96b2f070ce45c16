/*
 * A Function2 that calls one of four composables again with captured arguments whenever it
 * receives a Composer. Each constructor fixes caseId and packs its arguments into the shared
 * fields first to fourth, label and callback, using a layout specific to that case. invoke casts
 * the fields back according to the same layout. The mapping is not positional: in case 2, for
 * example, KeyboardOptions sits in third and KeyboardActions in callback. Any change to a
 * constructor must therefore be mirrored in the matching branch.
 */
package app.ui7;

import app.groups.ParamComposable;
import app.pages.RouteStack;
import app.pages.SERadioGroup;
import app.profile.ImageProgressBar;
import app.screens.DisplayComposable;
import com.bribero.church.data.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ParamRecomposeAction implements Function2 {
    public final int caseId;
    public final String label;
    /**
     * changed and changedMask are the two int words passed after the Composer. Cases 0, 2 and 3
     * set bit 0 of changed. Case 1 does the reverse.
     */
    public final int changed;
    public final Object callback;
    public final Object second;
    public final Object fourth;
    public final int changedMask;
    public final Object first;
    public final Object third;

    /**
     * Case 1: s goes into first, value into third, callback2 into second and callback3 into
     * fourth. Here changed is an ordinary argument of ProfileAccountContent.
     */
    public ParamRecomposeAction(final String label, final String s, final Integer value, final int changed, final Function2 callback, final Function0 callback2, final Function0 callback3, final int changedMask) {
        this.caseId = 1;
        this.label = label;
        this.first = s;
        this.third = value;
        this.changed = changed;
        this.callback = callback;
        this.second = callback2;
        this.fourth = callback3;
        this.changedMask = changedMask;
    }

    /**
     * Case 2: the text callback goes into first and the String named third goes into second.
     * KeyboardOptions goes into third and KeyboardActions into callback.
     */
    public ParamRecomposeAction(final String label, final Function1 callback, final String third, final androidx.compose.ui.Modifier fourth, final androidx.compose.foundation.text.KeyboardOptions callback2, final androidx.compose.foundation.text.KeyboardActions fourth2, final int changed, final int changedMask) {
        this.caseId = 2;
        this.label = label;
        this.first = callback;
        this.second = third;
        this.fourth = fourth;
        this.third = callback2;
        this.callback = fourth2;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Case 0, which invoke reaches through its default branch. This is the one constructor whose
     * parameters fill the fields in their own positions.
     */
    public ParamRecomposeAction(final Group first, final Function0 second, final Function3 third, final Function0 fourth, final String label, final Function2 callback, final int changed, final int changedMask) {
        this.caseId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.label = label;
        this.callback = callback;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Case 3: the RouteStack goes into first, the String s into third, the Function0 into second
     * and the Function1 into callback. The ImageVector goes into fourth.
     */
    public ParamRecomposeAction(final String label, final RouteStack second, final androidx.compose.ui.graphics.vector.ImageVector fourth, final String s, final Function0 callback, final Function1 third, final int changed, final int changedMask) {
        this.caseId = 3;
        this.label = label;
        this.first = second;
        this.fourth = fourth;
        this.third = s;
        this.second = callback;
        this.callback = third;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * The Composer arrives as the first argument; the second is never read.
     */
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseId) {
            case 3: {
                SERadioGroup.screenScaffold(this.label, (RouteStack)this.first, (androidx.compose.ui.graphics.vector.ImageVector)this.fourth, (String)this.third, (Function0)this.second, (Function1)this.callback, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1), this.changedMask);
                return Unit.INSTANCE;
            }
            case 2: {
                DisplayComposable.CommentTextField(this.label, (Function1)this.first, (String)this.second, (androidx.compose.ui.Modifier)this.fourth, (androidx.compose.foundation.text.KeyboardOptions)this.third, (androidx.compose.foundation.text.KeyboardActions)this.callback, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1), this.changedMask);
                return Unit.INSTANCE;
            }
            case 1: {
                // In this branch changed is passed unmodified as a plain int, and only changedMask
                // gets bit 0 set through Z.c_2.G.
                ImageProgressBar.ProfileAccountContent(this.label, (String)this.first, (Integer)this.third, this.changed, (Function2)this.callback, (Function0)this.second, (Function0)this.fourth, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changedMask | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for caseId 0, set only by the Group constructor. Any other unmatched
                // value would also land here and fail the casts.
                ParamComposable.showItemEditor((Group)this.first, (Function0)this.second, (Function3)this.third, (Function0)this.fourth, this.label, (Function2)this.callback, (androidx.compose.runtime.Composer)o, Z.c_2.G(this.changed | 0x1), this.changedMask);
                return Unit.INSTANCE;
            }
        }
    }
}
