/*
 * Holds one of four composable bodies in a single Function2 class, and the constructor that is
 * used fixes which one through variant: 0 for a singing plan entry, 1 for a contact, 2 for a sheet
 * around a list, and 3 for a group with an approval listener. The six Object fields are shared
 * slots whose types depend on the variant, and each branch of invoke casts them back to what its
 * constructor stored. Branches 0, 1 and 3 remember a Function0 action keyed on their captured
 * inputs and hand it to a V.z3_2 call. Branch 2 builds a sheet overlay whose content is a
 * ContentLambda holding every field.
 */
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
 * Compose calls invoke with the composer and a changed-flags integer. invoke's casts depend on
 * variant matching the field types that its constructor stored, so an instance is valid only when
 * built through one of the four constructors.
 */
public final class ChatScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Each constructor fixes this value: 3, 0, 2 and 1 in declaration order. invoke has no
     * explicit case for 3, so that variant runs through the default branch.
     */
    public final int variant;
    /**
     * In variant 1 this state is read as a Boolean, and true disables the button. In variant 2 it
     * is read as a nullable String, and non-null opens the sheet. Variants 0 and 3 only pass it
     * on.
     */
    public final androidx.compose.runtime.MutableState visibleState;
    /**
     * payload, session, contact, handler and onClick change type per variant. For example, session
     * is the CoroutineScope in variants 0, 1 and 3 but a Function1 in variant 2. The constructors
     * are the only map between slot and type.
     */
    public final Object payload;
    public final Object session;
    public final Object contact;
    public final Object handler;
    public final Object onClick;

    /**
     * Variant 3 puts the repository in payload and the group in handler. Variant 1 puts its
     * repository in handler instead, so the two are not interchangeable.
     */
    public ChatScreenContent(kotlinx.coroutines.CoroutineScope coroutineScope, ChurchRepository churchRepository, Group group, ApprovalListener approvalListener, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState) {
        this.variant = 3;
        this.session = coroutineScope;
        this.payload = churchRepository;
        this.handler = group;
        this.contact = approvalListener;
        this.onClick = function0;
        this.visibleState = mutableState;
    }

    /**
     * Variant 0 stores its three MutableStates in visibleState, contact and onClick, and all three
     * are later handed to CoroutineActionLambda.
     */
    public ChatScreenContent(SingingPlanEntry singingPlanEntry, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.variant = 0;
        this.payload = singingPlanEntry;
        this.session = coroutineScope;
        this.handler = function2;
        this.visibleState = mutableState;
        this.contact = mutableState2;
        this.onClick = mutableState3;
    }

    /**
     * In variant 2, visibleState holds the selection that decides sheet visibility. The other
     * arguments go unchanged into ContentLambda.
     */
    public ChatScreenContent(androidx.compose.runtime.MutableState mutableState, List list, kotlin.jvm.functions.Function1 function1, String str, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 function0) {
        this.variant = 2;
        this.visibleState = mutableState;
        this.payload = list;
        this.session = function1;
        this.contact = str;
        this.handler = function2;
        this.onClick = function0;
    }

    /**
     * In variant 1, contact holds the MutableState whose ChurchContactInput value takes part in
     * the enabled test.
     */
    public ChatScreenContent(kotlinx.coroutines.CoroutineScope coroutineScope, ChurchContact churchContact, ChurchRepository churchRepository, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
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
        // Each branch first checks the changed flags. When their low two bits equal 2 and the
        // composer is skipping, the whole group is skipped and no action is rebuilt.
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer skipComposer;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        // The haptic feedback comes from the composition local. This lets it be
                        // captured by the action and compared as a rebuild key.
                        androidx.compose.runtime.ProvidableCompositionLocal feedbackLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
                        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                        androidx.compose.ui.hapticfeedback.HapticFeedback feedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) composerImpl.consume(feedbackLocal);
                        composerImpl.startReplaceGroup(-1224400529);
                        boolean changedFeedback = composerImpl.changedInstance(feedback);
                        SingingPlanEntry singingPlanEntry = (SingingPlanEntry) this.payload;
                        // The action is rebuilt when the feedback, entry, scope or handler
                        // instance differs from the last composition. The three MutableStates are
                        // not compared, and the remembered action keeps the state objects it was
                        // built with.
                        boolean changed = changedFeedback | composerImpl.changedInstance(singingPlanEntry) | composerImpl.changedInstance((kotlinx.coroutines.CoroutineScope) this.session) | composerImpl.changedInstance((kotlin.jvm.functions.Function2) this.handler);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // A rebuild also happens when the stored slot value equals Z.o_2.a, so an
                        // action is created even when no key reports a change.
                        if (changed || rememberedValue == Z.o_2.a) {
                            rememberedValue = new CoroutineActionLambda(feedback, singingPlanEntry, (kotlinx.coroutines.CoroutineScope) this.session, this.visibleState, (androidx.compose.runtime.MutableState) this.contact, (androidx.compose.runtime.MutableState) this.onClick, (kotlin.jvm.functions.Function2) this.handler);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                        // The replace group encloses only the remember step, so the call below
                        // sits outside it.
                        composerImpl.endReplaceGroup();
                        // The remembered action and SettingsToggles.largeText go to V.z3_2.k. The
                        // literal flag arguments are passed as they are.
                        V.z3_2.k(action, null, false, null, null, null, null, null, null, SettingsToggles.largeText, composerImpl, 805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer skipComposer2;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer2 = (androidx.compose.runtime.Composer) composer2).getSkipping()) {
                        skipComposer2.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer2;
                        composerImpl2.startReplaceGroup(-1224400529);
                        // The contact and onClick are compared with changed, while the scope and
                        // repository are compared with changedInstance. Any difference rebuilds
                        // the SaveableRestoreAction.
                        boolean changed2 = composerImpl2.changedInstance((kotlinx.coroutines.CoroutineScope) this.session) | composerImpl2.changed((ChurchContact) this.payload);
                        ChurchRepository churchRepository = (ChurchRepository) this.handler;
                        boolean changed3 = changed2 | composerImpl2.changedInstance(churchRepository) | composerImpl2.changed((kotlin.jvm.functions.Function0) this.onClick);
                        Object rememberedValue2 = composerImpl2.rememberedValue();
                        if (changed3 || rememberedValue2 == Z.o_2.a) {
                            // Tag 7 is passed through to SaveableRestoreAction along with both
                            // MutableState objects themselves, not their current values.
                            rememberedValue2 = new SaveableRestoreAction((kotlinx.coroutines.CoroutineScope) this.session, this.visibleState, (ChurchContact) this.payload, churchRepository, (kotlin.jvm.functions.Function0) this.onClick, (androidx.compose.runtime.MutableState) this.contact, 7);
                            composerImpl2.updateRememberedValue(rememberedValue2);
                        }
                        kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                        composerImpl2.endReplaceGroup();
                        // Enabled only while not busy and with a non-blank phone number
                        V.z3_2.b(action2, null,
                                !(Boolean) this.visibleState.getValue()
                                && !Z5.r_2.b1(((ChurchContactInput) ((androidx.compose.runtime.MutableState) this.contact).getValue()).getPhone()),
                                null, null, null, null, null, null, ContactActionLambdas.buttonContent, composerImpl2, 805306368, 506);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer skipComposer3;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer3 = (androidx.compose.runtime.Composer) composer3).getSkipping()) {
                        skipComposer3.skipToGroupEnd();
                    } else {
                        // The sheet state is derived in each composition from whether visibleState
                        // holds a non-null String.
                        SheetState sheetState = SheetStateKt.rememberSheetState((String) this.visibleState.getValue() != null, composer3);
                        // The modifier is built by androidx.compose.foundation.a_2.a from c_2.c
                        // and the brush that ChurchTheme.rememberScaleBrush returns.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                                ChurchTheme.rememberScaleBrush(composer3), null, 0.0F, 6);
                        // ContentLambda receives the sheet state, every captured slot and
                        // visibleState itself. h0.d_2.e wraps it under a fixed key before
                        // SheetOverlay.Magnifier receives it.
                        SheetOverlay.Magnifier(modifier, h0.d_2.e(-1204727307, new ContentLambda(sheetState, (List) this.payload, (kotlin.jvm.functions.Function1) this.session, (String) this.contact, (kotlin.jvm.functions.Function2) this.handler, (kotlin.jvm.functions.Function0) this.onClick, this.visibleState), composer3), composer3, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer skipComposer4;
                    if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer4 = (androidx.compose.runtime.Composer) composer4).getSkipping()) {
                        skipComposer4.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer4;
                        composerImpl3.startReplaceGroup(-1224400529);
                        // The rebuild keys are scope, repository, group, listener and onClick.
                        // visibleState is captured but never compared.
                        boolean changed4 = composerImpl3.changedInstance((kotlinx.coroutines.CoroutineScope) this.session);
                        ChurchRepository churchRepository = (ChurchRepository) this.payload;
                        boolean changed5 = changed4 | composerImpl3.changedInstance(churchRepository) | composerImpl3.changed((Group) this.handler) | composerImpl3.changed((ApprovalListener) this.contact)
                                | composerImpl3.changed((kotlin.jvm.functions.Function0) this.onClick);
                        Object rememberedValue3 = composerImpl3.rememberedValue();
                        if (changed5 || rememberedValue3 == Z.o_2.a) {
                            // Tag 9 is passed through to SaveableRestoreAction. Its argument order
                            // differs from variant 1: repository and group come after visibleState
                            // here, where variant 1 passes contact and then repository.
                            rememberedValue3 = new SaveableRestoreAction((kotlinx.coroutines.CoroutineScope) this.session, this.visibleState, churchRepository, (Group) this.handler, (ApprovalListener) this.contact, (kotlin.jvm.functions.Function0) this.onClick, 9);
                            composerImpl3.updateRememberedValue(rememberedValue3);
                        }
                        kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) rememberedValue3;
                        composerImpl3.endReplaceGroup();
                        // This call has the same shape as variant 0, but VoteSpecs.voteStartSpec
                        // is the content argument.
                        V.z3_2.k(action3, null, false, null, null, null, null, null, null, VoteSpecs.voteStartSpec, composerImpl3, 805306368, 510);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
