package app.church.ui3;

import app.theme.ApprovalListener;
import app.ui4.AppScreensKt;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.GroupForm;

/**
 * Kind 0 toggles the form's open flag and any other kind toggles its template flag. Both branches
 * set openState to false before launching the submit effect.
 */
public final class ToggleFormAction implements Q5.a_2 {
    public final int kind;
    public final Z.e0_2 $openState;
    public final GroupForm $form;
    public final app.dispatch3.B_2 $scope;
    public final ChurchRepository $repository;
    public final Q5.c_2 $handler;
    public final Z.e0_2 $templateState;
    public final ApprovalListener $callbacks;

    public ToggleFormAction(GroupForm form, Z.e0_2 openState,
                            app.dispatch3.B_2 scope, ChurchRepository repository,
                            ApprovalListener callbacks, Q5.c_2 handler, Z.e0_2 templateState, int kind) {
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
                $openState.setValue(Boolean.FALSE);
                // The new value is the negation of the current one, so an open form sends FALSE.
                // Only this flag is supplied and the template argument stays null.
                Boolean newIsOpen = (!$form.isOpen()) ? Boolean.TRUE : Boolean.FALSE;
                AppScreensKt.launchSubmitEffect($scope, $repository, $form, $callbacks,
                        $handler, $templateState, newIsOpen, null, 128);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                $openState.setValue(Boolean.FALSE);
                // Only the template flag is supplied here and the open argument stays null. The
                // trailing int differs from kind 0 (64 instead of 128).
                Boolean newTemplate = (!$form.isTemplate()) ? Boolean.TRUE : Boolean.FALSE;
                AppScreensKt.launchSubmitEffect($scope, $repository, $form, $callbacks,
                        $handler, $templateState, null, newTemplate, 64);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
