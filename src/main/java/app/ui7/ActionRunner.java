/*
 * Runs one of five click handlers picked by kind, reading its inputs from four untyped slots whose
 * meaning differs per kind. Kind 0 loads a comment and its body into state holders. Kind 1 builds
 * a YouthState from a repository, group and message and hands it, with a coroutine scope, to
 * app.dispatch3.D_2.A. Kinds 2 and 3, and every other value, each clear a flag state, run a
 * callback, then ask a FeedViewModel to delete an announcement, prayer or sermon by id. The caller
 * must fill each slot with the type its kind casts to, or invoke throws ClassCastException.
 */
package app.ui7;

import app.feed.DeleteAnnouncementSuspendLambda;
import app.feed.DeletePrayerCall;
import app.feed.DeleteSermonCall;
import app.feed.FeedViewModel;
import app.feed.PostFilterAction;
import com.bribero.church.data.Announcement2;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.Comment;
import com.bribero.church.data.Group;
import com.bribero.church.data.Prayer;
import com.bribero.church.data.RoomMessage;
import com.bribero.church.data.Sermon;

// Several click actions share this class; kind selects which one runs.
public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Values 0 to 3 pick their own branch, and every other value, negatives
     * included, falls to the sermon-deletion branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    /**
     * Stores its arguments out of parameter order: the callback goes to first, the state to
     * second, the view model to third and the item to fourth. That is the layout read by kinds 2
     * and 3 and by the default branch.
     */
    public ActionRunner(kotlin.jvm.functions.Function0 function0, FeedViewModel feedViewModel, Object obj, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.first = function0;
        this.third = feedViewModel;
        this.fourth = obj;
        this.second = mutableState;
    }

    /**
     * Keeps the arguments in order. For kind 0, first must be a Comment and the other three state
     * holders; for kind 1 they must be a CoroutineScope, ChurchRepository, Group and RoomMessage.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState editedComment = (androidx.compose.runtime.MutableState) this.second;
                Comment comment = (Comment) this.first;
                // Second receives the whole comment, third receives its body text, and fourth is
                // reset to null, in that order.
                editedComment.setValue(comment);
                ((androidx.compose.runtime.MutableState) this.third).setValue(comment.getBody());
                ((androidx.compose.runtime.MutableState) this.fourth).setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                ChurchRepository churchRepository = (ChurchRepository) this.second;
                RoomMessage roomMessage = (RoomMessage) this.fourth;
                Group group = (Group) this.third;
                YouthState youthState = new YouthState(churchRepository, group, roomMessage, null);
                // YouthState gets a trailing null, and D_2.A gets null, null and 3 as passed here.
                // Nothing is kept from the call, and the handler returns at once.
                app.dispatch3.D_2.A((kotlinx.coroutines.CoroutineScope) this.first, null, null, youthState, 3);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) this.first).invoke();
                // The flag is cleared and the callback run before the delete is launched, so both
                // have already happened if launchOperation throws. Example: an announcement with
                // id 42 launches DeleteAnnouncementSuspendLambda for 42, paired with
                // PostFilterAction(viewModel, 42, 2).
                int id = ((Announcement2) this.fourth).getId();
                FeedViewModel feedViewModel = (FeedViewModel) this.third;
                feedViewModel.launchOperation(new DeleteAnnouncementSuspendLambda(feedViewModel, id, null), new PostFilterAction(feedViewModel, id, 2));
                return kotlin.Unit.INSTANCE;
            case 3:
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) this.first).invoke();
                int id2 = ((Prayer) this.fourth).getId();
                FeedViewModel feedViewModel2 = (FeedViewModel) this.third;
                // Same sequence as the announcement branch, but the PostFilterAction code is 1
                // instead of 2.
                feedViewModel2.launchOperation(new DeletePrayerCall(feedViewModel2, id2, null), new PostFilterAction(feedViewModel2, id2, 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) this.first).invoke();
                int id3 = ((Sermon) this.fourth).getId();
                FeedViewModel feedViewModel3 = (FeedViewModel) this.third;
                // The last PostFilterAction argument is 0 here, 1 for prayers and 2 for
                // announcements. That integer is the only difference between the three
                // PostFilterAction calls.
                feedViewModel3.launchOperation(new DeleteSermonCall(feedViewModel3, id3, null), new PostFilterAction(feedViewModel3, id3, 0));
                return kotlin.Unit.INSTANCE;
        }
    }
}
