/*
 * Records a post as viewed for a FeedViewModel. The post id is added to the view model's viewedIds
 * set. Only when the id is new does it write up to 3000 ids to the view model's SharedPreferences
 * under "viewed", then hand a MarkViewedContinuation for that id to app.dispatch3.D_2.A in the
 * viewModelScope. A repeated id causes no write and no follow-up.
 */
package app.feed;

import android.content.SharedPreferences;

import com.bribero.church.data.Post;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class MarkPostViewedCoroutine extends SuspendLambda implements Function2 {
    public final Post $post;
    public final FeedViewModel this$0;

    public MarkPostViewedCoroutine(Continuation continuation, Post post, FeedViewModel feedViewModel) {
        super(2, continuation);
        this.this$0 = feedViewModel;
        this.$post = post;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FeedViewModel feedViewModel = this.this$0;
        return new MarkPostViewedCoroutine(continuation, this.$post, feedViewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkPostViewedCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int id = this.$post.getId();
        Integer boxedId = Integer.valueOf(id);
        FeedViewModel feedViewModel = this.this$0;
        Set set = feedViewModel.viewedIds;
        // Set.add returns false for an id already present, which turns the whole step into a no-op
        // for duplicates.
        if (set.add(boxedId)) {
            SharedPreferences.Editor editor = feedViewModel.prefs.edit();
            // keep only the last 3000 viewed ids
            Iterable list = kotlin.collections.CollectionsKt.takeLast(kotlin.collections.CollectionsKt.toList((Iterable) set), 3000);
            // takeLast follows the set's iteration order. With 3005 ids, the first 5 in that order
            // are left out of the stored set, while viewedIds itself still holds all 3005.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Ids become strings because putStringSet only stores strings; for example, 42
                // becomes "42".
                arrayList.add(String.valueOf(((Number) it.next()).intValue()));
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so this step does not wait on storage.
            editor.putStringSet("viewed", kotlin.collections.CollectionsKt.toSet(arrayList)).apply();
            // The follow-up is handed off only after the preferences edit, and it carries the
            // primitive id rather than the post.
            app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(feedViewModel), null, null, new MarkViewedContinuation(feedViewModel, id, null), 3);
        }
        return Unit.INSTANCE;
    }
}
