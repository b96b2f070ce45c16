/*
 * Builds one direct-room chat row per lazy list index. It takes the message at that index from
 * messages, looks up the message it replies to in allMessages, prepares remembered callbacks, and
 * passes everything to AppUtilsKt.MessageItem. A row counts as the user's own when its sender id
 * equals currentUserId, and that same test decides whether a selection callback is offered. The
 * built callbacks close over the draft, reply and selection MutableStates.
 */
package app.ui7;

import app.ui3.AppUtilsKt;
import app.video.VideoOpenAction;
import com.bribero.church.data.DirectRoomMessage;
import com.bribero.church.data.Localizer;
import com.bribero.church.data.Member;

import java.util.Iterator;
import java.util.List;

/**
 * invoke receives the item scope, the index, the composer and the changed flags, in the order the
 * lazy items DSL passes them.
 */
public final class MessageListItems implements kotlin.jvm.functions.Function4 {
    public final kotlin.jvm.functions.Function2 onAction;
    public final int currentUserId;
    public final List messages;
    public final List allMessages;
    public final kotlin.jvm.functions.Function1 onCopy;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function1 onReply;
    public final androidx.compose.runtime.MutableState replyState;
    public final androidx.compose.runtime.MutableState draftState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final Member member;

    /**
     * list is the indexed message list, and list2 is the full list searched for reply targets.
     * function1 becomes onReply, function12 becomes onCopy and function13 becomes onDelete.
     */
    public MessageListItems(List list, int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, androidx.compose.runtime.MutableState mutableState, List list2, Member member, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.messages = list;
        this.currentUserId = i;
        this.onReply = function1;
        this.onAction = function2;
        this.onCopy = function12;
        this.onDelete = function13;
        this.draftState = mutableState;
        this.allMessages = list2;
        this.member = member;
        this.replyState = mutableState2;
        this.selectionState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // Flags are filled in only for inputs whose bits the caller left empty. The scope's bits
        // get 4 if it changed or 2 if not, and the index's bits get 32 or 16.
        if ((intValue2 & 6) == 0) {
            i = (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            i |= ((androidx.compose.runtime.Composer) composer).changed(intValue) ? 32 : 16;
        }
        // The masked test and the low bit go to shouldExecute, which decides between composing the
        // row and skipping to the group end.
        boolean shouldCompose = (i & 0x93) != 146;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, i & 1)) {
            // The index must be within messages; an out-of-range index makes List.get throw.
            DirectRoomMessage directRoomMessage = (DirectRoomMessage) this.messages.get(intValue);
            composerImpl.startReplaceGroup(-720754097);
            int currentUserId = this.currentUserId;
            // z marks the user's own message. It is passed to MessageItem, and the same comparison
            // later withholds the selection callback.
            boolean z = directRoomMessage.getSenderId() == currentUserId;
            Number replyToId = directRoomMessage.getReplyToId();
            kotlin.Pair pair;
            // Preview of the replied-to message: sender label and body, or an attachment label for a blank body
            if (replyToId != null) {
                int intValue3 = replyToId.intValue();
                // This is a linear scan for the first message whose id equals replyToId. For
                // example, replyToId 42 over ids [40, 42, 42] stops at the second element. With no
                // match, found ends as null and the preview pair stays null.
                Iterator it = this.allMessages.iterator();
                Object found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (((DirectRoomMessage) found).getId() != intValue3);
                DirectRoomMessage directRoomMessage2 = (DirectRoomMessage) found;
                if (directRoomMessage2 != null) {
                    String senderName = directRoomMessage2.getSenderId() == currentUserId ? Localizer.localized("Вы", "You")
                            : this.member.getDisplayName();
                    String body = directRoomMessage2.getBody();
                    String previewBody = Z5.r_2.b1(body)
                            ? Localizer.localized("Вложение", "Attachment") : body;
                    pair = new kotlin.Pair(senderName, previewBody);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            composerImpl.startReplaceGroup(-1633490746);
            kotlin.jvm.functions.Function1 function1 = this.onCopy;
            boolean changedInstance = composerImpl.changed(function1);
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Z.o_2.a;
            // The callback is keyed only on onCopy. replyState is captured but not compared,
            // because it is a final field of this instance.
            if (changedInstance || rememberedValue == emptyMarker) {
                rememberedValue = new ImageRoutingHandler(0, function1, this.replyState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberedValue;
            composerImpl.endReplaceGroup();
            // Each conditional remember sits inside its own outer replace group. This keeps the
            // slots that follow aligned when the branch switches between remembering and not
            // remembering.
            composerImpl.startReplaceGroup(253873026);
            kotlin.jvm.functions.Function0 function0;
            // The VideoOpenAction built with tag 5 around onDelete exists only when Z5.r_2.b1
            // returns false for the body. Otherwise MessageItem receives null in that position.
            if (!Z5.r_2.b1(directRoomMessage.getBody())) {
                composerImpl.startReplaceGroup(-1633490746);
                kotlin.jvm.functions.Function1 function13 = this.onDelete;
                boolean changed = composerImpl.changed(function13) | composerImpl.changedInstance(directRoomMessage);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new VideoOpenAction(5, function13, directRoomMessage);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                function0 = (kotlin.jvm.functions.Function0) rememberedValue2;
                composerImpl.endReplaceGroup();
            } else {
                function0 = null;
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1633490746);
            androidx.compose.runtime.MutableState mutableState = this.draftState;
            // The keys are the draft state and the message, and MessageSelectAction kind 0 acts on
            // the draft.
            boolean changed2 = composerImpl.changed(mutableState) | composerImpl.changedInstance(directRoomMessage);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new MessageSelectAction(directRoomMessage, mutableState, 0);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue3;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(253878768);
            kotlin.jvm.functions.Function0 function03;
            // Only messages from other senders get a kind 1 callback, which stores the message in
            // selectionState. The user's own messages pass null.
            if (directRoomMessage.getSenderId() != currentUserId) {
                composerImpl.startReplaceGroup(-1633490746);
                // Only the message is compared. selectionState is a final field and is captured by
                // reference.
                boolean changed3 = composerImpl.changedInstance(directRoomMessage);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new MessageSelectAction(directRoomMessage, this.selectionState, 1);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                function03 = (kotlin.jvm.functions.Function0) rememberedValue4;
                composerImpl.endReplaceGroup();
            } else {
                function03 = null;
            }
            composerImpl.endReplaceGroup();
            // The arguments are the message, the own-message flag, the reply preview, the two
            // constructor callbacks, and then the four callbacks built above.
            AppUtilsKt.MessageItem(directRoomMessage, z, pair, this.onReply, this.onAction, function12, function0, function02, function03, composerImpl, 0);
            // This closes the group opened around the whole row before the message lookup.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
