/*
 * Click handler that passes one of four coroutine objects, together with the captured scope, to
 * app.dispatch3.D_2.A. Kinds 0, 1 and 2 give the repository, a Group and two MutableState holders
 * to FormSubmitCoroutine, GroupRefreshJob and RefreshGroupsAction respectively. Kind 3 gives the
 * repository, a callback, a GroupMediaItem and an Android Context to DownloadFileCoroutine. The
 * untyped fields $state and $context hold different types depending on the constructor used, and
 * invoke casts them according to kind.
 */
package app.church.ui3;

import android.content.Context;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.Group;
import com.bribero.church.data.GroupMediaItem;

public final class FormCoroutineLauncher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Holds a MutableState for kinds 0 to 2 and a Context for kind 3.
     */
    public final Object $context;
    /**
     * Holds a MutableState for kinds 0 to 2 and the Function1 callback for kind 3.
     */
    public final Object $state;
    public final ChurchRepository $repository;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final Object $value;

    /**
     * Always sets kind to 3, which invoke handles in its default branch.
     */
    public FormCoroutineLauncher(GroupMediaItem value, kotlinx.coroutines.CoroutineScope scope,
            ChurchRepository repository, kotlin.jvm.functions.Function1 callback, Context item) {
        this.kind = 3;
        $scope = scope;
        $repository = repository;
        $value = value;
        $state = callback;
        $context = item;
    }

    /**
     * kind must be 0, 1 or 2 with this constructor. Any other value reaches the default branch,
     * whose casts need a Function1, a GroupMediaItem and a Context, and would throw
     * ClassCastException on the Group and the state holders.
     */
    public FormCoroutineLauncher(kotlinx.coroutines.CoroutineScope scope, ChurchRepository repository,
            Group value, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState context, int kind) {

        this.kind = kind;
        $scope = scope;
        $repository = repository;
        $value = value;
        $state = state;
        $context = context;
    }

    @Override
    public Object invoke() {
        // Each call builds a new coroutine object, so invoking the handler twice hands two
        // distinct objects with the same captured inputs to D_2.A.
        switch (kind) {
            case 0: {
                app.dispatch3.D_2.A($scope,
                        null,
                        null,
                        new FormSubmitCoroutine(
                                $repository,
                                (Group) $value,
                                (androidx.compose.runtime.MutableState) $state,
                                (androidx.compose.runtime.MutableState) $context,
                                null
                        ),
                        3);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                app.dispatch3.D_2.A($scope, null, null,
                        new GroupRefreshJob(
                                $repository,
                                (Group) $value,
                                (androidx.compose.runtime.MutableState) $state, (androidx.compose.runtime.MutableState) $context, null),
                        3);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                app.dispatch3.D_2.A($scope, null, null,
                        new RefreshGroupsAction(
                                $repository,
                                (Group) $value,
                                (androidx.compose.runtime.MutableState) $state, (androidx.compose.runtime.MutableState) $context, null),
                        3);
                return kotlin.Unit.INSTANCE;
            }
            // The callback is read from $state and the Context from $context, matching how the
            // first constructor assigns them.
            default:
                app.dispatch3.D_2.A($scope, null, null,
                        new DownloadFileCoroutine(
                                $repository,
                                (kotlin.jvm.functions.Function1) $state,
                                (GroupMediaItem) $value,
                                (Context) $context, null),
                        3);
                return kotlin.Unit.INSTANCE;
        }
    }

}
