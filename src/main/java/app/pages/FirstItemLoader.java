/*
 * A coroutine body that requests the next page of audit entries. It reads the last entry of the
 * shared list state and goes on only if that entry exists, the visible flag is true and no load is
 * running. It then sets the loading flag and builds a LoadMorePages with the same repository,
 * entry and three states, which it hands to app.dispatch3.D_2.A with the scope.
 */
package app.pages;

import com.bribero.church.data.AuditEntry;
import com.bribero.church.data.ChurchRepository;

import java.util.List;

public final class FirstItemLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState fullList;
    public final androidx.compose.runtime.MutableState visible$delegate;
    public final androidx.compose.runtime.MutableState loading$delegate;
    public final ChurchRepository repository;

    public FirstItemLoader(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState entries, androidx.compose.runtime.MutableState visible, androidx.compose.runtime.MutableState loading, ChurchRepository churchRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.fullList = entries;
        this.visible$delegate = visible;
        this.loading$delegate = loading;
        this.repository = churchRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance holding the same captured states for each start; the receiver
        // argument is ignored.
        return new FirstItemLoader(this.$scope, this.fullList, this.visible$delegate, this.loading$delegate, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body once right away and returns Unit. invokeSuspend has no suspension
        // point and returns Unit, so nothing from it is dropped.
        FirstItemLoader firstItemLoader = (FirstItemLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        firstItemLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // An empty list gives null here, so nothing is loaded; otherwise the last entry, not the
        // first, is what LoadMorePages receives.
        AuditEntry auditEntry = (AuditEntry) kotlin.collections.CollectionsKt.lastOrNull((List) this.fullList.getValue());
        if (auditEntry != null && ((Boolean) this.visible$delegate.getValue()).booleanValue() && !((Boolean) this.loading$delegate.getValue()).booleanValue()) {
            // loading is set to true before the new coroutine is handed off. A second call then
            // sees true at the check above and returns without building a duplicate LoadMorePages.
            this.loading$delegate.setValue(Boolean.TRUE);
            app.dispatch3.D_2.A(this.$scope, null, null, new LoadMorePages(this.repository, auditEntry, this.fullList, this.visible$delegate, this.loading$delegate, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
