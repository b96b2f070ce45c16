package app.church.ui3;

import app.theme.ApprovalListener;
import app.ui7.MultiStepActionLambda;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.GroupForm;

/**
 * Button content for a form menu. The constructor with scope first sets kind 1 and the one with
 * isOpen first sets kind 0, so argument order selects the branch. Both disable the button while
 * templateState holds true.
 */
public final class FormMenuContent implements Q5.e_2 {
    public final int kind;
    public final Z.e0_2 $isOpen;
    public final app.dispatch3.B_2 $scope;
    public final ChurchRepository $repository;
    public final GroupForm $form;
    public final ApprovalListener $callbacks;
    public final Q5.a_2 $onAction;
    public final Z.e0_2 $templateState;
    public final Z.e0_2 $openState;
    public final Z.e0_2 $errorState;

    public FormMenuContent(app.dispatch3.B_2 scope, ChurchRepository repository,
            GroupForm form, Z.e0_2 isOpen, ApprovalListener callbacks,
            Q5.a_2 onAction, Z.e0_2 templateState, Z.e0_2 openState,
            Z.e0_2 errorState) {
        this.kind = 1;
        $scope = scope;
        $repository = repository;
        $form = form;
        $isOpen = isOpen;
        $callbacks = callbacks;
        $onAction = onAction;
        $templateState = templateState;
        $openState = openState;
        $errorState = errorState;
    }

    public FormMenuContent(Z.e0_2 isOpen, app.dispatch3.B_2 scope,
            ChurchRepository repository, GroupForm form, ApprovalListener callbacks,
            Q5.a_2 onAction, Z.e0_2 templateState, Z.e0_2 openState,
            Z.e0_2 errorState) {
        this.kind = 0;
        $isOpen = isOpen;
        $scope = scope;
        $repository = repository;
        $form = form;
        $callbacks = callbacks;
        $onAction = onAction;
        $templateState = templateState;
        $openState = openState;
        $errorState = errorState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Z.p_2 comp = (Z.p_2) composer;
        switch (kind) {
            case 0: {
                if ((((Number) changed).intValue() & 3) != 2 || !((Z.u_2) comp).D()) {
                    Z.u_2 impl = (Z.u_2) comp;
                    // Both branches use the same key -1224400529. Keep the matching p(false) after
                    // the remembered-value lookup when editing either one.
                    impl.b0(-1224400529);
                    // the remembered click action is rebuilt when any captured input changes
                    boolean changed1 = impl.f($isOpen) | impl.h($scope)
                            | impl.h($repository)
                            | impl.h($form)
                            | impl.f($callbacks)
                            | impl.f($onAction);
                    // A new action is built and stored with m0 when a tracked input changed or
                    // when O() returns Z.o_2.a. Otherwise the stored action is reused.
                    Object rememberedValue = impl.O();
                    if (changed1 || rememberedValue == Z.o_2.a) {
                        MultiStepActionLambda obj = new MultiStepActionLambda(
                                $isOpen,
                                $scope,
                                $repository,
                                $form,
                                $callbacks,
                                $onAction,
                                $templateState,
                                $openState,
                                $errorState
                        );
                        impl.m0(obj);
                        rememberedValue = obj;
                    }
                    impl.p(false);
                    // Enabled only while templateState is false. The value is read on every run,
                    // so the button follows that state.
                    V.z3_2.k((Q5.a_2) rememberedValue, null, !((Boolean) $templateState.getValue()).booleanValue(), null,
                            null, null, null, null, null, FormMenuLabels.menuButtonLabel, impl, 805306368, 506);
                } else {
                    ((Z.u_2) comp).U();
                }
                return unit;
            }
            default: {
                if ((((Number) changed).intValue() & 3) != 2 || !((Z.u_2) comp).D()) {
                    Z.u_2 impl = (Z.u_2) comp;
                    impl.b0(-1224400529);
                    // Tracks the same six inputs as kind 0 in a different order, and again leaves
                    // templateState, openState and errorState untracked.
                    boolean changed2 = impl.h($scope) | impl.h($repository)
                            | impl.h($form)
                            | impl.f($isOpen);
                    boolean changed3 = changed2 | impl.f($callbacks);
                    boolean changed4 = changed3 | impl.f($onAction);
                    Object rememberedValue2 = impl.O();
                    if (changed4 || rememberedValue2 == Z.o_2.a) {
                        // The argument order differs from MultiStepActionLambda: templateState
                        // comes first and isOpen is seventh.
                        FormMenuButtonAction obj = new FormMenuButtonAction(
                                $templateState,
                                $scope,
                                $repository,
                                $form,
                                $callbacks,
                                $onAction,
                                $isOpen,
                                $openState,
                                $errorState
                        );
                        impl.m0(obj);
                        rememberedValue2 = obj;
                    }
                    impl.p(false);
                    boolean isEnabled = !((Boolean) $templateState.getValue()).booleanValue();
                    v.a0_2 defObj = V.t_2.a;
                    // button colors from the theme's container and content colors
                    V.z3_2.b((Q5.a_2) rememberedValue2, null, isEnabled, null,
                            V.t_2.a(((V.V_2) impl.j(V.W_2.a)).w, ((V.V_2) impl.j(V.W_2.a)).x, impl),
                            null, null, null, null, FormMenuLabels.coloredButtonLabel, impl, 805306368, 490);
                } else {
                    ((Z.u_2) comp).U();
                }
                return unit;
            }
        }
    }
}
