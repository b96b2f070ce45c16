/*
 * Click handler that starts a sign-in coroutine. It first sets showCode to true and usingPhone to
 * false. It then launches a SignInJob on the captured scope with the repository, both int states,
 * the listener, the success callback and both flags. The two id cases differ only in the boolean
 * passed to SignInJob: false for id 0 and true for any other id.
 */
package app.signin;

import app.dispatch3.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.theme.ApprovalListener;
import com.bribero.church.data.ChurchRepository;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInAction implements Function0 {
    public final CoroutineScope $scope;
    public final int id;
    public final ApprovalListener $focusNodeCompat;
    public final Function0 $onSuccess;
    public final MutableState $showCode;
    public final MutableIntState $username;
    public final MutableState $usingPhone;
    public final ChurchRepository $repository;
    public final MutableIntState $usingRequest;

    /**
     * Argument order differs from field order: the two MutableState values become showCode and
     * usingPhone, and the two MutableIntState values become username and usingRequest.
     */
    public SignInAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ChurchRepository churchRepository, MutableIntState counterSource, MutableIntState counterSource2, ApprovalListener listener, Function0 function0, int i) {
        this.id = i;
        this.$scope = coroutineScope;
        this.$showCode = mutableState;
        this.$usingPhone = mutableState2;
        this.$repository = churchRepository;
        this.$username = counterSource;
        this.$usingRequest = counterSource2;
        this.$focusNodeCompat = listener;
        this.$onSuccess = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Both states are set before the job is launched, so the job always begins with
                // showCode true and usingPhone false.
                this.$showCode.setValue(Boolean.TRUE);
                this.$usingPhone.setValue(Boolean.FALSE);
                // A new SignInJob is built on each click, so repeated clicks start separate
                // coroutines on the same scope.
                SignInJob job = new SignInJob(this.$repository, false, this.$username, this.$usingRequest, this.$focusNodeCompat, this.$onSuccess, this.$usingPhone, this.$showCode, null);
                // The two nulls and 3 are passed unchanged to CoroutineBuilders.launch, and both
                // branches pass the same values.
                CoroutineBuilders.launch(this.$scope, null, null, job, 3);
                return Unit.INSTANCE;
            default:
                this.$showCode.setValue(Boolean.TRUE);
                this.$usingPhone.setValue(Boolean.FALSE);
                // Same as case 0, except true is passed as SignInJob's second argument.
                SignInJob job1 = new SignInJob(this.$repository, true, this.$username, this.$usingRequest, this.$focusNodeCompat, this.$onSuccess, this.$usingPhone, this.$showCode, null);
                CoroutineBuilders.launch(this.$scope, null, null, job1, 3);
                return Unit.INSTANCE;
        }
    }
}
