package app.ui7;

import app.church.ui3.VoteSpecs;
import app.pullrefresh.SheetOverlay;
import app.pullrefresh.SheetState;
import app.pullrefresh.SheetStateKt;
import app.saveable.SaveableRestoreAction;
import app.signin.ContactActionLambdas;
import app.theme.ApprovalListener;
import app.theme.ChurchTheme;
import com.bribero.church.data.ChurchContact;
import com.bribero.church.data.ChurchContactInput;
import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.Group;
import com.bribero.church.data.SingingPlanEntry;

import java.util.List;

/**
 * One class serves four screen parts. Each constructor fixes variant, and the shared Object fields
 * hold different types per variant, so invoke casts them to exactly what that constructor stored.
 */
public final class ChatScreenContent implements Q5.e_2 {
    public final int variant;
    public final Z.e0_2 visibleState;
    public final Object payload;
    public final Object session;
    public final Object contact;
    public final Object handler;
    public final Object onClick;

    /**
     * Variant 3: payload is the repository, handler the group and contact the approval listener.
     */
    public ChatScreenContent(app.dispatch3.B_2 coroutineScope, ChurchRepository churchRepository, Group group, ApprovalListener approvalListener, Q5.a_2 function0, Z.e0_2 mutableState) {
        this.variant = 3;
        this.session = coroutineScope;
        this.payload = churchRepository;
        this.handler = group;
        this.contact = approvalListener;
        this.onClick = function0;
        this.visibleState = mutableState;
    }

    /**
     * Variant 0: payload is the plan entry, handler a two-argument callback, and contact and
     * onClick are extra states.
     */
    public ChatScreenContent(SingingPlanEntry singingPlanEntry, app.dispatch3.B_2 coroutineScope, Q5.e_2 function2, Z.e0_2 mutableState, Z.e0_2 mutableState2, Z.e0_2 mutableState3) {
        this.variant = 0;
        this.payload = singingPlanEntry;
        this.session = coroutineScope;
        this.handler = function2;
        this.visibleState = mutableState;
        this.contact = mutableState2;
        this.onClick = mutableState3;
    }

    /**
     * Variant 2: visibleState holds a nullable String, payload the list, session a one-argument
     * callback and contact a String.
     */
    public ChatScreenContent(Z.e0_2 mutableState, List list, Q5.c_2 function1, String str, Q5.e_2 function2, Q5.a_2 function0) {
        this.variant = 2;
        this.visibleState = mutableState;
        this.payload = list;
        this.session = function1;
        this.contact = str;
        this.handler = function2;
        this.onClick = function0;
    }

    /**
     * Variant 1: handler is the repository, visibleState holds a Boolean, and contact holds a
     * ChurchContactInput.
     */
    public ChatScreenContent(app.dispatch3.B_2 coroutineScope, ChurchContact churchContact, ChurchRepository churchRepository, Q5.a_2 function0, Z.e0_2 mutableState, Z.e0_2 mutableState2) {
        this.variant = 1;
        this.session = coroutineScope;
        this.payload = churchContact;
        this.handler = churchRepository;
        this.onClick = function0;
        this.visibleState = mutableState;
        this.contact = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0, 1 or 2 falls into default, which casts the fields as the
        // variant 3 constructor stored them.
        switch (this.variant) {
            case 0:
                {
                    Z.p_2 composer = (Z.p_2) obj;
                    Z.u_2 skipComposer;
                    // Every branch uses the same test: low two flag bits equal to 2 and D() true
                    // runs only U().
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (Z.u_2) composer).D()) {
                        skipComposer.U();
                    } else {
                        Z.d1_2 feedbackLocal = L0.v0_2.l;
                        Z.u_2 composerImpl = (Z.u_2) composer;
                        androidx.compose.ui.hapticfeedback.HapticFeedback feedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) composerImpl.j(feedbackLocal);
                        composerImpl.b0(-1224400529);
                        boolean changedFeedback = composerImpl.h(feedback);
                        SingingPlanEntry singingPlanEntry = (SingingPlanEntry) this.payload;
                        // A new action is built when any of these four checks is true or the
                        // previous value is Z.o_2.a. The three states are not among the checked
                        // inputs.
                        boolean changed = changedFeedback | composerImpl.h(singingPlanEntry) | composerImpl.h((app.dispatch3.B_2) this.session) | composerImpl.h((Q5.e_2) this.handler);
                        Object rememberedValue = composerImpl.O();
                        if (changed || rememberedValue == Z.o_2.a) {
                            rememberedValue = new CoroutineActionLambda(feedback, singingPlanEntry, (app.dispatch3.B_2) this.session, this.visibleState, (Z.e0_2) this.contact, (Z.e0_2) this.onClick, (Q5.e_2) this.handler);
                            composerImpl.m0(rememberedValue);
                        }
                        Q5.a_2 action = (Q5.a_2) rememberedValue;
                        composerImpl.p(false);
                        V.z3_2.k(action, null, false, null, null, null, null, null, null, SettingsToggles.largeText, composerImpl, 805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Z.p_2 composer2 = (Z.p_2) obj;
                    Z.u_2 skipComposer2;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer2 = (Z.u_2) composer2).D()) {
                        skipComposer2.U();
                    } else {
                        Z.u_2 composerImpl2 = (Z.u_2) composer2;
                        composerImpl2.b0(-1224400529);
                        // Here payload is the contact and handler the repository; variant 3 below
                        // keeps the repository in payload instead.
                        boolean changed2 = composerImpl2.h((app.dispatch3.B_2) this.session) | composerImpl2.f((ChurchContact) this.payload);
                        ChurchRepository churchRepository = (ChurchRepository) this.handler;
                        boolean changed3 = changed2 | composerImpl2.h(churchRepository) | composerImpl2.f((Q5.a_2) this.onClick);
                        Object rememberedValue2 = composerImpl2.O();
                        if (changed3 || rememberedValue2 == Z.o_2.a) {
                            rememberedValue2 = new SaveableRestoreAction((app.dispatch3.B_2) this.session, this.visibleState, (ChurchContact) this.payload, churchRepository, (Q5.a_2) this.onClick, (Z.e0_2) this.contact, 7);
                            composerImpl2.m0(rememberedValue2);
                        }
                        Q5.a_2 action2 = (Q5.a_2) rememberedValue2;
                        composerImpl2.p(false);
                        // Enabled only while not busy and with a non-blank phone number
                        V.z3_2.b(action2, null,
                                !(Boolean) this.visibleState.getValue()
                                && !Z5.r_2.b1(((ChurchContactInput) ((Z.e0_2) this.contact).getValue()).getPhone()),
                                null, null, null, null, null, null, ContactActionLambdas.buttonContent, composerImpl2, 805306368, 506);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Z.p_2 composer3 = (Z.p_2) obj;
                    Z.u_2 skipComposer3;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer3 = (Z.u_2) composer3).D()) {
                        skipComposer3.U();
                    } else {
                        // The sheet state is created from whether visibleState currently holds a
                        // non-null String.
                        SheetState sheetState = SheetStateKt.rememberSheetState((String) this.visibleState.getValue() != null, composer3);
                        l0.p_2 modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                                ChurchTheme.rememberScaleBrush(composer3), null, 0.0F, 6);
                        // visibleState is handed on to the content as well as being read above.
                        SheetOverlay.Magnifier(modifier, h0.d_2.e(-1204727307, new ContentLambda(sheetState, (List) this.payload, (Q5.c_2) this.session, (String) this.contact, (Q5.e_2) this.handler, (Q5.a_2) this.onClick, this.visibleState), composer3), composer3, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Z.p_2 composer4 = (Z.p_2) obj;
                    Z.u_2 skipComposer4;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer4 = (Z.u_2) composer4).D()) {
                        skipComposer4.U();
                    } else {
                        Z.u_2 composerImpl3 = (Z.u_2) composer4;
                        composerImpl3.b0(-1224400529);
                        boolean changed4 = composerImpl3.h((app.dispatch3.B_2) this.session);
                        // Same SaveableRestoreAction class as variant 1, but with a different
                        // argument order and trailing number, so the two calls are not
                        // interchangeable.
                        ChurchRepository churchRepository = (ChurchRepository) this.payload;
                        // As in variant 1, visibleState is passed into the action but is not part
                        // of this check.
                        boolean changed5 = changed4 | composerImpl3.h(churchRepository) | composerImpl3.f((Group) this.handler) | composerImpl3.f((ApprovalListener) this.contact)
                                | composerImpl3.f((Q5.a_2) this.onClick);
                        Object rememberedValue3 = composerImpl3.O();
                        if (changed5 || rememberedValue3 == Z.o_2.a) {
                            rememberedValue3 = new SaveableRestoreAction((app.dispatch3.B_2) this.session, this.visibleState, churchRepository, (Group) this.handler, (ApprovalListener) this.contact, (Q5.a_2) this.onClick, 9);
                            composerImpl3.m0(rememberedValue3);
                        }
                        Q5.a_2 action3 = (Q5.a_2) rememberedValue3;
                        composerImpl3.p(false);
                        V.z3_2.k(action3, null, false, null, null, null, null, null, null, VoteSpecs.voteStartSpec, composerImpl3, 805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
