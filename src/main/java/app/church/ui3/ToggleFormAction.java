/*
 * Click handler that inverts one flag of a form and passes the new value to
 * AppScreensKt.launchSubmitEffect. Kind 0 inverts the open flag, and any other kind inverts the
 * template flag. In both cases $openState is set to false first, and launchSubmitEffect then
 * receives the scope, repository, form, callbacks, handler and $templateState.
 */
package app.church.ui3;

import app.theme.ApprovalListener;
import app.ui4.AppScreensKt;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.GroupForm;

public final class ToggleFormAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState $openState;
    public final GroupForm $form;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final ChurchRepository $repository;
    public final kotlin.jvm.functions.Function1 $handler;
    public final androidx.compose.runtime.MutableState $templateState;
    public final ApprovalListener $callbacks;

    public ToggleFormAction(GroupForm form, androidx.compose.runtime.MutableState openState,
                            kotlinx.coroutines.CoroutineScope scope, ChurchRepository repository,
                            ApprovalListener callbacks, kotlin.jvm.functions.Function1 handler, androidx.compose.runtime.MutableState templateState, int kind) {
        this.kind = kind;
        this.$form = form;
        this.$openState = openState;
        this.$scope = scope;
        this.$repository = repository;
        this.$callbacks = callbacks;
        this.$handler = handler;
        this.$templateState = templateState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // $openState is set to false before the submit call, and the default branch keeps
                // the same order.
                $openState.setValue(Boolean.FALSE);
                // The new value is the inverse of the captured form's flag, so an open form gives
                // FALSE and a closed one TRUE; it comes from the $form fixed at construction, not
                // from any state holder.
                Boolean newIsOpen = (!$form.isOpen()) ? Boolean.TRUE : Boolean.FALSE;
                // The new open value goes in the seventh argument, with null as the eighth and 128
                // as the final argument.
                AppScreensKt.launchSubmitEffect($scope, $repository, $form, $callbacks,
                        $handler, $templateState, newIsOpen, null, 128);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                $openState.setValue(Boolean.FALSE);
                // An existing template gives FALSE and a non-template gives TRUE. This value goes
                // in the eighth argument, with the seventh left null and 64 as the final argument.
                Boolean newTemplate = (!$form.isTemplate()) ? Boolean.TRUE : Boolean.FALSE;
                AppScreensKt.launchSubmitEffect($scope, $repository, $form, $callbacks,
                        $handler, $templateState, null, newTemplate, 64);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
