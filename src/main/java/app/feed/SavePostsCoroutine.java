/*
 * Saves a captured list of posts to OfflinePageCache under the key "church-life-posts". create and
 * invoke build a fresh instance on the same list and run invokeSuspend. invokeSuspend does the
 * save in one pass, with no suspension point, and returns Unit.
 */
package app.feed;

import com.bribero.church.data.OfflinePageCache;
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

import java.util.List;

public final class SavePostsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $posts;

    public SavePostsCoroutine(List posts, Continuation continuation) {
        super(2, continuation);
        this.$posts = posts;
    }

    /**
     * The value argument is ignored; only the list is carried into the new instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SavePostsCoroutine(this.$posts, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SavePostsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is rethrown before any write happens.
        kotlin.ResultKt.throwOnFailure(result);
        // The list is encoded as an ArrayList of Post using Post's own serializer, so a reader of
        // this key needs the same element serializer; any exception from save propagates out of
        // invokeSuspend.
        OfflinePageCache.INSTANCE.save("church-life-posts", this.$posts, new kotlinx.serialization.internal.ArrayListSerializer(Post.Companion.serializer()));
        return Unit.INSTANCE;
    }
}
