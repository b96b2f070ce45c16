package app.church.ui3;

import app.theme.ApprovalListener;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.GroupFormSubmission;

/**
 * Click action that sets openState to true before starting SubmitDecisionCoroutine, so the flag is
 * already set when the coroutine starts. The coroutine also receives openState and can change it
 * later.
 */
public final class OpenFormAction implements Q5.a_2 {
    /**
     * $isOpen is only passed on to the coroutine and is never read here.
     */
    public final boolean $isOpen;
    public final app.dispatch3.B_2 $scope;
    public final ApprovalListener $callbacks;
    public final Z.e0_2 $err;
    public final Z.e0_2 $loading;
    public final Z.e0_2 $openState;
    public final ChurchRepository $repository;
    public final GroupFormSubmission $record;

    public OpenFormAction(app.dispatch3.B_2 scope, Z.e0_2 openState, ChurchRepository repository,
            GroupFormSubmission record, boolean isOpen, ApprovalListener callbacks, Z.e0_2 err,
            Z.e0_2 loading) {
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
