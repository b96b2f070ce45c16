/*
 * Click handler for a submission decision. It sets $openState to true and then hands a new
 * SubmitDecisionCoroutine, built from every captured value, to app.dispatch3.D_2.A along with the
 * captured scope. The same $openState holder is written here and also given to the coroutine,
 * together with $err and $loading.
 */
package app.church.ui3;

import app.theme.ApprovalListener;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.GroupFormSubmission;

public final class OpenFormAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction and forwarded as it is; invoke never reads or inverts it, so a
     * different value needs a new instance.
     */
    public final boolean $isOpen;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final ApprovalListener $callbacks;
    public final androidx.compose.runtime.MutableState $err;
    public final androidx.compose.runtime.MutableState $loading;
    public final androidx.compose.runtime.MutableState $openState;
    public final ChurchRepository $repository;
    public final GroupFormSubmission $record;

    public OpenFormAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState openState, ChurchRepository repository,
            GroupFormSubmission record, boolean isOpen, ApprovalListener callbacks, androidx.compose.runtime.MutableState err,
            androidx.compose.runtime.MutableState loading) {
        $scope = scope;
        $openState = openState;
        $repository = repository;
        $record = record;
        $isOpen = isOpen;
        $callbacks = callbacks;
        $err = err;
        $loading = loading;
    }

    @Override
    public Object invoke() {
        // $openState.setValue(true)
        $openState.setValue(Boolean.TRUE);
        // launch SubmitDecisionCoroutine(repository, record, isOpen, callbacks, err, loading, openState) in the scope
        app.dispatch3.D_2.A($scope,
                null,
                null,
                new SubmitDecisionCoroutine(
                        $repository,
                        $record,
                        $isOpen,
                        $callbacks,
                        $err,
                        $loading,
                        $openState,
                        null
                ),
                3);
        return kotlin.Unit.INSTANCE;
    }
}
