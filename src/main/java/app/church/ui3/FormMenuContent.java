/*
 * Composes one of two menu buttons for a form, chosen by kind. Each body keeps its click action in
 * the composer's remembered slot inside a replace group, rebuilds that action only when a keyed
 * input differs or the slot holds Z.o_2.a, and then passes it to a V.z3_2 call. Kind 0 remembers a
 * MultiStepActionLambda and uses FormMenuLabels.menuButtonLabel. Kind 1 remembers a
 * FormMenuButtonAction and uses FormMenuLabels.coloredButtonLabel with colors read from the
 * current ColorScheme. In both kinds the third argument of the button call is derived from
 * $templateState, which is read during composition.
 */
package app.church.ui3;

import app.theme.ApprovalListener;
import app.ui7.MultiStepActionLambda;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.GroupForm;

/**
 * The three MutableState holders at the end of the field list are handed to the remembered action,
 * and this class reads only $templateState itself.
 */
public final class FormMenuContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState $isOpen;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final ChurchRepository $repository;
    public final GroupForm $form;
    public final ApprovalListener $callbacks;
    public final kotlin.jvm.functions.Function0 $onAction;
    public final androidx.compose.runtime.MutableState $templateState;
    public final androidx.compose.runtime.MutableState $openState;
    public final androidx.compose.runtime.MutableState $errorState;

    /**
     * This constructor sets kind 1 and the other sets kind 0; the two take the same parameters,
     * only in a different order at the start.
     */
    public FormMenuContent(kotlinx.coroutines.CoroutineScope scope, ChurchRepository repository,
            GroupForm form, androidx.compose.runtime.MutableState isOpen, ApprovalListener callbacks,
            kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.MutableState templateState, androidx.compose.runtime.MutableState openState,
            androidx.compose.runtime.MutableState errorState) {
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

    public FormMenuContent(androidx.compose.runtime.MutableState isOpen, kotlinx.coroutines.CoroutineScope scope,
            ChurchRepository repository, GroupForm form, ApprovalListener callbacks,
            kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.MutableState templateState, androidx.compose.runtime.MutableState openState,
            androidx.compose.runtime.MutableState errorState) {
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
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        switch (kind) {
            case 0: {
                // The body is skipped only when changed & 3 equals 2 and the composer is skipping.
                // For example, with changed = 2 and a skipping composer, skipToGroupEnd() runs and
                // nothing is remembered or emitted.
                if ((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) comp).getSkipping()) {
                    androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) comp;
                    // startReplaceGroup and endReplaceGroup must stay paired around the remember
                    // block, and both kinds use the same group key.
                    impl.startReplaceGroup(-1224400529);
                    // the remembered click action is rebuilt when any captured input changes
                    boolean changed1 = impl.changed($isOpen) | impl.changedInstance($scope)
                            | impl.changedInstance($repository)
                            | impl.changedInstance($form)
                            | impl.changed($callbacks)
                            | impl.changed($onAction);
                    // $templateState, $openState and $errorState are not keys, so replacing one of
                    // those holders with a new instance does not, by itself, rebuild the action.
                    Object rememberedValue = impl.rememberedValue();
                    // A new action is built on first composition, when the slot holds the Z.o_2.a
                    // marker, or when any keyed input reported a change; otherwise the stored
                    // action is reused.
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
                        impl.updateRememberedValue(obj);
                        rememberedValue = obj;
                    }
                    impl.endReplaceGroup();
                    // Reading $templateState here subscribes this composition to it, so a change
                    // to the flag recomposes the button. The third argument is true only while the
                    // flag holds false.
                    V.z3_2.k((kotlin.jvm.functions.Function0) rememberedValue, null, !((Boolean) $templateState.getValue()).booleanValue(), null,
                            null, null, null, null, null, FormMenuLabels.menuButtonLabel, impl, 805306368, 506);
                } else {
                    ((androidx.compose.runtime.Composer) comp).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                if ((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) comp).getSkipping()) {
                    androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) comp;
                    impl.startReplaceGroup(-1224400529);
                    // The keys are the same set as in kind 0, only split across three ORs; using |
                    // rather than || makes every changed call run on every pass.
                    boolean changed2 = impl.changedInstance($scope) | impl.changedInstance($repository)
                            | impl.changedInstance($form)
                            | impl.changed($isOpen);
                    boolean changed3 = changed2 | impl.changed($callbacks);
                    boolean changed4 = changed3 | impl.changed($onAction);
                    Object rememberedValue2 = impl.rememberedValue();
                    if (changed4 || rememberedValue2 == Z.o_2.a) {
                        // Unlike kind 0, this action receives $templateState first and $isOpen in
                        // the seventh position, so the two holders sit in swapped slots between
                        // the two action classes.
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
                        impl.updateRememberedValue(obj);
                        rememberedValue2 = obj;
                    }
                    impl.endReplaceGroup();
                    // As in kind 0, the flag is read during composition and the value passed is
                    // its negation, so it is false while $templateState holds true.
                    boolean isEnabled = !((Boolean) $templateState.getValue()).booleanValue();
                    androidx.compose.foundation.layout.PaddingValues defObj = V.t_2.a;
                    // button colors from the theme's container and content colors
                    V.z3_2.b((kotlin.jvm.functions.Function0) rememberedValue2, null, isEnabled, null,
                            V.t_2.a(((androidx.compose.material3.ColorScheme) impl.consume(V.W_2.a)).w, ((androidx.compose.material3.ColorScheme) impl.consume(V.W_2.a)).x, impl),
                            null, null, null, null, FormMenuLabels.coloredButtonLabel, impl, 805306368, 490);
                } else {
                    ((androidx.compose.runtime.Composer) comp).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
