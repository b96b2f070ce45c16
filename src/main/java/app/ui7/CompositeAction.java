/*
 * Runs one of four click handlers picked by kind, reading three untyped slots. Kind 0 stores a
 * comment and clears a second state. Kind 1 shares either text looked up for a room message's
 * first attachment or the message body. Kind 2 hands the first plan reading's code and a chapter
 * to a two-argument callback. Any other kind runs a callback and then passes a PrayerAnswerUpdater
 * for a prayer, with the view model's scope, to app.dispatch3.D_2.A.
 */
package app.ui7;

import android.content.Context;

import app.feed.FeedViewModel;
import app.feed.PrayerAnswerUpdater;
import app.ui4.AppScreensKt;
import com.bribero.church.data.Comment;
import com.bribero.church.data.MessageAttachment;
import com.bribero.church.data.PlanReading;
import com.bribero.church.data.Prayer;
import com.bribero.church.data.RoomMessage;
import java.util.List;

// Several click actions share this class; kind selects which one runs.
public final class CompositeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CompositeAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState selectedComment = (androidx.compose.runtime.MutableState) this.second;
                Comment comment = (Comment) this.first;
                selectedComment.setValue(comment);
                ((androidx.compose.runtime.MutableState) this.third).setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                Context context = (Context) this.first;
                RoomMessage roomMessage = (RoomMessage) this.second;
                // firstOrNull gives null for an empty attachment list, and only the first
                // attachment is ever looked at.
                MessageAttachment messageAttachment = (MessageAttachment) kotlin.collections.CollectionsKt.firstOrNull(roomMessage.getAttachments());
                // Prefer the attachment's shareable text, fall back to the message body.
                String invoke = messageAttachment != null ? (String) ((kotlin.jvm.functions.Function1) this.third).invoke(messageAttachment.getId()) : null;
                // The body is used both when there is no attachment and when the lookup function
                // returns null for an existing one.
                if (invoke == null) {
                    invoke = roomMessage.getBody();
                }
                AppScreensKt.shareText(context, invoke);
                return kotlin.Unit.INSTANCE;
            case 2:
                // An empty list makes planReading null, and nothing happens. Otherwise only the
                // first reading is used, and chapterIn receives the third slot cast to String.
                PlanReading planReading = (PlanReading) kotlin.collections.CollectionsKt.firstOrNull((List) this.first);
                if (planReading != null) {
                    ((kotlin.jvm.functions.Function2) this.second).invoke(planReading.getCode(), planReading.chapterIn((String) this.third));
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function0) this.first).invoke();
                Prayer prayer = (Prayer) this.third;
                FeedViewModel feedViewModel = (FeedViewModel) this.second;
                int id = prayer.getId();
                app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(feedViewModel), null, null, new PrayerAnswerUpdater(feedViewModel, id, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
