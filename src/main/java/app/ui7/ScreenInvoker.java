/*
 * Captures every argument of AppScreens.MessageItem and replays that call with the composer passed
 * to invoke. The arguments are a room message, its selected flag, a group, a member, a second room
 * message, six callbacks and a PostActions object. Two change values travel along: only changed
 * has its lowest bit set, then both pass through Z.c_2.G.
 */
package app.ui7;

import app.approval.AppScreens;
import com.bribero.church.data.Group;
import com.bribero.church.data.Member;
import com.bribero.church.data.RoomMessage;

public final class ScreenInvoker implements kotlin.jvm.functions.Function2 {
    public final RoomMessage message;
    public final boolean selected;
    public final Group group;
    public final Member member;
    public final RoomMessage parentMessage;
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 onSecondaryAction;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final PostActions postActions;
    public final int changed;
    /**
     * Goes to Z.c_2.G without the bit change; 4 stays 4 here, while a changed of 4 becomes 5.
     */
    public final int defaults;

    /**
     * Arguments are stored as given and handed on in the same order. The two Function2 and three
     * Function1 slots could be swapped without a compile error.
     */
    public ScreenInvoker(RoomMessage message, boolean selected, Group group, Member member, RoomMessage parentMessage,
            kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 onSecondaryAction, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onShare,
            kotlin.jvm.functions.Function0 onDismiss, PostActions postActions, int changed, int defaults) {
        this.message = message;
        this.selected = selected;
        this.group = group;
        this.member = member;
        this.parentMessage = parentMessage;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onSecondaryAction = onSecondaryAction;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.postActions = postActions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int updateChangedFlags = Z.c_2.G(this.changed | 1);
        int updateChangedFlags2 = Z.c_2.G(this.defaults);
        AppScreens.MessageItem(this.message, this.selected, this.group, this.member, this.parentMessage, this.onAction, this.onSelect, this.onSecondaryAction, this.onOpen, this.onShare, this.onDismiss, this.postActions, composer, updateChangedFlags, updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
